package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.type;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.obvaren.eswp.ShopProductTest.row;

import android.app.Dialog;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityOrderDelivery;
import com.activity.ActivityOrderManageDetail;
import com.activity.ActivityOrderManageSearch;
import com.activity.ActivityOrderManager;
import com.activity.ActivityRefuseRefund;
import com.squareup.picasso.Picasso;

import io.rong.eventbus.EventBus;

/** Job 24: the shop's orders by state, search, detail, delivery, price, close, and refunds. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Before
    public void signInAsShopOwner() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Picasso's shared instance, which the lists ask for without a context, is made by the screens before these
        Picasso.with(RuntimeEnvironment.getApplication());
    }

    /** Order screens listen for refresh events until destroyed: this test's ones stop listening when it ends. */
    @After
    public void stopListening() {
        for (ActivityOrderManager orders : opened) {
            EventBus.getDefault().unregister(orders);
        }
    }

    private final List<ActivityOrderManager> opened = new ArrayList<>();

    @Test
    public void paidOrderIsDeliveredWithACourier() throws Exception {
        ActivityOrderManager orders = tab(1, "202405020002");
        click(row(orders.getWindow().getDecorView(), "202405020002").findViewById(R.id.lin_waitdelivery_delivery));
        ActivityOrderDelivery delivery = AppRunner.follow(orders, ActivityOrderDelivery.class);
        AppRunner.waitFor("couriers", () -> {
            delivery.findViewById(R.id.choose).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog couriers = ShadowDialog.getLatestDialog();
        tick(couriers, "顺丰速运");
        click(couriers.findViewById(R.id.confirm));
        type(delivery, R.id.et_ordernumber, "SF2024050201");
        clickForToast(delivery.findViewById(R.id.btn), "发货成功");

        ActivityOrderManageDetail detail = AppRunner.launch(ActivityOrderManageDetail.class,
                AppRunner.intent(ActivityOrderManageDetail.class).putExtra("id", "202405020002"));
        waitText(detail, "卖家已发货");
        assertTrue(texts(detail).contains("顺丰速运 SF2024050201"));
    }

    @Test
    public void unpaidOrderIsRepricedThenClosedWithAReason() throws Exception {
        ActivityOrderManager orders = tab(0, "202405010001");
        View row = row(orders.getWindow().getDecorView(), "202405010001");
        click(row.findViewById(R.id.lin_waitpay_changeprice));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("150");
        ((EditText) price.findViewById(R.id.et_freight)).setText("5");
        clickForToast(price.findViewById(R.id.confirm), "改价成功");
        waitText(orders, "共1件商品 合计：¥155.00（含运费¥5.00）");

        click(row(orders.getWindow().getDecorView(), "202405010001").findViewById(R.id.lin_waitpay_close));
        Dialog close = ShadowDialog.getLatestDialog();
        tick(close, "缺货");
        clickForToast(close.findViewById(R.id.confirm), "订单已关闭");
        tab(orders, 6, "202405010001");
    }

    @Test
    public void refundsAreRefusedOrPaidBack() throws Exception {
        ActivityOrderManager orders = tab(4, "202405030003");
        click(row(orders.getWindow().getDecorView(), "202405030003").findViewById(R.id.lin_waitservice_refuse));
        ActivityRefuseRefund refuse = AppRunner.follow(orders, ActivityRefuseRefund.class);
        type(refuse, R.id.et, "商品已穿过，不支持退款");
        clickForToast(refuse.findViewById(R.id.btn), "已拒绝退款");

        orders = tab(4, "202405040005");
        click(row(orders.getWindow().getDecorView(), "202405040005").findViewById(R.id.lin_waitservice_agree));
        clickForToast(ShadowDialog.getLatestDialog().findViewById(R.id.confirm), "已同意退款，请打款");
        ActivityOrderManager shown = orders;
        AppRunner.waitFor("refund to pay", () -> texts(shown).contains("同意打款"));
        click(row(orders.getWindow().getDecorView(), "202405040005").findViewById(R.id.lin_waitservice_agree));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_num)).setText("500");
        assertTrue(((EditText) pay.findViewById(R.id.et_num)).getText().toString().equals("129.0"));
        clickForToast(pay.findViewById(R.id.confirm), "退款成功");

        tab(orders, 2, "202405030003");
        tab(orders, 6, "202405040005");
    }

    @Test
    public void searchFindsOrdersByProductName() throws Exception {
        ActivityOrderManageSearch search = AppRunner.launch(ActivityOrderManageSearch.class, AppRunner.intent(ActivityOrderManageSearch.class));
        type(search, R.id.edittext, "五常大米");
        click(search.findViewById(R.id.btnsearch));
        AppRunner.waitFor("only the rice order", () -> texts(search).contains("202405020002") && !texts(search).contains("202405010001"));
    }

    @Test
    public void firstTabListsOnlyUnpaidOrders() throws Exception {
        opened.add(AppRunner.launch(ActivityOrderManager.class, AppRunner.intent(ActivityOrderManager.class)));
        ViewPager pager = opened.get(0).findViewById(R.id.viewpager);
        View unpaid = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        List<String> shown = new ArrayList<>();
        AppRunner.waitFor("unpaid order", () -> {
            shown.clear();
            AppRunner.texts(unpaid, shown);
            return shown.contains("202405010001");
        });
        assertFalse(shown.contains("202405020002"));
    }

    /** The order screen on a tab, once it lists the order. */
    private ActivityOrderManager tab(int index, String order) throws Exception {
        opened.add(AppRunner.launch(ActivityOrderManager.class, AppRunner.intent(ActivityOrderManager.class)));
        return tab(opened.get(opened.size() - 1), index, order);
    }

    /**
     * Swipes to the tab from its neighbour: a page that a pager makes before it is shown loads its
     * own state, while one shown at once asks before it has read its tab.
     */
    private static ActivityOrderManager tab(ActivityOrderManager orders, int index, String order) throws Exception {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        pager.setCurrentItem(index == 0 ? 1 : index - 1);
        long settled = System.currentTimeMillis() + 500;
        AppRunner.waitFor("pager", () -> System.currentTimeMillis() > settled);
        pager.setCurrentItem(index);
        waitText(orders, order);
        return orders;
    }

    /** Ticks the option in a dialog's list. */
    private static void tick(Dialog dialog, String option) throws Exception {
        click(row(dialog.findViewById(R.id.recyclerview_closereason), option).findViewById(R.id.checkbox));
    }
}
