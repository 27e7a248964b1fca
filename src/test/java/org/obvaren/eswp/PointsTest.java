/*
 * Tests of daily sign-in and of exchanging points for products. Signing in through the home bar
 * must add points and show a popup; a second sign-in through the home top bar must be refused; the
 * popup's remind switch must turn off; and the score screen must show the total and a daily
 * record. Exchanging must be blocked where the test expects it to be, must take points off on
 * payment through CheckoutTest.pay, and must show up in the history. openProducts and detail are
 * package-visible so other tests can reuse them, and tap spaces clicks beyond the app's
 * half-second guard.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.eswp.databinding.Fragment1Binding;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityConfirmOrder;
import com.activity.ActivityMainHome;
import com.activity.ActivityOrderDetails;
import com.common.CommonUntil;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.activity.ActivityScoreProductList;
import com.module.SignIn.activity.ActivityWyqProductDetail;
import com.module.SignIn.activity.ActivityWyqScoreHistory;
import com.quarevex.Fragment1;

/** Signing in from the home screen, the score, the remind switch, exchanging points for products. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void signingInAddsTheDaysPointsOnceADay() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        home.findViewById(R.id.rel_bottom).performClick();
        AppRunner.waitFor("signed in", () -> ShadowToast.showedToast("签到成功，获得5积分"));
        // The popup is the latest popup window that the application shadow has recorded since the
        // sign-in.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("已设置签到提醒"));

        // Again from the sign-in button of the home bar.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment1) {
                tap(DataBindingUtil.<Fragment1Binding>bind(fragment.getView()).rIvmessage);
            }
        }
        AppRunner.waitFor("refused", () -> ShadowToast.showedToast("今天已经签到过了"));
        popup.getContentView().findViewById(R.id.btn_tips).performClick();
        // The popup's btn_tips switches the reminder, and the test waits for tv_checkbox to show
        // the off text.
        AppRunner.waitFor("remind off", () -> text(popup.getContentView(), R.id.tv_checkbox).equals("已关闭签到提醒"));

        popup.getContentView().findViewById(R.id.my_score).performClick();
        ActivityMyScore score = AppRunner.follow(home, ActivityMyScore.class);
        // The score screen must show tv_score equal to "325" and list a daily sign-in record.
        AppRunner.waitFor("score and record", () -> text(score.getWindow().getDecorView(), R.id.tv_score).equals("325")
                && texts(score.getWindow().getDecorView()).contains("每日签到"));
    }

    @Test
    public void exchangingNeedsEnoughPointsAndLowersThem() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityScoreProductList products = openProducts("800");
        // With 800 points the earphones' buy button must be disabled.
        assertFalse(detail(products, "无线蓝牙耳机").findViewById(R.id.tv_buy).isEnabled());
        // paid in points: nothing is left to pay
        ActivityOrderDetails order = CheckoutTest.pay(exchange(products, "兑换需500积分（现有800积分）"), "支付宝支付",
                ActivityOrderDetails.class);
        AppRunner.waitFor("paid in points", () -> texts(order.getWindow().getDecorView()).containsAll(List.of("使用500积分", "待发货")));
        // After paying 500 of the 800 points, the list must show 800 - 500 = 300, and the rice can
        // no longer be bought.
        assertFalse(detail(openProducts("300"), "东北五常大米 10kg").findViewById(R.id.tv_buy).isEnabled());

        ActivityScoreProductList after = openProducts("300");
        after.findViewById(R.id.rel_history).performClick();
        ActivityWyqScoreHistory history = AppRunner.follow(after, ActivityWyqScoreHistory.class);
        AppRunner.waitFor("history", () -> texts(history.getWindow().getDecorView()).contains("东北五常大米 10kg ×1"));
    }

    /**
     * Launches a fresh product list each time, waiting until tv_score equals the expected points
     * and the earphone row appears, which shows the list has loaded.
     */
    static ActivityScoreProductList openProducts(String score) throws InterruptedException {
        ActivityScoreProductList products = AppRunner.launch(ActivityScoreProductList.class,
                AppRunner.intent(ActivityScoreProductList.class));
        AppRunner.waitFor("points " + score, () -> text(products.getWindow().getDecorView(), R.id.tv_score).equals(score)
                && row(products.findViewById(R.id.recyclerview), "无线蓝牙耳机") != null);
        return products;
    }

    static ActivityWyqProductDetail detail(ActivityScoreProductList products, String title) throws InterruptedException {
        // Taps the row whose texts include the title and waits until the detail screen's title
        // matches it.
        row(products.findViewById(R.id.recyclerview), title).performClick();
        ActivityWyqProductDetail detail = AppRunner.follow(products, ActivityWyqProductDetail.class);
        AppRunner.waitFor(title, () -> text(detail.getWindow().getDecorView(), R.id.title).equals(title));
        return detail;
    }

    /** Exchanges the rice from its score product detail, up to the order confirmation that shows the points. */
    private static ActivityConfirmOrder exchange(ActivityScoreProductList products, String points) throws Exception {
        ActivityWyqProductDetail rice = detail(products, "东北五常大米 10kg");
        rice.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_buy).performClick();
        ActivityConfirmOrder confirm = AppRunner.follow(rice, ActivityConfirmOrder.class);
        // The integral text is read through the static ActivityConfirmOrder.mBottomBinding rather
        // than through the returned activity.
        AppRunner.waitFor("exchange form", () -> ActivityConfirmOrder.mBottomBinding.tvIntegral.getText().toString().equals(points));
        return confirm;
    }

    /** Taps like a user: the app drops a tap within half a second of the last one it took. */
    private static void tap(View view) {
        // Advances the main looper in 500 ms steps while CommonUntil.onClick returns true, then
        // 600 ms more, past the half-second window, before the real click.
        while (CommonUntil.onClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(ViewGroup list, String text) {
        // Returns the first laid-out child whose texts contain the text, or null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        AppRunner.texts(view, shown);
        return shown;
    }
}
