/*
 * Drives checkout end to end under Robolectric against the local server that AppRunner logs into,
 * judging each step by the texts the screens show. Each test signs in as a buyer and reaches the
 * confirm-order screen through buyNow or the group-buy activity page. It then changes the coupon,
 * address, courier or points, and calls pay, which submits the order, picks a way to pay in the
 * pay dialog and follows to the next screen. Server answers reach the views asynchronously, so
 * reads go through waitFor, which polls texts and row until the expected text appears. The
 * tall-screen qualifier gives long screens the height to lay out more of their rows.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.activity.ActivityAddress;
import com.activity.ActivityConfirmOrder;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityPaySuccess;
import com.activity.ActivityPaySuccessOrderDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.custom.TagGroup;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirm, coupon, address, submit, pay through the unpaid billing stand-in, balance, pay result, top-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class CheckoutTest {

    @Test
    public void buyNowWithCouponAndAnotherAddressLeavesTheOrderUnpaid() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityConfirmOrder confirm = buyNow("1");
        // Waits until the confirm screen has loaded the buyer's default address, so the coupon row
        // has been filled before it is read.
        AppRunner.waitFor("confirm", () -> texts(confirm).contains("收货人：张小明   13800000001"));
        assertTrue("platform coupon taken by default", texts(confirm).contains("¥ 5"));

        confirm.findViewById(R.id.ll_address).performClick();
        ActivityAddress addresses = AppRunner.follow(confirm, ActivityAddress.class);
        AppRunner.waitFor("addresses", () -> row(addresses.findViewById(R.id.recyclerview), "浙江省杭州市西湖区文三路2号") != null);
        CartTest.newTapWindow();
        row(addresses.findViewById(R.id.recyclerview), "浙江省杭州市西湖区文三路2号").performClick();
        // Robolectric does not hand a finished screen's result back by itself, so the result code
        // and intent set by the address screen are delivered to the confirm screen by hand, as
        // onActivityResult would receive them.
        shadowOf(confirm).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        AppRunner.waitFor("chosen address", () -> texts(confirm).contains("收货地址：浙江省杭州市西湖区文三路2号"));

        // This way to pay does not complete, so the flow ends on the order details with a cancel
        // toast and the order still unpaid.
        ActivityOrderDetails order = pay(confirm, "支付宝支付", ActivityOrderDetails.class);
        AppRunner.waitFor("unpaid order", () -> texts(order).contains("待付款"));
        assertTrue(CartTest.toasted("支付已取消"));
        // 194.00 is product 1 at 199.00 less the 5 taken by the default platform coupon, with no
        // freight added.
        assertTrue(texts(order).toString(), texts(order).contains("¥194.00"));
    }

    @Test
    public void balancePaysOnlyWhatItCovers() throws Exception {
        AppRunner.login("13800000002", "654321");
        // The balance is read through the wallet screen, before and after, as the user would see
        // it.
        double before = balance();
        ActivityOrderDetails paid = pay(buyNow("9"), "余额支付", ActivityOrderDetails.class);
        AppRunner.waitFor("paid order", () -> texts(paid).contains("待发货"));
        // Product 9 costs 68.00, so a paid order takes exactly that; formatting both sides to two
        // decimals avoids comparing raw doubles.
        assertEquals(String.format("¥ %.2f", before - 68), String.format("¥ %.2f", balance()));

        // The balance left does not cover product 8, so the order is not part-paid: it stays
        // unpaid and a shortfall toast is shown.
        ActivityOrderDetails unpaid = pay(buyNow("8"), "余额支付", ActivityOrderDetails.class);
        AppRunner.waitFor("unpaid order", () -> texts(unpaid).contains("待付款"));
        assertTrue(CartTest.toasted("余额不足，订单待付款"));
    }

    @Test
    public void theChosenFreightTemplateOfTheShopIsChargedAndTotalled() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Four of product 9, whose shop's first freight template is selected by default.
        ActivityConfirmOrder confirm = buyNow("9", 4);
        AppRunner.waitFor("the shop's first template", () -> texts(confirm).contains("江浙沪包邮 ¥0.00"));
        assertTrue("shop coupon taken by default", texts(confirm).contains("¥ 20"));
        chooseCourier(confirm, "全国统一运费  ¥25.00");
        // 4 × 68.00 + 25.00 freight - 20.00 coupon, in the shop's row and in the sum to pay
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(Arrays.asList("¥ 277.00", "277.00")));
        ActivityOrderDetails order = pay(confirm, "支付宝支付", ActivityOrderDetails.class);
        // The order details must charge the same 277.00 the confirm screen totalled.
        AppRunner.waitFor("charged", () -> texts(order).contains("¥277.00"));
    }

    @Test
    public void aCouponGivenUpAndTheFirstCourierChosenAgainAreWhatTheOrderCharges() throws Exception {
        AppRunner.login("13800000003", "112233");
        ActivityConfirmOrder confirm = buyNow("1", 2);
        AppRunner.waitFor("shop coupon taken by default", () -> texts(confirm).contains("¥ 20"));
        // The coupon dialog's rl_select row drops the shop coupon taken by default.
        confirm.findViewById(R.id.ll_coupon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_select).performClick();
        // Switching to the flat rate and back checks that the first template's zero freight is
        // restored, not left at 15.00.
        chooseCourier(confirm, "全国统一运费  ¥15.00");
        chooseCourier(confirm, "江浙沪包邮  ¥0.00");
        // 2 × 199.00, no coupon, no freight, in the shop's row and in the sum to pay
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(Arrays.asList("¥ 398.00", "398.00")));
        ActivityOrderDetails order = pay(confirm, "支付宝支付", ActivityOrderDetails.class);
        AppRunner.waitFor("charged", () -> texts(order).contains("¥398.00"));
    }

    @Test
    public void tickedPointsPayPartOfTheOrderAndAreTaken() throws Exception {
        AppRunner.login("13800000003", "112233");
        // signing in from the home screen adds 5 points: 505 points pay ¥5.05
        AppRunner.openHome("热门商品", new ArrayList<>()).findViewById(R.id.rel_bottom).performClick();
        AppRunner.waitFor("signed in", () -> ShadowToast.showedToast("签到成功，获得5积分"));
        ActivityConfirmOrder confirm = buyNow("2");
        AppRunner.waitFor("points offered", () -> texts(confirm).containsAll(Arrays.asList("可用505积分抵扣¥5.05", "89.90")));
        // Ticks the points box; the sum to pay drops by the points' worth.
        confirm.findViewById(R.id.cbx_integral).performClick();
        // 89.90 - 5.05, to the cent
        AppRunner.waitFor("sum less the points", () -> texts(confirm).contains("84.85"));
        ActivityOrderDetails order = pay(confirm, "支付宝支付", ActivityOrderDetails.class);
        AppRunner.waitFor("charged less", () -> texts(order).containsAll(Arrays.asList("¥84.85", "使用505积分")));
        // the choice is static and reset when the system destroys the paid screen, which Robolectric leaves alive
        confirm.findViewById(R.id.cbx_integral).performClick();
        // With every point spent, the next order of product 9 at 68.00 offers none and hides the
        // points row.
        ActivityConfirmOrder again = buyNow("9");
        AppRunner.waitFor("no points left", () -> texts(again).contains("68.00"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_item).getVisibility());
    }

    @Test
    public void deletingAnUnpaidOrderGivesBackItsPointsAndCoupon() throws Exception {
        AppRunner.login("13800000003", "112233");
        ActivityConfirmOrder confirm = buyNow("1", 2);
        AppRunner.waitFor("coupon and points offered", () -> texts(confirm).containsAll(Arrays.asList("¥ 20", "可用500积分抵扣¥5.00")));
        confirm.findViewById(R.id.cbx_integral).performClick();
        ActivityOrderDetails order = pay(confirm, "支付宝支付", ActivityOrderDetails.class);
        // 2 × 199.00 - 20.00 coupon - 5.00 in points
        AppRunner.waitFor("unpaid", () -> texts(order).containsAll(Arrays.asList("待付款", "¥373.00", "使用500积分")));
        // Deleting goes through the order's action and then its confirm dialog.
        OrderTest.action(order, "删除订单");
        CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.waitFor("deleted", () -> CartTest.toasted("删除成功"));
        // Unticks the static points choice, as in the test above, so the next confirm screen
        // starts unticked.
        confirm.findViewById(R.id.cbx_integral).performClick();
        ActivityConfirmOrder again = buyNow("1", 2);
        AppRunner.waitFor("both given back", () -> texts(again).containsAll(Arrays.asList("¥ 20", "可用500积分抵扣¥5.00")));
        // exactly the 500 points the rice asks are enough to exchange it
        assertTrue(PointsTest.detail(PointsTest.openProducts("500"), "东北五常大米 10kg").findViewById(R.id.tv_buy).isEnabled());
    }

    @Test
    public void aGroupPaidByBalanceShowsItsSuccessPageAndAJoinToTheFullGroupIsRefused() throws Exception {
        AppRunner.login("13800000003", "112233");
        // A group started and paid by balance leads to the web screen with the server's success
        // page.
        ActivityWeb success = pay(fromActivityPage("发起拼团"), "余额支付", ActivityWeb.class);
        WebView page = success.findViewById(R.id.webView);
        // The page counts as loaded once the web view has been given a URL.
        AppRunner.waitFor("success page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // Robolectric renders no html, so the page is fetched again from the server and matched as
        // markup.
        assertTrue(html(page), html(page).contains("<p>纯棉男士T恤 ×1</p><p>实付款：¥39.00</p><p>团员：小刚</p><p>还差1人成团</p>"));

        // a second buyer's page still offers the group when a third buyer fills it
        AppRunner.login("13800000002", "654321");
        // The second buyer's page is captured here, while the group still has room, so its join
        // link survives after the group fills.
        ActivityProductDetail stale = activityPage();
        String offered = html(stale.findViewById(R.id.includeUrl).findViewById(R.id.webView));
        AppRunner.login("13800000001", "123456");
        pay(fromActivityPage("参加小刚的团"), "支付宝支付", ActivityOrderDetails.class);
        AppRunner.login("13800000002", "654321");
        // Paying through the stale link is refused by the server and ends on the order list with
        // the full-group toast.
        pay(tapLink(stale, offered, "参加小刚的团"), "余额支付", ActivityOrder.class);
        assertTrue(CartTest.toasted("该团已满或已结束"));
    }

    @Test
    public void groupStartedOnTheActivityPageIsOrderedAtTheGroupPriceAndASecondBuyerJoinsIt() throws Exception {
        AppRunner.login("13800000001", "123456");
        // The first buyer starts a group; the order is made at the group price of 39.00.
        ActivityOrderDetails started = pay(fromActivityPage("发起拼团"), "支付宝支付", ActivityOrderDetails.class);
        AppRunner.waitFor("order at the group price", () -> texts(started).contains("¥39.00"));
        AppRunner.login("13800000002", "654321");
        // The second buyer now sees a join link for the first buyer's group on the same activity
        // page.
        ActivityOrderDetails joined = pay(fromActivityPage("参加小明的团"), "支付宝支付", ActivityOrderDetails.class);
        AppRunner.waitFor("joined at the group price", () -> texts(joined).contains("¥39.00"));
    }

    @Test
    public void payResultScreensShowThePaidTrade() throws Exception {
        AppRunner.login("13800000001", "123456");
        // Opens the pay result screen for trade T2 directly, with no payment made in the test.
        ActivityPaySuccess success = AppRunner.launch(ActivityPaySuccess.class,
                AppRunner.intent(ActivityPaySuccess.class).putExtra("id", "T2"));
        AppRunner.waitFor("paid trade", () -> texts(success).contains("¥90.00"));
        assertTrue(texts(success).contains("广东省广州市天河区天河路100号"));
        ActivityPaySuccessOrderDetails details = AppRunner.launch(ActivityPaySuccessOrderDetails.class,
                AppRunner.intent(ActivityPaySuccessOrderDetails.class).putExtra("id", "T2"));
        AppRunner.waitFor("trade orders", () -> texts(details).contains("不锈钢保温杯 500ml"));
        assertTrue(texts(details).contains("¥90.00"));
    }

    @Test
    public void topUpThroughTheStandInStaysUnpaid() throws Exception {
        AppRunner.login("13800000002", "654321");
        double before = balance();
        ActivityMyTopUp topUp = AppRunner.launch(ActivityMyTopUp.class, AppRunner.intent(ActivityMyTopUp.class));
        // Waits for the top-up screen's loading dialog to close before typing the amount.
        loaded();
        ((TextView) topUp.findViewById(R.id.edit_money)).setText("100");
        topUp.findViewById(R.id.btn_top_ups).performClick();
        // choose is retried by waitFor until the pay dialog lists the way, then picks and confirms
        // it.
        AppRunner.waitFor("ways to pay", () -> choose("微信支付"));
        AppRunner.waitFor("unpaid", () -> CartTest.toasted("支付失败"));
        // After the failed payment the top-up screen starts the order list.
        assertEquals(ActivityOrder.class.getName(), shadowOf(topUp).getNextStartedActivity().getComponent().getClassName());
        // The balance is unchanged, compared within 0.001 because it is parsed as a double.
        assertEquals(before, balance(), 0.001);
    }

    /** Buys the product's first spec at once from its detail screen. */
    static ActivityConfirmOrder buyNow(String id) throws Exception {
        return buyNow(id, 1);
    }

    /** Buys nums of the product's first spec at once from its detail screen. */
    static ActivityConfirmOrder buyNow(String id, int nums) throws Exception {
        // Launches the detail screen and waits for the title from the server, so the spec dialog
        // has data before the buy button is tapped.
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class,
                AppRunner.intent(ActivityProductDetail.class).putExtra("id", id));
        AppRunner.waitFor("detail", () -> ((TextView) detail.findViewById(R.id.title)).getText().length() > 0);
        detail.findViewById(R.id.tv_buy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TagGroup) dialog.findViewById(R.id.tag_group)).getTagViewAt(0).performClick();
        ((TagGroup) dialog.findViewById(R.id.tag_Top)).getTagViewAt(0).performClick();
        // The loop starts at 1, so the plus button is tapped nums - 1 times: nums 4 taps it three
        // times.
        for (int more = 1; more < nums; more++) {
            dialog.findViewById(R.id.btn_r).performClick();
        }
        dialog.findViewById(R.id.btn_ok).performClick();
        // Confirming the dialog starts the confirm-order screen, which is followed and returned.
        return AppRunner.follow(detail, ActivityConfirmOrder.class);
    }

    /** Opens the group-buy shirt from the home feed and follows the link of its activity page that shows the text. */
    private static ActivityConfirmOrder fromActivityPage(String link) throws Exception {
        ActivityProductDetail detail = activityPage();
        // Reads the activity page as the server serves it, then taps the link whose text matches.
        return tapLink(detail, html(detail.findViewById(R.id.includeUrl).findViewById(R.id.webView)), link);
    }

    /** Opens the group-buy shirt from the home feed, until its activity page is loaded. */
    private static ActivityProductDetail activityPage() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        // Taps the shirt's name in the home feed, which opens its detail screen.
        AccountTest.clickText(home.getWindow().getDecorView(), "纯棉男士T恤");
        ActivityProductDetail detail = AppRunner.follow(home, ActivityProductDetail.class);
        WebView page = detail.findViewById(R.id.includeUrl).findViewById(R.id.webView);
        AppRunner.waitFor("activity page", () -> shadowOf(page).getLastLoadedUrl() != null);
        return detail;
    }

    /** Taps the link of the activity page, shown as html, that shows the text. */
    private static ActivityConfirmOrder tapLink(ActivityProductDetail detail, String html, String link) throws Exception {
        WebView page = detail.findViewById(R.id.includeUrl).findViewById(R.id.webView);
        // Captures the href of the anchor whose text is exactly the link text.
        Matcher href = Pattern.compile("href=\"([^\"]*)\">" + link + "<").matcher(html);
        assertTrue(html, href.find());
        // Robolectric's web view follows no links, so the href, with &amp; turned back into &,
        // goes straight to the app's WebViewClient as a tap would; the client opens the confirm
        // screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, href.group(1).replace("&amp;", "&"));
        return AppRunner.follow(detail, ActivityConfirmOrder.class);
    }

    /** The page that the web view loaded last, as the server answers it. */
    static String html(WebView page) throws Exception {
        // Opens the last loaded URL again, so each call sends one more request to the server.
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Ticks the shop's courier option in its dialog and confirms it, until the confirm screen shows it. */
    private static void chooseCourier(ActivityConfirmOrder confirm, String option) throws Exception {
        confirm.findViewById(R.id.ll_expressage).performClick();
        Dialog freights = ShadowDialog.getLatestDialog();
        // The dialog is walked by position: the template rows are the children of the second child
        // of the first child of the content frame.
        ViewGroup options = (ViewGroup) ((ViewGroup) ((ViewGroup) freights.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        AppRunner.waitFor("templates", () -> row(options, option) != null);
        // Ticks the check box of the row whose text is exactly the option.
        row(options, option).findViewById(R.id.cbx_item).performClick();
        CartTest.clickText(freights, "确定");
        // Returns once the confirm screen shows the chosen option, so the totals read next have
        // been recalculated.
        AppRunner.waitFor("chosen", () -> texts(confirm).contains(option));
    }

    /** Submits the confirmed order paying the given way, and follows to the screen the payment leads to. */
    static <T extends Activity> T pay(ActivityConfirmOrder confirm, String way, Class<T> next) throws Exception {
        // Submit is held back until the receiver line shows, so the order is not sent before the
        // confirm screen has loaded its address.
        AppRunner.waitFor("order to submit", () -> texts(confirm).stream().anyMatch(t -> t.startsWith("收货人：")));
        confirm.findViewById(R.id.btn_submit_order).performClick();
        // The pay dialog opens only after the server accepts the order, so choose is polled.
        AppRunner.waitFor("ways to pay", () -> choose(way));
        return AppRunner.follow(confirm, next);
    }

    /** Picks the way to pay in the shown pay dialog and confirms; false while the dialog lists no such way. */
    private static boolean choose(String way) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before the pay dialog exists there is no dialog, or its list lacks the way; either case
        // returns false so waitFor tries again.
        View row = dialog == null ? null : row(dialog.findViewById(R.id.rv_view), way);
        if (row == null) {
            return false;
        }
        row.findViewById(R.id.cbx_item).performClick();
        // The way is ticked before confirming, so the confirm uses it.
        dialog.findViewById(R.id.tv_confirm).performClick();
        return true;
    }

    private static double balance() throws Exception {
        ActivityMywallet wallet = AppRunner.launch(ActivityMywallet.class, AppRunner.intent(ActivityMywallet.class));
        loaded();
        // Drops the first two characters, the currency sign and its space: "¥ 150.00" parses as
        // 150.00.
        return Double.parseDouble(((TextView) wallet.findViewById(R.id.tv_money)).getText().toString().substring(2));
    }

    /** Waits for the loading dialog that the screen just started to show to close. */
    private static void loaded() throws Exception {
        // The dialog is taken at once, so this must be called right after the screen is launched;
        // otherwise an older or later dialog is waited on.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRunner.waitFor("loaded", () -> !loading.isShowing());
    }

    /** The row of a list that shows the text, or null. */
    static View row(ViewGroup list, String text) {
        // A null list yields null, so callers may poll before the list exists; the first row with
        // an exactly equal text wins.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            AppRunner.texts(list.getChildAt(i), shown);
            if (shown.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Reads only the activity's own window, so texts inside dialogs, which have windows of
        // their own, are not included.
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
