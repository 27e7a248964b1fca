package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityMainHome;
import com.activity.ActivitySearchNew;
import com.cjj.MaterialRefreshLayout;

/** Job 2: the home feed: paging by pulling up, the sign-in reminder and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void pullingUpAppendsTheNextPages() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        MaterialRefreshLayout refresh = home.findViewById(R.id.refresh);
        RecyclerView feed = (RecyclerView) refresh.getChildAt(0);
        // Header plus carousel, table, product column and the first "page" section.
        assertEquals(5, feed.getAdapter().getItemCount());
        int[] expected = {6, 7};
        for (int count : expected) {
            pullUp(refresh, feed);
            AppRunner.waitFor("page " + count, () -> feed.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void signedInUserSeesTheSignInReminderAndSearchOpensFromTheBar() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_bottom).getVisibility());
        home.findViewById(R.id.tv_sou).performClick();
        AppRunner.follow(home, ActivitySearchNew.class);
    }

    private static void pullUp(ViewGroup refresh, RecyclerView feed) throws InterruptedException {
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppRunner.waitFor("scrolled to the end", () -> !feed.canScrollVertically(1));
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int y = 280; y >= 100; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 100, 0));
    }
}
