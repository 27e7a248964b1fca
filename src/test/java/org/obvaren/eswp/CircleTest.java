/*
 * Tests the trade circle against the local server: the category feed, praise, comment and collect
 * on a post, publishing and deleting a post, and following a person. Most steps use NewsTest
 * helpers that wait for a text, click a text or wait for a toast after a click. The open helpers
 * launch a screen with an id extra. A change counts only once a fresh screen for the same id,
 * which loads again from the server, shows it. After every test, AppRunner closes the screens left
 * open.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.NewsTest.clickDialog;
import static org.obvaren.eswp.NewsTest.clickForToast;
import static org.obvaren.eswp.NewsTest.clickText;
import static org.obvaren.eswp.NewsTest.text;
import static org.obvaren.eswp.NewsTest.texts;
import static org.obvaren.eswp.NewsTest.toastAfter;
import static org.obvaren.eswp.NewsTest.waitForText;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.activity.ActivityDorviFen;
import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityDorviFenHistoryNew;
import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityFocusPersonDetail;

/** The trade circle: categories, feed, praise, comment, collect, publish, detail, history, followed people. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void feedShowsCategoryTabsAndSharedPosts() throws Exception {
        // Starts the server without signing anyone in; the feed is read signed out.
        AppRunner.startServer();
        // Built with a controller, not AppRunner.launch, so the finally block can destroy this
        // exact screen.
        ActivityController<ActivityDorviFen> screen = Robolectric.buildActivity(ActivityDorviFen.class,
                AppRunner.intent(ActivityDorviFen.class));
        try {
            ActivityDorviFen feed = screen.setup().get();
            waitForText(feed, "今年苹果产季提前到来");
            List<String> texts = texts(feed);
            assertTrue(texts.toString(), texts.contains("企业风采") && texts.contains("新鲜红富士苹果 5斤装")
                    && texts.contains("#行业交流# 店里热卖好货 查看"));
            // Tapping a category tab reloads the feed with that category's posts and their
            // comments.
            clickText(feed, "供求信息");
            waitForText(feed, "#供求信息# 求购一批五常大米，量大从优");
            assertTrue(texts(feed).toString(), texts(feed).contains("小红: 我这里有货，可以联系"));
        } finally {
            // Leaves the feed, which would otherwise go on hearing the refresh events of later tests.
            screen.destroy();
        }
    }

    @Test
    public void praiseCommentAndCollectAreKeptByTheServer() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityDorviFenDetail post = openPost("2");
        waitForText(post, "#行业交流# 新到一批红富士，欢迎选购");
        post.findViewById(R.id.praise).performClick();
        // The praise count view appears once the server has counted the praise.
        AppRunner.waitFor("praise", () -> post.findViewById(R.id.praise_num).isShown());
        ((TextView) post.findViewById(R.id.editText)).setText("今天刚到货");
        post.findViewById(R.id.send).performClick();
        // The comment count is polled as text because the server's reply updates it later.
        AppRunner.waitFor("comment", () -> "2".equals(text(post, R.id.comment_num)));
        waitForText(post, "今天刚到货");
        clickForToast(post.findViewById(R.id.collect), "收藏成功");

        // A fresh screen for the same post checks that praise, comment and collect were stored,
        // not only shown.
        ActivityDorviFenDetail again = openPost("2");
        waitForText(again, "今天刚到货");
        assertEquals("1", text(again, R.id.praise_num));
        assertEquals("2", text(again, R.id.comment_num));
        clickForToast(again.findViewById(R.id.collect), "已取消收藏");
        clickForToast(again.findViewById(R.id.praise), "已取消点赞");
        // With the praise taken back, the count view is hidden again.
        assertFalse(again.findViewById(R.id.praise_num).isShown());
    }

    @Test
    public void publishedPostShowsInHistoryAndOnlyItsWriterDeletesIt() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityDorviFenDetail others = openPost("1");
        waitForText(others, "#行业交流# 今天参观了苹果产地，品质很好");
        // Post 1 belongs to another writer, so this user gets no delete view on it.
        assertFalse(others.findViewById(R.id.del).isShown());

        ActivityDorviFenPublishNew publish = AppRunner.launch(ActivityDorviFenPublishNew.class,
                AppRunner.intent(ActivityDorviFenPublishNew.class));
        waitForText(publish, "企业风采");
        ((TextView) publish.findViewById(R.id.publish_edit)).setText("仓库新到一批茶叶");
        // Publishing before a category is picked is refused with a toast.
        clickForToast(publish.findViewById(R.id.btn), "请选择分类");
        clickText(publish, "企业风采");
        clickForToast(publish.findViewById(R.id.btn), "发布成功");
        // A successful publish closes the screen.
        assertTrue(publish.isFinishing());

        ActivityDorviFenHistoryNew history = openHistory();
        waitForText(history, "仓库新到一批茶叶");
        assertTrue(texts(history).toString(), texts(history).contains("我们的仓库和团队"));
        clickText(history, "仓库新到一批茶叶");
        // Tapping the post in the history opens its detail screen, which is followed.
        ActivityDorviFenDetail mine = AppRunner.follow(history, ActivityDorviFenDetail.class);
        waitForText(mine, "#企业风采# 仓库新到一批茶叶");
        mine.findViewById(R.id.del).performClick();
        // Deleting is confirmed in a dialog; the toast comes after the server call.
        toastAfter(() -> clickDialog("确定"), "删除成功");
        assertTrue(mine.isFinishing());
        // A fresh history checks that the server no longer lists the deleted post while older
        // posts stay.
        ActivityDorviFenHistoryNew after = openHistory();
        waitForText(after, "我们的仓库和团队");
        assertFalse(texts(after).contains("仓库新到一批茶叶"));
    }

    @Test
    public void followedPersonIsListedUntilUnfollowed() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityFocusPersonDetail person = openPerson("2");
        waitForText(person, "我们的仓库和团队");
        // The follow icon is told apart by the resource it was created from.
        assertEquals(R.mipmap.jiaguanzhu, focusIcon(person));
        clickForToast(person.findViewById(R.id.img_focus), "关注成功");
        assertEquals(R.mipmap.yiguanzhu, focusIcon(openPerson("2")));

        ActivityFocusPerson followed = AppRunner.launch(ActivityFocusPerson.class, AppRunner.intent(ActivityFocusPerson.class));
        waitForText(followed, "小红");
        RecyclerView rows = followed.findViewById(R.id.recyclerview);
        // Taps the follow icon of the first followed person and confirms unfollowing in the
        // dialog.
        rows.getChildAt(0).findViewById(R.id.img_focus).performClick();
        toastAfter(() -> clickDialog("取消关注"), "已取消关注");
        assertEquals(R.mipmap.jiaguanzhu, focusIcon(openPerson("2")));
    }

    /** The follow icon once the person's page has loaded. */
    private static int focusIcon(ActivityFocusPersonDetail person) throws InterruptedException {
        waitForText(person, "小红");
        // Waits for the person's name so the icon reflects the loaded follow state, not the layout
        // default.
        return shadowOf(((ImageView) person.findViewById(R.id.img_focus)).getDrawable()).getCreatedFromResId();
    }

    private static ActivityDorviFenDetail openPost(String id) {
        return AppRunner.launch(ActivityDorviFenDetail.class, AppRunner.intent(ActivityDorviFenDetail.class).putExtra("id", id));
    }

    private static ActivityDorviFenHistoryNew openHistory() {
        // Opens the history with an empty id extra.
        return AppRunner.launch(ActivityDorviFenHistoryNew.class, AppRunner.intent(ActivityDorviFenHistoryNew.class).putExtra("id", ""));
    }

    private static ActivityFocusPersonDetail openPerson(String uid) {
        return AppRunner.launch(ActivityFocusPersonDetail.class, AppRunner.intent(ActivityFocusPersonDetail.class).putExtra("id", uid));
    }
}
