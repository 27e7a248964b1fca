/*
 * Drives the shop owner's order screens under Robolectric through AppRunner, covering each state
 * tab, search, delivery, repricing, closing and refunds, sometimes with a buyer acting on the same
 * order. Each order manager opened through tab() is recorded in opened so that stopListening can
 * unregister it from the EventBus after the test. row() finds a tab's page by matching the
 * fragment's "id" argument against TABS, then waits for the row showing the given text. Helpers
 * such as deliver and reason chain screens: a row or button click starts the next activity, and
 * AppRunner.follow picks it up. signInAsShopOwner runs before every test, and tests that switch to
 * a buyer call it again to act as the shop.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.clickText;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.type;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.activity.ActivityComment;
import com.activity.ActivityOrderDelivery;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityOrderLookReason;
import com.activity.ActivityOrderManageDetail;
import com.activity.ActivityOrderManageSearch;
import com.activity.ActivityOrderManager;
import com.activity.ActivityProductManageCommentList;
import com.activity.ActivityRefuseRefund;
import com.squareup.picasso.Picasso;

import io.rong.eventbus.EventBus;

/** The shop's orders by state, search, detail, delivery, price, close, and refunds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ShopOrderTest {

    /**
     * Runs before every test, and is also called directly mid-test to switch back to the shop
     * account after buyer steps, so it must stay safe to call twice.
     */
    @Before
    public void signInAsShopOwner() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Picasso's shared instance, which the lists ask for without a context, is made by the screens before these
        Picasso.with(RuntimeEnvironment.getApplication());
    }

    /** Order screens listen for refresh events until destroyed: this test's ones stop listening when it ends. */
    @After
    public void stopListening() {
        // Covers every manager that tab() or firstTabListsOnlyUnpaidOrders launched; without this,
        // a screen from a finished test would still react to refresh events raised by the next
        // one.
        for (ActivityOrderManager orders : opened) {
            EventBus.getDefault().unregister(orders);
        }
    }

    /**
     * A new list per test instance; tab(int, String) always works on its last entry, the screen it
     * has just launched.
     */
    private final List<ActivityOrderManager> opened = new ArrayList<>();

    @Test
    public void paidOrderIsDeliveredWithACourier() throws Exception {
        // Leaves the order shipped with 顺丰速运 and the number; the detail of order "11" must then
        // show both joined as one text.
        deliver("新鲜红富士苹果 5斤装", "SF2024050201");
        ActivityOrderManageDetail detail = AppRunner.launch(ActivityOrderManageDetail.class,
                AppRunner.intent(ActivityOrderManageDetail.class).putExtra("id", "11"));
        waitText(detail, "卖家已发货");
        assertTrue(texts(detail).contains("顺丰速运 SF2024050201"));
    }

    /** Both sides act on one order: a buyer pays, the shop delivers, the buyer receives and comments, the shop reads it. */
    @Test
    public void buyersOrderIsDeliveredByItsShopAndReceived() throws Exception {
        // Acts as the buyer: product "7" is bought at once and paid from the balance, which leaves
        // the order in 待发货.
        AppRunner.login("13800000001", "123456");
        ActivityOrderDetails paid = CheckoutTest.pay(CheckoutTest.buyNow("7"), "余额支付", ActivityOrderDetails.class);
        AppRunner.waitFor("paid", () -> texts(paid).contains("待发货"));
        // The order id is read from the detail screen's own intent so the buyer can reopen exactly
        // this order after the shop ships it.
        String id = paid.getIntent().getStringExtra("id");

        // Switches back to the shop account; deliver then finds this order on tab 1 by its product
        // name.
        signInAsShopOwner();
        deliver("儿童益智积木", "ZT2024050301");

        AppRunner.login("13800000001", "123456");
        // The buyer opens the order once it shows 待收货 and confirms receipt; the comment can only
        // be written after the order moves to 待评价.
        OrderTest.action(OrderTest.openDetail(id, "待收货"), "确认收货");
        AppRunner.waitFor("received", () -> CartTest.toasted("确认收货成功"));
        ActivityOrderDetails received = OrderTest.openDetail(id, "待评价");
        OrderTest.action(received, "评价");
        ActivityComment comment = AppRunner.follow(received, ActivityComment.class);
        type(comment, R.id.et, "积木做工精细");
        click(comment.findViewById(R.id.rel_submit));
        AppRunner.waitFor("commented", () -> CartTest.toasted("评价成功"));

        signInAsShopOwner();
        // The comment list of product "7", the one bought above, must show the buyer's text once
        // the shop account is signed in again.
        waitText(AppRunner.launch(ActivityProductManageCommentList.class,
                AppRunner.intent(ActivityProductManageCommentList.class).putExtra("id", "7")), "积木做工精细");
    }

    @Test
    public void unpaidOrderIsRepricedThenClosedWithAReason() throws Exception {
        // Tab 0 lists state "0"; the unpaid rice order is repriced from its row.
        ActivityOrderManager orders = tab(0, "东北五常大米 10kg");
        View row = row(orders, 0, "东北五常大米 10kg");
        click(row.findViewById(R.id.lin_waitpay_changeprice));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("150");
        ((EditText) price.findViewById(R.id.et_freight)).setText("5");
        // With price 150 and freight 5 entered, the summary must read ¥155.00 in total including
        // ¥5.00 freight: 150 + 5 = 155.
        clickForToast(price.findViewById(R.id.confirm), "改价成功");
        waitText(orders, "共2件商品 合计：¥155.00（含运费¥5.00）");

        // The row is looked up again after the new total appears, rather than reusing the earlier
        // row view.
        click(row(orders, 0, "东北五常大米 10kg").findViewById(R.id.lin_waitpay_close));
        Dialog close = ShadowDialog.getLatestDialog();
        // tick picks the reason 缺货 from the dialog's list before confirming.
        tick(close, "缺货");
        clickForToast(close.findViewById(R.id.confirm), "订单已关闭");
        // Index 6 lists state "5"; tab only returns once the closed order appears there, so a
        // missing order fails through waitFor.
        tab(orders, 6, "东北五常大米 10kg");
    }

    @Test
    public void refundsAreRefusedOrPaidBack() throws Exception {
        // Before any action, order 12's detail offers 查看理由, which shows the buyer's reason.
        reason("12", "查看理由", "尺码不合适");
        // Tab 4 lists state "4", where the refund requests wait.
        ActivityOrderManager orders = tab(4, "纯棉男士T恤");
        click(row(orders, 4, "纯棉男士T恤").findViewById(R.id.lin_waitservice_refuse));
        ActivityRefuseRefund refuse = AppRunner.follow(orders, ActivityRefuseRefund.class);
        type(refuse, R.id.et, "商品已穿过，不支持退款");
        clickForToast(refuse.findViewById(R.id.btn), "已拒绝退款");
        // After the refusal, the same order's button reads 查看原因 and its reason screen shows the
        // refusal prefix followed by the typed text.
        reason("12", "查看原因", "卖家拒绝退款：商品已穿过，不支持退款");

        orders = tab(4, "家用电饭煲 4L");
        // The agree button is pressed twice: first to agree, after which the row shows 同意打款, then
        // again to open the payment dialog.
        click(row(orders, 4, "家用电饭煲 4L").findViewById(R.id.lin_waitservice_agree));
        clickForToast(ShadowDialog.getLatestDialog().findViewById(R.id.confirm), "已同意退款，请打款");
        // An effectively final copy for the lambda, since orders is reassigned in this method.
        ActivityOrderManager shown = orders;
        AppRunner.waitFor("refund to pay", () -> texts(shown).contains("同意打款"));
        click(row(orders, 4, "家用电饭煲 4L").findViewById(R.id.lin_waitservice_agree));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_num)).setText("500");
        // After 500 is typed, the field must still read "239.0", so the dialog keeps the refund
        // amount from being raised above that value.
        assertTrue(((EditText) pay.findViewById(R.id.et_num)).getText().toString().equals("239.0"));
        clickForToast(pay.findViewById(R.id.confirm), "退款成功");

        // The refused order stays on tab 4 marked 已拒绝退款, while the paid-back order must appear on
        // tab 6.
        assertTrue(textsOf(row(tab(orders, 4, "纯棉男士T恤"), 4, "纯棉男士T恤")).contains("已拒绝退款"));
        tab(orders, 6, "家用电饭煲 4L");
    }

    @Test
    public void searchFindsOrdersByProductName() throws Exception {
        // Opened with no extras, the search screen starts by listing all orders.
        ActivityOrderManageSearch search = AppRunner.launch(ActivityOrderManageSearch.class, AppRunner.intent(ActivityOrderManageSearch.class));
        // all orders load their further pages first: the screen would show the reply of one that a search overtook
        RecyclerView all = search.findViewById(R.id.recyclerview);
        // The first page must have arrived and finished loading; idle() then lets layout run,
        // which may ask for a further page, and loading is checked again so no page reply is still
        // pending when the search is typed.
        AppRunner.waitFor("all orders", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0 && !loading(all)
                && idle() && !loading(all));
        type(search, R.id.edittext, "红富士");
        click(search.findViewById(R.id.btnsearch));
        // Both checks are needed: the apple order alone proves nothing if the unfiltered list is
        // still shown.
        AppRunner.waitFor("only the apple orders", () -> texts(search).contains("新鲜红富士苹果 5斤装")
                && !texts(search).contains("东北五常大米 10kg"));
    }

    private static boolean loading(RecyclerView list) {
        // Reads the adapter's private mLoading flag by reflection; the list has no public way to
        // tell a page request is in flight.
        return ReflectionHelpers.<Boolean>getField(list.getAdapter(), "mLoading");
    }

    /** Lets the list lay out the rows that arrived, which may ask for the next page. */
    private static boolean idle() {
        // Advances the main looper by 100 ms of simulated time; it always returns true so that it
        // can sit inside an && chain of a waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /** Opens the order's detail and, from its button, the screen that shows the reason. */
    private static void reason(String id, String button, String reason) throws Exception {
        // The detail is opened by order id; the button's label shows which stage the refund is in.
        ActivityOrderManageDetail detail = AppRunner.launch(ActivityOrderManageDetail.class,
                AppRunner.intent(ActivityOrderManageDetail.class).putExtra("id", id));
        waitText(detail, button);
        clickText(detail, button);
        waitText(AppRunner.follow(detail, ActivityOrderLookReason.class), reason);
    }

    /** Delivers the order waiting for delivery that holds the product, by a courier with the number. */
    private void deliver(String product, String number) throws Exception {
        // Tab 1 lists state "1", the orders waiting for delivery.
        ActivityOrderManager orders = tab(1, product);
        click(row(orders, 1, product).findViewById(R.id.lin_waitdelivery_delivery));
        ActivityOrderDelivery delivery = AppRunner.follow(orders, ActivityOrderDelivery.class);
        // the courier list arrives after the screen opens; 选择 before it fails in the screen's own code
        AppRunner.waitFor("couriers", () -> ReflectionHelpers.getField(delivery, "entity") != null);
        // 选择 opens the courier dialog, which is only safe once the entity field checked above has
        // been filled.
        click(delivery.findViewById(R.id.choose));
        Dialog couriers = ShadowDialog.getLatestDialog();
        // The courier dialog uses the same list id as the close-reason dialog, so tick serves
        // both.
        tick(couriers, "顺丰速运");
        click(couriers.findViewById(R.id.confirm));
        type(delivery, R.id.et_ordernumber, number);
        clickForToast(delivery.findViewById(R.id.btn), "发货成功");
    }

    @Test
    public void firstTabListsOnlyUnpaidOrders() throws Exception {
        // Launched directly rather than through tab(), so no row is awaited; it is still recorded
        // so that it is unregistered after the test.
        opened.add(AppRunner.launch(ActivityOrderManager.class, AppRunner.intent(ActivityOrderManager.class)));
        ViewPager pager = opened.get(0).findViewById(R.id.viewpager);
        // Takes the view of the page the pager's adapter gives for position 0, the unpaid tab.
        View unpaid = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        List<String> shown = new ArrayList<>();
        // The texts are collected afresh on each poll; clearing first keeps texts from an earlier
        // poll from satisfying the check.
        AppRunner.waitFor("unpaid order", () -> {
            shown.clear();
            AppRunner.texts(unpaid, shown);
            return shown.contains("10");
        });
        // Text "11" must be absent from the unpaid tab, while "10" is present.
        assertFalse(shown.contains("11"));
    }

    /** The order screen on a tab, once it lists the order. */
    private ActivityOrderManager tab(int index, String order) throws Exception {
        // Each call launches a new manager, so the tab and its list always load from scratch.
        opened.add(AppRunner.launch(ActivityOrderManager.class, AppRunner.intent(ActivityOrderManager.class)));
        return tab(opened.get(opened.size() - 1), index, order);
    }

    /** Shows the tab once it lists the order. */
    private static ActivityOrderManager tab(ActivityOrderManager orders, int index, String order) throws Exception {
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(index);
        // Called only to wait until the tab lists the order; the row itself is not needed.
        row(orders, index, order);
        return orders;
    }

    /** The state id that each tab of the order screen lists. */
    private static final String[] TABS = {"0", "1", "2", "3", "4", "8", "5"};

    /** The row of the tab's list (the pager keeps the neighbouring tabs too) that shows the text, once shown. */
    private static View row(ActivityOrderManager orders, int index, String text) throws Exception {
        // A one-element array lets the lambda hand the found page back to this method.
        View[] page = new View[1];
        AppRunner.waitFor("tab " + index, () -> {
            for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
                // The pager keeps neighbouring tabs alive, so only the fragment whose "id"
                // argument equals TABS[index] counts; a fragment whose view is not yet created is
                // skipped until a later poll.
                if (TABS[index].equals(fragment.getArguments().getString("id")) && fragment.getView() != null) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        // Searches only within that tab's page, so a matching row on a neighbouring tab is not
        // returned.
        return ShopProductTest.row(page[0], text);
    }

    /**
     * Collects the texts under a single view, so a check can concern one row rather than the whole
     * screen.
     */
    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(view, texts);
        return texts;
    }

    /** Ticks the option in a dialog's list. */
    private static void tick(Dialog dialog, String option) throws Exception {
        // Clicks the row's checkbox rather than the row, and waits through ShopProductTest.row
        // until the option is listed.
        click(ShopProductTest.row(dialog.findViewById(R.id.recyclerview_closereason), option).findViewById(R.id.checkbox));
    }
}
