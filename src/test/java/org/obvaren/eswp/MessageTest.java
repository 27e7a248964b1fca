/*
 * Checks the message hub for signed-in users: the unread counts, the news and industry-circle
 * lists and the screens their rows open, and a site letter's detail. It also covers deletion of
 * picked rows and of all rows on both lists, and the sign-in-again toast for a stale token. Each
 * test signs in, launches the hub, and follows the activity that each click starts. The text,
 * click, dialog and toast helpers are imported from NewsTest.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.NewsTest.clickDialog;
import static org.obvaren.eswp.NewsTest.clickText;
import static org.obvaren.eswp.NewsTest.text;
import static org.obvaren.eswp.NewsTest.texts;
import static org.obvaren.eswp.NewsTest.toastAfter;
import static org.obvaren.eswp.NewsTest.waitForText;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityAppLetter;
import com.activity.ActivityCircleMessage1;
import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityInformationReply;
import com.activity.ActivityMyMessage;
import com.activity.ActivityNewsMessage;
import com.activity.ActivitySiteMessageDetail;
import com.common.UserUntil;

/** The message hub with its unread counts, news, circle and site messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Runs after every test, so screens opened by one test are closed before the next.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void hubCountsLeadToNewsAndCircleMessagesAndWhatTheyAreAbout() throws Exception {
        // The counts asserted below (2 mail, 3 news, 2 circle) are the ones expected for this
        // account.
        AppRunner.login("13800000001", "123456");
        ActivityMyMessage hub = AppRunner.launch(ActivityMyMessage.class, AppRunner.intent(ActivityMyMessage.class));
        // Only the mail count is waited on; once it reads "2", the other two are asserted at once,
        // which assumes all three arrive together.
        AppRunner.waitFor("counts", () -> "2".equals(text(hub, R.id.tvmailMessage)));
        assertEquals("3", text(hub, R.id.tvnewsMessage));
        assertEquals("2", text(hub, R.id.tvindustryCircle));

        // The hub stays alive under the child screens, which is why its views are clicked again
        // later to open the circle list.
        hub.findViewById(R.id.newsMessage).performClick();
        ActivityNewsMessage news = AppRunner.follow(hub, ActivityNewsMessage.class);
        waitForText(news, "同意你的看法");
        assertTrue(texts(news).toString(), texts(news).contains("下周可能还会降"));
        // Tapping a news row opens the reply screen for that comment, and the next check looks for
        // a reply in its thread.
        clickText(news, "下周可能还会降");
        waitForText(AppRunner.follow(news, ActivityInformationReply.class), "价格回落是好事");

        hub.findViewById(R.id.industryCircle).performClick();
        ActivityCircleMessage1 circle = AppRunner.follow(hub, ActivityCircleMessage1.class);
        waitForText(circle, "看起来不错！");
        clickText(circle, "我这里有货，可以联系");
        waitForText(AppRunner.follow(circle, ActivityDorviFenDetail.class), "#供求信息# 求购一批五常大米，量大从优");
    }

    @Test
    public void siteLetterOpensItsDetailAndSelectedMessagesAreDeleted() throws Exception {
        // Signs in as the second account, whose letters and messages are used below.
        AppRunner.login("13800000002", "654321");
        ActivityMyMessage hub = AppRunner.launch(ActivityMyMessage.class, AppRunner.intent(ActivityMyMessage.class));
        hub.findViewById(R.id.mailMessage).performClick();
        ActivityAppLetter letter = AppRunner.follow(hub, ActivityAppLetter.class);
        waitForText(letter, "店铺审核通过");
        clickText(letter, "店铺审核通过");
        ActivitySiteMessageDetail detail = AppRunner.follow(letter, ActivitySiteMessageDetail.class);
        // The content is compared exactly, including its eight leading spaces.
        assertEquals("        您的店铺已通过审核，可以发布商品了。", text(detail, R.id.tv_content));

        hub.findViewById(R.id.newsMessage).performClick();
        ActivityNewsMessage news = AppRunner.follow(hub, ActivityNewsMessage.class);
        waitForText(news, "有没有小箱装");
        // Two rows of three picked one by one go as "6, 5".
        news.findViewById(R.id.btn_edit).performClick();
        RecyclerView rows = news.findViewById(R.id.rv_msg);
        // The check boxes appear only in edit mode, so the first row's box is waited on before any
        // clicks.
        AppRunner.waitFor("check boxes", () -> rows.getChildAt(0).findViewById(R.id.cbx).isShown());
        rows.getChildAt(0).findViewById(R.id.cbx).performClick();
        rows.getChildAt(1).findViewById(R.id.cbx).performClick();
        deleteChecked(news);
        // Both picked rows must be gone; the one remaining row is then checked for.
        AppRunner.waitFor("two deleted", () -> !texts(news).contains("有没有小箱装") && !texts(news).contains("能包邮吗"));
        waitForText(news, "什么时候发货");
        news.findViewById(R.id.btn_edit).performClick();
        // Select-all followed by delete empties the list, which then shows the no-data layout.
        news.findViewById(R.id.cbx_collect_all).performClick();
        deleteChecked(news);
        AppRunner.waitFor("no news messages", () -> news.findViewById(R.id.rl_nodata).isShown());

        hub.findViewById(R.id.industryCircle).performClick();
        ActivityCircleMessage1 circle = AppRunner.follow(hub, ActivityCircleMessage1.class);
        waitForText(circle, "多少钱一斤？");
        // after a load-more that finds no further page, the delete still reloads the first page
        ViewGroup refresh = circle.findViewById(R.id.refresh);
        HomeTest.pullUp(refresh, circle.findViewById(R.id.rv_msg));
        // Child 2 of the refresh layout is treated as the load-more footer, and GONE marks that
        // the load has ended.
        AppRunner.waitFor("load-more ended", () -> refresh.getChildAt(2).getVisibility() == View.GONE);
        circle.findViewById(R.id.btn_edit).performClick();
        circle.findViewById(R.id.cbx_collect_all).performClick();
        deleteChecked(circle);
        AppRunner.waitFor("no circle messages", () -> circle.findViewById(R.id.rl_nodata).isShown());
    }

    @Test
    public void staleSignInIsToldToSignInAgain() throws Exception {
        AppRunner.login("13800000001", "123456");
        // Overwrites the token saved at sign-in with "stale", so the hub's request carries a token
        // that the expected toast reports as expired.
        UserUntil.setToken(RuntimeEnvironment.getApplication(), "stale");
        // toastAfter clears earlier toasts before the launch, so only a toast raised by this
        // launch can match.
        toastAfter(() -> AppRunner.launch(ActivityMyMessage.class, AppRunner.intent(ActivityMyMessage.class)),
                "登录已失效，请重新登录");
    }

    /**
     * Shared by the news and circle lists: it taps delete, then confirms in the dialog the tap
     * opened. clickDialog throws if the latest dialog has no "确定删除" button.
     */
    private static void deleteChecked(Activity screen) {
        screen.findViewById(R.id.tvDelete).performClick();
        clickDialog("确定删除");
    }
}
