/*
 * Tests coupon screens against the local server: getting a coupon and being refused a second time,
 * the coupon list and its history, and the flash-sale list. Each test reads a screen through the
 * local row and texts helpers, which gather the texts under a view, inside waitFor loops that poll
 * until server answers arrive.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityGetCoupon;
import com.activity.ActivityHistoryCoupon;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityTimelimit;
import com.quarevex.FragmentAppointCoupon;

/** Getting coupons, my coupons and their history, the flash sale. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void aGotCouponMovesToMineAndGettingItAgainFails() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityGetCoupon first = openGetCoupon();
        // Both screens are opened before anything is got, so the second still offers the coupon
        // after the first takes it.
        ActivityGetCoupon second = openGetCoupon();
        row(first.findViewById(R.id.rv_view), "平台通用券").findViewById(R.id.btn_get).performClick();
        // The toast is a custom one whose text sits in a tv_toast view.
        AppRunner.waitFor("got", () -> ShadowToast.showedCustomToast("领取成功", R.id.tv_toast));
        // Once got, the coupon is listed in the screen's second list, rv_view1.
        AppRunner.waitFor("shown as got", () -> row(first.findViewById(R.id.rv_view1), "平台通用券") != null);
        // The second screen still offers it: the server refuses.
        row(second.findViewById(R.id.rv_view), "平台通用券").findViewById(R.id.btn_get).performClick();
        AppRunner.waitFor("refused", () -> ShadowToast.showedCustomToast("您已经领取过该优惠券", R.id.tv_toast));

        ActivityMyCoupon mine = AppRunner.launch(ActivityMyCoupon.class, AppRunner.intent(ActivityMyCoupon.class));
        // The coupon also appears on the user's own coupon list.
        AppRunner.waitFor("in my coupons", () -> texts(mine).contains("平台通用券"));
    }

    @Test
    public void historyShowsTheUsedAndExpiredCouponsOfItsKind() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMyCoupon mine = AppRunner.launch(ActivityMyCoupon.class, AppRunner.intent(ActivityMyCoupon.class));
        // Only the FragmentAppointCoupon page has the history button; tapping it starts the
        // history screen.
        for (Object fragment : mine.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentAppointCoupon) {
                ((FragmentAppointCoupon) fragment).getView().findViewById(R.id.tv_coupon_history).performClick();
            }
        }
        ActivityHistoryCoupon history = AppRunner.follow(mine, ActivityHistoryCoupon.class);
        AppRunner.waitFor("used platform coupon", () -> texts(history).contains("春节红包券"));
        // Coupons of other kinds are left out of this kind's history.
        assertFalse(texts(history).contains("优品生活馆周年券"));
        assertFalse(texts(history).contains("果园直供满减券"));
    }

    @Test
    public void flashSaleListsTheProductsShopsPutIntoIt() throws Exception {
        // The flash sale is read with only the server started and no one signed in.
        AppRunner.startServer();
        ActivityTimelimit flash = AppRunner.launch(ActivityTimelimit.class, AppRunner.intent(ActivityTimelimit.class));
        AppRunner.waitFor("flash products", () -> texts(flash).contains("无线蓝牙耳机"));
        assertTrue(texts(flash).contains("新鲜红富士苹果 5斤装"));
        // A product outside the flash sale is not listed.
        assertFalse(texts(flash).contains("纯棉男士T恤"));
    }

    private static ActivityGetCoupon openGetCoupon() throws InterruptedException {
        // Opens the get-coupon screen with an empty company id, then waits until the platform
        // coupon is offered.
        ActivityGetCoupon screen = AppRunner.launch(ActivityGetCoupon.class,
                AppRunner.intent(ActivityGetCoupon.class).putExtra("companyid", ""));
        AppRunner.waitFor("coupons to get", () -> row(screen.findViewById(R.id.rv_view), "平台通用券") != null);
        return screen;
    }

    /** The row of a list that shows the text, or null. */
    private static View row(ViewGroup list, String text) {
        // Returns the first row with a text exactly equal to the given one.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            AppRunner.texts(list.getChildAt(i), shown);
            if (shown.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        List<String> shown = new ArrayList<>();
        // Gathers the texts of the activity's own window only.
        AppRunner.texts(activity.getWindow().getDecorView(), shown);
        return shown;
    }
}
