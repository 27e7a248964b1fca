/*
 * Tests the shop's side of product comments, signed in as the shop owner. The owner goes from the
 * comment management list to a product's comments, then to one comment's detail and its reply
 * screen. The reply then appears on the detail and in the buyer's view of the product comments. A
 * second test shows that a comment with a reply already hides the reply entry and refuses a new
 * reply. The detail helper launches a comment's detail by the "id" extra without going through the
 * lists.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.type;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.obvaren.eswp.ShopProductTest.row;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityProductComment;
import com.activity.ActivityProductManageComment;
import com.activity.ActivityProductManageCommentDetail;
import com.activity.ActivityProductManageCommentList;
import com.activity.ActivityProductManageCommentReply;
import com.squareup.picasso.Picasso;

/** The comments on the shop's products, a comment's detail, and the shop's one reply. */
@RunWith(RobolectricTestRunner.class)
public class ShopCommentTest {

    @Before
    public void signInAsShopOwner() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Picasso's shared instance, which the lists ask for without a context, is made by the screens before these
        Picasso.with(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shopRepliesToAProductComment() throws Exception {
        ActivityProductManageComment manage = AppRunner.launch(ActivityProductManageComment.class, AppRunner.intent(ActivityProductManageComment.class));
        waitText(manage, "新鲜红富士苹果 5斤装");
        // The comment entry sits inside the product's row, so the row found by the title is
        // searched for it.
        click(row(manage.getWindow().getDecorView(), "新鲜红富士苹果 5斤装").findViewById(R.id.lin_comment));
        ActivityProductManageCommentList list = AppRunner.follow(manage, ActivityProductManageCommentList.class);
        waitText(list, "苹果很新鲜，脆甜好吃");
        assertTrue(texts(list).contains("个头大，包装完好"));
        click(row(list.getWindow().getDecorView(), "苹果很新鲜，脆甜好吃"));
        ActivityProductManageCommentDetail detail = AppRunner.follow(list, ActivityProductManageCommentDetail.class);
        waitText(detail, "苹果很新鲜，脆甜好吃");

        // The reply button opens the reply screen for this comment; the reply must be accepted
        // with a toast and close the screen.
        click(detail.findViewById(R.id.reply));
        ActivityProductManageCommentReply reply = AppRunner.follow(detail, ActivityProductManageCommentReply.class);
        type(reply, R.id.et, "谢谢您的好评");
        clickForToast(reply.findViewById(R.id.btn), "回复成功");
        assertTrue(reply.isFinishing());
        // A newly launched detail of comment 1 shows the reply and hides the reply entry, so the
        // reply was stored.
        ActivityProductManageCommentDetail again = detail("1");
        waitText(again, "谢谢您的好评");
        assertEquals(View.GONE, again.findViewById(R.id.linReply).getVisibility());

        // the buyer sees the reply with the product's comments
        AppRunner.login("13800000001", "123456");
        ActivityProductComment comments = AppRunner.launch(ActivityProductComment.class,
                AppRunner.intent(ActivityProductComment.class).putExtra("id", "1"));
        waitText(comments, "苹果很新鲜，脆甜好吃");
        click(row(comments.getWindow().getDecorView(), "苹果很新鲜，脆甜好吃"));
        waitText(AppRunner.follow(comments, ActivityProductManageCommentDetail.class), "谢谢您的好评");
    }

    @Test
    public void aCommentTakesOneReplyOnly() throws Exception {
        // Comment 2 already has a reply, so its detail shows that reply and hides the reply entry.
        ActivityProductManageCommentDetail detail = detail("2");
        waitText(detail, "感谢支持，我们会挑选更大的果子");
        assertEquals(View.GONE, detail.findViewById(R.id.linReply).getVisibility());
        // The reply screen launched directly for comment 2 is refused by the server, whatever text
        // is typed.
        ActivityProductManageCommentReply reply = AppRunner.launch(ActivityProductManageCommentReply.class,
                AppRunner.intent(ActivityProductManageCommentReply.class).putExtra("id", "2"));
        type(reply, R.id.et, "再次感谢");
        clickForToast(reply.findViewById(R.id.btn), "已回复过该评论");
    }

    private static ActivityProductManageCommentDetail detail(String id) {
        return AppRunner.launch(ActivityProductManageCommentDetail.class,
                AppRunner.intent(ActivityProductManageCommentDetail.class).putExtra("id", id));
    }
}
