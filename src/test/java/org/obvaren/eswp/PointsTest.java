package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.eswp.databinding.Fragment1Binding;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityMainHome;
import com.common.CommonUntil;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.activity.ActivityScoreProductList;
import com.module.SignIn.activity.ActivityWyqConfirmOrder;
import com.module.SignIn.activity.ActivityWyqProductDetail;
import com.module.SignIn.activity.ActivityWyqScoreHistory;
import com.quarevex.Fragment1;

/** Job 27: signing in from the home screen, the score, the remind switch, exchanging points for products. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void signingInAddsTheDaysPointsOnceADay() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        home.findViewById(R.id.rel_bottom).performClick();
        AppRunner.waitFor("signed in", () -> ShadowToast.showedToast("签到成功，获得5积分"));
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
        AppRunner.waitFor("remind off", () -> text(popup.getContentView(), R.id.tv_checkbox).equals("已关闭签到提醒"));

        popup.getContentView().findViewById(R.id.my_score).performClick();
        ActivityMyScore score = AppRunner.follow(home, ActivityMyScore.class);
        AppRunner.waitFor("score and record", () -> text(score.getWindow().getDecorView(), R.id.tv_score).equals("325")
                && texts(score.getWindow().getDecorView()).contains("每日签到"));
    }

    @Test
    public void exchangingNeedsEnoughPointsAndLowersThem() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityScoreProductList products = openProducts("800");
        assertFalse(detail(products, "无线蓝牙耳机").findViewById(R.id.tv_buy).isEnabled());
        ActivityWyqProductDetail rice = detail(products, "东北五常大米 10kg");
        rice.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The detail hands the product and count on to order confirmation; the points order takes them.
        Intent order = shadowOf(rice).getNextStartedActivity();
        Intent exchange = new Intent(order).setClass(rice, ActivityWyqConfirmOrder.class);
        ActivityWyqConfirmOrder first = openConfirm(exchange);
        ActivityWyqConfirmOrder second = openConfirm(exchange);
        tap(first.findViewById(R.id.btn_submit_order));
        AppRunner.waitFor("exchanged", first::isFinishing);
        // The second form still shows 800 points: the server refuses.
        tap(second.findViewById(R.id.btn_submit_order));
        AppRunner.waitFor("refused", () -> ShadowToast.showedCustomToast("积分不足", R.id.tv_toast));

        ActivityScoreProductList after = openProducts("300");
        after.findViewById(R.id.rel_history).performClick();
        ActivityWyqScoreHistory history = AppRunner.follow(after, ActivityWyqScoreHistory.class);
        AppRunner.waitFor("history", () -> texts(history.getWindow().getDecorView()).contains("东北五常大米 10kg ×1"));
    }

    private static ActivityScoreProductList openProducts(String score) throws InterruptedException {
        ActivityScoreProductList products = AppRunner.launch(ActivityScoreProductList.class,
                AppRunner.intent(ActivityScoreProductList.class));
        AppRunner.waitFor("points " + score, () -> text(products.getWindow().getDecorView(), R.id.tv_score).equals(score)
                && row(products.findViewById(R.id.recyclerview), "无线蓝牙耳机") != null);
        return products;
    }

    private static ActivityWyqProductDetail detail(ActivityScoreProductList products, String title) throws InterruptedException {
        row(products.findViewById(R.id.recyclerview), title).performClick();
        ActivityWyqProductDetail detail = AppRunner.follow(products, ActivityWyqProductDetail.class);
        AppRunner.waitFor(title, () -> text(detail.getWindow().getDecorView(), R.id.title).equals(title));
        return detail;
    }

    private static ActivityWyqConfirmOrder openConfirm(Intent intent) throws InterruptedException {
        ActivityWyqConfirmOrder confirm = AppRunner.launch(ActivityWyqConfirmOrder.class, intent);
        AppRunner.waitFor("exchange form", () -> text(confirm.getWindow().getDecorView(), R.id.tv_total).equals("500积分")
                && text(confirm.getWindow().getDecorView(), R.id.tv_name_phone).contains("李小红"));
        return confirm;
    }

    /** Taps like a user: the app drops a tap within half a second of the last one it took. */
    private static void tap(View view) {
        while (CommonUntil.onClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(ViewGroup list, String text) {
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
