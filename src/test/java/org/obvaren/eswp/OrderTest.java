/*
 * Walks user 2's seeded orders through their states on the order list and detail screens. A
 * shipped order shows tracking and is received; a paid order gets a reminder and a refund request,
 * which is then cancelled. Another order is commented on, and an unpaid order is deleted. One test
 * binds an OrderAdapter row twice. Progress is confirmed by reopening a detail by order id and
 * waiting for its state label, or by finding rows in the tab fragment whose "id" argument names
 * the state. A tall h1500dp screen is configured, and every test signs in first.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.obvaren.eswp.CheckoutTest.row;
import static org.obvaren.eswp.CheckoutTest.texts;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityProductComment;
import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The buyer's orders, for user 2 (seeded: 东北五常大米 shipped, 家用电饭煲 received, 儿童益智积木 unpaid,
 * 运动跑鞋 paid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class OrderTest {

    @Before
    public void signIn() throws Exception {
        AppRunner.login("13800000002", "654321");
    }

    @Test
    public void shippedOrderShowsItsTrackingAndIsReceived() throws Exception {
        // Tab index 3 holds the fragment for state "2", where the shipped rice order is listed.
        ActivityOrder orders = openOrders(3);
        View shipped = waitRow(orders, "2", "东北五常大米 10kg");
        shipped.findViewById(R.id.lin_product).performClick();
        ActivityOrderDetails detail = AppRunner.follow(orders, ActivityOrderDetails.class);
        AppRunner.waitFor("detail", () -> texts(detail).contains("待收货"));

        // The bottom-row action opens the logistics screen, whose tracking number and route step
        // are checked.
        action(detail, "查看物流");
        ActivityLogistics logistics = AppRunner.follow(detail, ActivityLogistics.class);
        AppRunner.waitFor("tracking", () -> texts(logistics).contains("YT5566778899"));
        assertTrue(texts(logistics).contains("【广州市】快件已到达天河营业部，正在派送"));

        // The detail screen is still alive under the logistics screen, so its bottom row is tapped
        // again to confirm receipt.
        action(detail, "确认收货");
        AppRunner.waitFor("received", () -> CartTest.toasted("确认收货成功"));
        // After receipt, the order moves to tab index 4, state "3", and its row shows "待评价".
        View received = waitRow(openOrders(4), "3", "东北五常大米 10kg");
        assertTrue(textsOf(received).contains("待评价"));
    }

    @Test
    public void refundAppliedThenCancelledGoesBackToWaitingDelivery() throws Exception {
        // Order 9 starts as awaiting shipment. Each step below opens a fresh detail whose wait on
        // the state label checks the state the server reports.
        ActivityOrderDetails detail = openDetail("9", "待发货");
        action(detail, "提醒发货");
        AppRunner.waitFor("reminded", () -> CartTest.toasted("已提醒商家发货"));

        detail = openDetail("9", "待发货");
        action(detail, "申请退款");
        ActivityApplySubmit apply = AppRunner.follow(detail, ActivityApplySubmit.class);
        ((TextView) apply.findViewById(R.id.et)).setText("尺码不合适");
        apply.findViewById(R.id.rel_submit).performClick();
        AppRunner.waitFor("applied", () -> CartTest.toasted("退款申请已提交"));

        // While the refund is pending, the detail shows "退款申请中" and offers the cancel action;
        // after cancelling, it reads "待发货" again.
        action(openDetail("9", "退款申请中"), "取消退款");
        AppRunner.waitFor("cancelled", () -> CartTest.toasted("已取消退款"));
        openDetail("9", "待发货");
    }

    @Test
    public void commentFinishesTheOrderAndShowsWithTheProduct() throws Exception {
        // Order 7 waits for a comment. Submitting one should move it to "交易已完成".
        ActivityOrderDetails detail = openDetail("7", "待评价");
        action(detail, "评价");
        ActivityComment comment = AppRunner.follow(detail, ActivityComment.class);
        ((TextView) comment.findViewById(R.id.et)).setText("煮饭很香，做工不错");
        comment.findViewById(R.id.rel_submit).performClick();
        AppRunner.waitFor("commented", () -> CartTest.toasted("评价成功"));
        openDetail("7", "交易已完成");

        // The comment must then appear on product 6's comment list.
        ActivityProductComment comments = AppRunner.launch(ActivityProductComment.class,
                AppRunner.intent(ActivityProductComment.class).putExtra("id", "6"));
        AppRunner.waitFor("comment shown with the product", () -> texts(comments).contains("煮饭很香，做工不错"));
    }

    @Test
    public void deletingAnUnpaidOrderCancelsIt() throws Exception {
        // Confirms the unpaid order is listed in the state "0" tab before it is deleted.
        waitRow(openOrders(1), "0", "儿童益智积木");
        action(openDetail("8", "待付款"), "删除订单");
        CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.waitFor("deleted", () -> CartTest.toasted("删除成功"));
        ActivityOrder orders = openOrders(1);
        // Waits until the list exists and has an adapter before assertNull looks for the deleted
        // row in it.
        AppRunner.waitFor("unpaid list", () -> list(orders, "0") != null && ((RecyclerView) list(orders, "0")).getAdapter() != null);
        assertNull(row(list(orders, "0"), "儿童益智积木"));
    }

    @Test
    public void rowReusedForAnUnpaidOrderOffersPayment() throws Exception {
        // Two rows are bound in turn to one holder: state "3" first, then state "0". The second
        // bind must replace the first row's buttons with the unpaid ones.
        List<OrderEntity.ListBean.OrderListBean> data = JSON.parseArray("[{\"state\":\"3\"},{\"state\":\"0\"}]",
                OrderEntity.ListBean.OrderListBean.class);
        ActivityOrder orders = openOrders(1);
        OrderAdapter adapter = new OrderAdapter(orders, data);
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(orders), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("立即付款", ((TextView) row.getView(R.id.btn_pay)).getText().toString());
        assertEquals("联系商家", ((TextView) row.getView(R.id.btn_contact)).getText().toString());
    }

    private static ActivityOrder openOrders(int tab) {
        // The "index" extra picks the tab that opens first.
        return AppRunner.launch(ActivityOrder.class, AppRunner.intent(ActivityOrder.class).putExtra("index", tab));
    }

    static ActivityOrderDetails openDetail(String id, String state) throws Exception {
        ActivityOrderDetails detail = AppRunner.launch(ActivityOrderDetails.class,
                AppRunner.intent(ActivityOrderDetails.class).putExtra("id", id));
        // The state label appears only once the order has loaded, so the returned screen is ready
        // for action().
        AppRunner.waitFor(state, () -> texts(detail).contains(state));
        return detail;
    }

    /** Taps the action of the order detail's bottom row that shows the label. */
    static void action(ActivityOrderDetails detail, String label) {
        // CheckoutTest.row finds the bottom-row item that shows the label, and that item's
        // tv_other_left is clicked.
        row(detail.findViewById(R.id.rv_view4), label).findViewById(R.id.tv_other_left).performClick();
    }

    /** The list of the order tab with the state id ("-2" all, "0" to "4"), or null before it is shown. */
    private static ViewGroup list(ActivityOrder orders, String state) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "id" argument. A view exists only after the fragment
            // is created, which is why there is a null check and a null return.
            if (state.equals(fragment.getArguments().getString("id")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rvorder);
            }
        }
        return null;
    }

    private static View waitRow(ActivityOrder orders, String state, String product) throws Exception {
        // The row is looked up again after the wait, rather than kept from inside the condition.
        AppRunner.waitFor(product, () -> row(list(orders, state), product) != null);
        return row(list(orders, state), product);
    }

    private static List<String> textsOf(View view) {
        // Collects every text under one row view, for checks on that row alone.
        List<String> texts = new ArrayList<>();
        AppRunner.texts(view, texts);
        return texts;
    }
}
