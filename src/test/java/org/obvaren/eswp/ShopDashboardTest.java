/*
 * Tests the shop dashboard, signed in through AppRunner, and holds the view helpers the other shop
 * tests import. The assets test follows the dashboard to the assets, makes a withdrawal of 100,
 * sees it pending in the records, and expects the balance to fall by 100 after a refresh. Other
 * tests cover a dashboard without a shop, refused withdrawal amounts, copying the backstage
 * address, and today's visit in the visitor page. Helpers match shown text exactly, reset the
 * toast shadow before each expected toast, and clear the app's last-click time before every click.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityCompany;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyShopWithdrawal;
import com.activity.ActivityMyWithdrawal;
import com.activity.ActivityMyWithdrawalsLosgs;
import com.activity.ActivityPcBackstage;
import com.activity.ActivityShopManagement;
import com.activity.ActivityWeb;
import com.common.CommonUntil;

/** The shop dashboard, its assets, withdrawals and their records, and the PC backstage page. */
@RunWith(RobolectricTestRunner.class)
public class ShopDashboardTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens opened through AppRunner are closed before the next
        // test.
        AppRunner.closeScreens();
    }

    @Test
    public void assetsTileLeadsToAWithdrawalThatTheRecordsShow() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityShopManagement shop = AppRunner.launch(ActivityShopManagement.class, AppRunner.intent(ActivityShopManagement.class));
        waitText(shop, "果园直供旗舰店");
        // The owner's dashboard shows the management tiles alongside the shop's name.
        assertTrue(texts(shop).containsAll(List.of("商品管理", "订单管理", "评论管理", "运费模板", "店铺设置")));
        clickText(shop, "店铺资产");
        ActivityMyShopWithdrawal assets = AppRunner.follow(shop, ActivityMyShopWithdrawal.class);
        TextView rest = assets.findViewById(R.id.tv_rest);
        // The balance text starts with the two characters "¥ ", so it must be longer than 2 before
        // a number can be cut from it.
        AppRunner.waitFor("balance", () -> rest.getText().length() > 2);
        double before = Double.parseDouble(rest.getText().toString().substring(2));

        assets.findViewById(R.id.btn_top_ups).performClick();
        ActivityMyWithdrawal withdrawal = AppRunner.follow(assets, ActivityMyWithdrawal.class);
        waitText(withdrawal, "中国工商银行 6222020200005678");
        type(withdrawal, R.id.edit_money, "100");
        // A withdrawal of 100 must be accepted and close the withdrawal screen.
        clickForToast(withdrawal.findViewById(R.id.btn_top_ups), "提现申请已提交");
        assertTrue(withdrawal.isFinishing());

        assets.findViewById(R.id.tv_ti).performClick();
        ActivityMyWithdrawalsLosgs logs = AppRunner.follow(assets, ActivityMyWithdrawalsLosgs.class);
        waitText(logs, "审核中");
        assertTrue(texts(logs).contains("100.00"));
        // The assets screen is refreshed directly, so the new balance is read without reopening
        // it.
        assets.onRefresh();
        AppRunner.waitFor("new balance", () -> rest.getText().toString().equals("¥ " + String.format("%.2f", before - 100)));
    }

    @Test
    public void dashboardOfAUserWithoutAShopStaysOpenAndEmpty() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityShopManagement shop = AppRunner.launch(ActivityShopManagement.class, AppRunner.intent(ActivityShopManagement.class));
        // The test waits until the latest dialog is no longer showing, taken as the dashboard's
        // request having answered.
        AppRunner.waitFor("answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shop.isFinishing());
        // No adapter is set and no tiles are shown, and yet the screen stays open.
        assertEquals(null, ((RecyclerView) shop.findViewById(R.id.rv_view)).getAdapter());
        assertFalse(texts(shop).contains("商品管理"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMyWithdrawal withdrawal = AppRunner.launch(ActivityMyWithdrawal.class,
                AppRunner.intent(ActivityMyWithdrawal.class).putExtra("urlshop", "2"));
        waitText(withdrawal, "中国工商银行 6222020200005678");
        // An amount above the balance and an amount of 0 are each refused with their own toast,
        // and the screen stays open.
        type(withdrawal, R.id.edit_money, "99999999");
        clickForToast(withdrawal.findViewById(R.id.btn_top_ups), "提现金额不能大于可提现金额");
        type(withdrawal, R.id.edit_money, "0");
        clickForToast(withdrawal.findViewById(R.id.btn_top_ups), "请输入正确的提现金额");
        assertFalse(withdrawal.isFinishing());
    }

    @Test
    public void backstagePageCopiesItsAddress() throws Exception {
        ActivityPcBackstage page = AppRunner.launch(ActivityPcBackstage.class,
                AppRunner.intent(ActivityPcBackstage.class).putExtra("url", "http://admin.example.com/shop"));
        // Tapping the address copies it to the clipboard, whose first item must hold the address
        // given in the intent.
        clickForToast(page.findViewById(R.id.tv_url), "已复制，请在电脑浏览器中打开");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://admin.example.com/shop", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void visitorTileShowsTodaysVisitOfTheShopHome() throws Exception {
        AppRunner.startServer();
        // Opening shop 1's home as a visitor comes before signing in, so that visit is what the
        // statistics later count.
        ActivityCompany visited = AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "1"));
        waitText(visited, "企业介绍");
        AppRunner.login("13800000002", "654321");
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        clickText(home, "我的");
        // The mine tab's views are only found once the tab is built, so the wait precedes the
        // click on iv_image.
        AppRunner.waitFor("mine tab", () -> home.findViewById(R.id.iv_image) != null);
        home.findViewById(R.id.iv_image).performClick();
        waitText(home, "店铺管理");
        clickText(home, "店铺管理");
        ActivityShopManagement shop = AppRunner.follow(home, ActivityShopManagement.class);
        waitText(shop, "访客统计");
        clickText(shop, "访客统计");
        ActivityWeb web = AppRunner.follow(shop, ActivityWeb.class);
        // The page the WebView was given is fetched again over its URL, so its HTML can be read as
        // a string.
        try (InputStream in = new URL(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* span line breaks; the row must hold today's date in ISO form and a
            // count of at least 1, since [1-9][0-9]* excludes 0.
            assertTrue(page, page.matches("(?s).*<td>" + LocalDate.now() + "</td><td>[1-9][0-9]*</td>.*"));
        }
    }

    // ---- helpers shared by the shop tests

    static List<String> texts(Activity activity) {
        // AppRunner.texts fills the list with the texts found under the decor view.
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void waitText(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> texts(activity).contains(text));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast: the app's own toast view or a plain text toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // With no toast yet, the result is an empty string, so the wait in clickForToast keeps
            // trying rather than failing on null.
            return "";
        }
        View view = toast.getView();
        // A toast without a view is a plain text toast, read through the shadow; otherwise the
        // text comes from the app's tv_toast view.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.tv_toast)).getText().toString();
    }

    static void clickForToast(View view, String expected) throws Exception {
        // Clearing earlier toasts stops a leftover toast with the same text from satisfying the
        // wait before this click answers.
        ShadowToast.reset();
        click(view);
        AppRunner.waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    /** Clicks past the app's double-click guard, whose last click time outlives the test's clock. */
    static void click(View view) throws Exception {
        Field last = CommonUntil.class.getDeclaredField("mLastClick");
        last.setAccessible(true);
        // -1000 is set on the static field through reflection before every click.
        last.setLong(null, -1000);
        view.performClick();
    }

    /** Clicks the shown text's nearest clickable ancestor. */
    static void clickText(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the wanted one, ignoring case, so the loop
        // keeps only shown views whose text is equal; the last such view wins.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                view = v;
            }
        }
        assertTrue("no " + text + " in " + texts(activity), view != null);
        // The climb goes up from the text view until a view with a click listener is reached.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
