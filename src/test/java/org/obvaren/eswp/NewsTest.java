/*
 * Exercises the news area and also provides text, click, dialog and toast helpers that other test
 * classes import statically. Tests open the news tab from home and open detail and reply screens
 * by id. They post, praise and delete comments and replies, then reopen the screens to confirm
 * that the server kept each change. Lookups search the window's view tree for exact text, and
 * waits hand a condition to AppRunner.waitFor. clickText first idles the main looper for 600 ms so
 * the app's click guard has passed.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityInformationReply;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMainHome;

/** News categories, lists, detail, comments, replies and praise. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Runs after every test so that no screen carries over into the next one.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void newsTabListsCategoriesAndOpensDetailWithComments() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        clickText(home, "资讯");
        waitForText(home, "今年苹果产季提前到来");
        List<String> texts = texts(home);
        // The category names and a second article must both be listed beside the first one.
        assertTrue(texts.toString(), texts.contains("行业动态") && texts.contains("市场行情") && texts.contains("生鲜电商冷链建设加快"));
        clickText(home, "今年苹果产季提前到来");
        ActivityInformationsDetails detail = AppRunner.follow(home, ActivityInformationsDetails.class);
        waitForText(detail, "我们店的苹果已经到货了");
        // The article's comment count is shown as "(2)".
        assertTrue(texts(detail).toString(), texts(detail).contains("(2)"));
    }

    @Test
    public void commentPraiseAndDeleteAreKeptByTheServer() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityInformationsDetails detail = openDetail("5");
        // Article 5 starts the test with no comments.
        waitForText(detail, "评论0");
        // a blank comment is refused by the server and not shown as sent
        ((TextView) detail.findViewById(R.id.etComment)).setText("  ");
        toastAfter(detail.findViewById(R.id.btn)::performClick, "评论内容不能为空");
        ((TextView) detail.findViewById(R.id.etComment)).setText("粮油价格稳定就好");
        detail.findViewById(R.id.btn).performClick();
        // The count only moves from 评论0 to 评论1 once the comment is accepted and the screen
        // reloads.
        waitForText(detail, "评论1");
        detail.findViewById(R.id.ivPraise).performClick();
        AppRunner.waitFor("praise", () -> "1".equals(text(detail, R.id.tvPraiseCount)));

        // A second detail screen loads afresh, so the comment and the praise seen here come from
        // the server rather than from the first screen's views.
        ActivityInformationsDetails again = openDetail("5");
        waitForText(again, "粮油价格稳定就好");
        assertEquals("1", text(again, R.id.tvPraiseCount));
        // The comment belongs to the signed-in user, so a delete control is offered; its
        // confirmation comes next.
        again.findViewById(R.id.tvDelete).performClick();
        clickDialog("确定");
        AppRunner.waitFor("comment gone", () -> !texts(again).contains("粮油价格稳定就好"));
        // A third detail screen confirms that the count is back to 评论0 after the deletion.
        waitForText(openDetail("5"), "评论0");
    }

    @Test
    public void replyIsAddedAndOnlyOwnRepliesAndCommentsCanBeDeleted() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Comment 1 belongs to another user: its replies load, but no delete control is shown.
        ActivityInformationReply others = openReplies("1");
        waitForText(others, "同意你的看法");
        assertFalse(others.findViewById(R.id.delete).isShown());

        // Comment 2 is this user's own, so the delete control is visible.
        ActivityInformationReply own = openReplies("2");
        waitForText(own, "能包邮吗");
        assertTrue(own.findViewById(R.id.delete).isShown());
        ((TextView) own.findViewById(R.id.editText)).setText("明天就发");
        clickForToast(own.findViewById(R.id.send), "回复成功");
        ListView replies = own.findViewById(R.id.listview);
        // The list must grow to 4 items, the existing replies plus the one just sent.
        AppRunner.waitFor("4 replies", () -> replies.getAdapter().getCount() == 4);
        waitForText(own, "明天就发");
        // Remembers the latest dialog, so a click that opens no new dialog can be detected by
        // identity.
        Dialog shown = ShadowDialog.getLatestDialog();
        // Position 0 is another user's reply; a delete offer would have replaced the latest
        // dialog.
        replies.performItemClick(null, 0, 0);
        assertSame("the other's reply offers no delete", shown, ShadowDialog.getLatestDialog());
        // The last position is the reply just sent, and it opens a delete confirmation.
        replies.performItemClick(null, replies.getAdapter().getCount() - 1, 0);
        clickDialog("确定");
        AppRunner.waitFor("reply gone", () -> !texts(own).contains("明天就发"));
        ActivityInformationReply again = openReplies("2");
        waitForText(again, "能包邮吗");
        assertFalse(texts(again).contains("明天就发"));
    }

    /**
     * Opens article detail for the given id, passed as the "id" extra.
     */
    private static ActivityInformationsDetails openDetail(String id) {
        return AppRunner.launch(ActivityInformationsDetails.class,
                AppRunner.intent(ActivityInformationsDetails.class).putExtra("id", id));
    }

    /**
     * Opens the reply thread of one comment, whose id is passed as the "id" extra.
     */
    private static ActivityInformationReply openReplies(String commentId) {
        return AppRunner.launch(ActivityInformationReply.class,
                AppRunner.intent(ActivityInformationReply.class).putExtra("id", commentId));
    }

    /**
     * Casts the view to TextView, so the id must name a text view on the activity's current
     * layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns a new list of every text under the window's decor view, so each call is a fresh
     * snapshot.
     */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void waitForText(Activity activity, String text) throws InterruptedException {
        // The label names the text and the screen, so a timeout shows what was expected and where.
        AppRunner.waitFor(text + " on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
    }

    /** Clicks and waits for the toast. */
    static void clickForToast(View view, String expected) throws Exception {
        toastAfter(view::performClick, expected);
    }

    /** Does the action and waits for the toast (the app's own toast view or a plain one). */
    static void toastAfter(Runnable action, String expected) throws Exception {
        // Clearing the toast record first means a toast shown before the action cannot satisfy the
        // wait.
        ShadowToast.reset();
        action.run();
        AppRunner.waitFor("toast " + expected, () -> {
            Toast toast = ShadowToast.getLatestToast();
            // A toast with a custom view is read from its tv_toast child. Otherwise the shadow's
            // plain text is used; with no toast at all that text cannot equal expected, so the
            // wait continues.
            View shown = toast == null ? null : toast.getView();
            String text = shown == null ? ShadowToast.getTextOfLatestToast()
                    : ((TextView) shown.findViewById(R.id.tv_toast)).getText().toString();
            return expected.equals(text);
        });
    }

    /** Clicks the button with the text in the dialog shown last. */
    static void clickDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the equality check below
        // picks the view whose whole text is the label. Each match is cast to TextView.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /** Clicks the shown text's nearest clickable ancestor, after the app's double-click guard has passed. */
    static void clickText(Activity activity, String text) {
        // Idling 600 ms runs delayed tasks and moves the looper clock past the guard window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) {
            // Keeps the last visible exact match in the order findViewsWithText returns them.
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                view = v;
            }
        }
        assertTrue("no " + text, view != null);
        // Climbs parents until one has a click listener, so the text must sit inside a clickable
        // view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
