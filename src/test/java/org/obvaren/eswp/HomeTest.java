/*
 * Robolectric tests that open the home screen through AppRunner and check its feed in three ways.
 * Dragging up at the end of the list must grow the adapter by one section per pull. The sign-in
 * reminder bar must follow a per-user setting that the test changes over HTTP. Tapping each feed
 * entry and carousel picture must start the expected activity with the expected "id" extra.
 * Started activities are read from the Robolectric shadow of the home activity, and
 * AppRunner.closeScreens runs after every test.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityCompany;
import com.activity.ActivityDorviFen;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchNew;
import com.activity.ActivityShopClassify;
import com.activity.ActivityTimelimit;
import com.cjj.MaterialRefreshLayout;
import com.common.Constant;
import com.common.UserUntil;
import com.youth.banner.Banner;

/** The home feed: paging by pulling up, its entries, the sign-in reminder and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void pullingUpAppendsTheNextPages() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        MaterialRefreshLayout refresh = home.findViewById(R.id.refresh);
        // The feed is taken as the first child of the refresh layout; the cast depends on that
        // layout order.
        RecyclerView feed = (RecyclerView) refresh.getChildAt(0);
        // Header plus carousel, table, product column and the first "page" section.
        assertEquals(5, feed.getAdapter().getItemCount());
        // Each pull must add exactly one section, so the count goes from 5 to 6 and then to 7, and
        // it is checked after each of the two pulls.
        int[] expected = {6, 7};
        for (int count : expected) {
            pullUp(refresh, feed);
            AppRunner.waitFor("page " + count, () -> feed.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void theSignInReminderFollowsTheUsersSettingAndSearchOpensFromTheBar() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_bottom).getVisibility());
        home.findViewById(R.id.tv_sou).performClick();
        AppRunner.follow(home, ActivitySearchNew.class);
        // The finally block turns the reminder back on ("1") even when an assertion fails, because
        // the setting is changed on the server and would otherwise carry over to later tests that
        // use this seed user.
        try {
            remind("0");
            ActivityMainHome again = AppRunner.openHome("热门商品", new ArrayList<>());
            assertEquals(View.GONE, again.findViewById(R.id.rel_bottom).getVisibility());
        } finally {
            remind("1");
        }
    }

    @Test
    public void eachHomeEntryOpensItsScreen() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        RecyclerView feed = (RecyclerView) ((ViewGroup) home.findViewById(R.id.refresh)).getChildAt(0);
        // Each row holds the visible text to tap, the activity class the tap must start, and the
        // "id" extra that intent must carry; null expects no "id" extra, since getStringExtra
        // returns null when the extra is absent.
        Object[][] entries = {{"商品", ActivityProduct.class, null}, {"店铺", ActivityShopClassify.class, null},
                {"资讯", ActivityInformations.class, null}, {"求购", ActivityAskToBuyClassify.class, null},
                {"圈子", ActivityDorviFen.class, null},
                {"领券中心", ActivityGetCoupon.class, null}, {"充值", ActivityMyTopUp.class, null},
                {"数码配件", ActivityClassifyProduct.class, "4"}, {"服装店铺", ActivityShopClassify.class, "2"},
                {"新鲜红富士苹果 5斤装", ActivityProductDetail.class, "1"}};
        for (Object[] entry : entries) {
            AccountTest.clickText(feed, (String) entry[0]);
            Intent next = shadowOf(home).getNextStartedActivity();
            // The entry text is passed as the assertion message, so a failure names the entry that
            // broke.
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals((String) entry[0], entry[2], next.getStringExtra("id"));
        }
        // The carousel's two pictures: the flash sale and a shop's home.
        ViewGroup banner = find(feed, Banner.class);
        // The banner must be shown with a nonzero height before its pages are clicked.
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        // The first child of the Banner holds the picture pages, indexed in the same order as the
        // carousel array.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        Class<?>[] carousel = {ActivityTimelimit.class, ActivityCompany.class};
        for (int i = 0; i < carousel.length; i++) {
            // Advances the main looper by 600 ms before each click so that work posted to the main
            // thread runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            pages.getChildAt(i).performClick();
            assertEquals(carousel[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Depth-first search that checks this view and then its children in order, returning the first
     * instance of cls cast to ViewGroup, or null if there is none; cls must be a ViewGroup type or
     * the cast fails.
     */
    private static ViewGroup find(View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return (ViewGroup) view;
        }
        // Putting the instanceof check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the second seed user's sign-in reminder on or off, as the sign-in screen's switch does. */
    private static void remind(String on) throws Exception {
        // Builds a GET URL from the remind value and the stored token, so the change applies to
        // whichever user AppRunner.login signed in last; the only caller logs in the second seed
        // user first.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.APP_BASE_URL + "apps/member/scoreRemind?remind="
                + on + "&token=" + UserUntil.getToken(RuntimeEnvironment.getApplication())).openConnection();
        // Reading the body sends the request; the test fails unless the response text contains
        // 40000.
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("40000"));
    }

    static void pullUp(ViewGroup refresh, RecyclerView feed) throws InterruptedException {
        // Scrolls to the last adapter position, then waits until the list reports it cannot scroll
        // down any further, so the drag that follows starts at the end of the list.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppRunner.waitFor("scrolled to the end", () -> !feed.canScrollVertically(1));
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The synthesized drag starts at y=300 in the horizontal centre of the refresh layout, and
        // every event shares one timestamp.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        // y takes the values 280, 260 and so on down to 100, which makes ten move events and a
        // 200-pixel upward drag measured from the down event.
        for (int y = 280; y >= 100; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 100, 0));
    }
}
