/*
 * Tests the cart for seed user 2, signed in before each test. Products are added through the
 * detail screen's spec dialog. After each change the cart is launched again as a new activity, so
 * it shows what the server now holds. Rows are found by product name among the laid-out children
 * of the expandable list. Toast checks look both at plain toasts and at the app's own toast
 * layout. The helpers are package-visible so other tests can use them.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityProductDetail;
import com.activity.ActivityShoppingCar;
import com.common.CommonUntil;
import com.custom.TagGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart, for user 2 (seeded lines: 有机绿茶 标准装 ×1, 无线蓝牙耳机 标准装 ×1 and 加大装 ×2). */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void signIn() throws Exception {
        AppRunner.login("13800000002", "654321");
    }

    @Test
    public void specChosenOnDetailIsAddedToTheCart() throws Exception {
        // Adds product 2 at the second spec of the first row, with the dialog's default quantity.
        addFromDetail("2", 1, null);
        AppRunner.waitFor("added", () -> toasted("加入购物车成功"));
        // Product 2 is listed as 东北五常大米 10kg; spec index 1 shows as 加大装 at ¥ 99.90.
        View row = row(openCart(), "东北五常大米 10kg");
        assertEquals("规格：加大装 款式：默认", text(row, R.id.child_type));
        assertEquals("¥ 99.90", text(row, R.id.child_price));
    }

    @Test
    public void quantitySpecAndDeleteReachTheServer() throws Exception {
        ActivityShoppingCar cart = openCart();
        // row() asserts that the line is present, so the list has loaded before edit mode is
        // turned on.
        row(cart, "无线蓝牙耳机");
        // Edit mode is turned on before the rows' plus and spec controls are tapped.
        cart.findViewById(R.id.edit_all).performClick();
        row(cart, "有机绿茶 250g").findViewById(R.id.lin_add).performClick();
        AppRunner.waitFor("quantity", () -> toasted("修改成功"));

        // Each check reads a newly launched cart, so it shows the server's state, not the old
        // screen.
        row(cart = openCart(), "有机绿茶 250g").findViewById(R.id.lin_choosetype).performClick();
        AppRunner.waitFor("spec dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog specs = ShadowDialog.getLatestDialog();
        ((TagGroup) specs.findViewById(R.id.tag_group)).getTagViewAt(1).performClick();
        specs.findViewById(R.id.btn_ok).performClick();
        AppRunner.waitFor("spec changed", () -> !specs.isShowing());
        View row = row(cart = openCart(), "有机绿茶 250g");
        assertEquals("规格：加大装 款式：默认", text(row, R.id.child_type));
        // The green tea line was ×1 and the plus made it ×2. It keeps that count after moving to
        // 加大装.
        assertEquals("×2", text(row, R.id.child_count));

        // A long press opens a menu dialog; its delete item then asks for a 确定 confirmation.
        row.findViewById(R.id.rel_child_nomal).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.waitFor("deleted", () -> toasted("删除成功"));
        List<String> texts = new ArrayList<>();
        AppRunner.texts(openCart().getWindow().getDecorView(), texts);
        assertFalse(texts.toString(), texts.contains("有机绿茶 250g"));
    }

    @Test
    public void movingToASpecInTheCartMergesTheLinesAndStockCapsAdding() throws Exception {
        ActivityShoppingCar cart = openCart();
        row(cart, "无线蓝牙耳机");
        cart.findViewById(R.id.edit_all).performClick();
        row(cart, "无线蓝牙耳机").findViewById(R.id.lin_choosetype).performClick();
        AppRunner.waitFor("spec dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog specs = ShadowDialog.getLatestDialog();
        ((TagGroup) specs.findViewById(R.id.tag_group)).getTagViewAt(1).performClick();
        specs.findViewById(R.id.btn_ok).performClick();
        AppRunner.waitFor("spec changed", () -> !specs.isShowing());
        List<View> rows = rows(openCart(), "无线蓝牙耳机");
        assertEquals(1, rows.size());
        // Moving the earphones' 标准装 ×1 line to 加大装, which already holds ×2, leaves one line of ×3.
        assertEquals("×3", text(rows.get(0), R.id.child_count));

        // Asking for 48 more of product 5 is refused with 库存不足, and the merged line stays at ×3.
        addFromDetail("5", 1, "48");
        AppRunner.waitFor("refused", () -> toasted("库存不足"));
        assertEquals("×3", text(rows(openCart(), "无线蓝牙耳机").get(0), R.id.child_count));
    }

    /** Opens the product, picks the first-row spec at index and adds nums (or the default 1) to the cart. */
    static void addFromDetail(String id, int spec, String nums) throws Exception {
        addFromDetail(AppRunner.launch(ActivityProductDetail.class, AppRunner.intent(ActivityProductDetail.class).putExtra("id", id)), spec, nums);
    }

    static void addFromDetail(ActivityProductDetail detail, int spec, String nums) throws Exception {
        // The detail counts as loaded once its title text is not empty.
        AppRunner.waitFor("detail", () -> text(detail.getWindow().getDecorView(), R.id.title).length() > 0);
        detail.findViewById(R.id.tv_goshop).performClick();
        // The dialog opened by tv_goshop is taken to be the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TagGroup) dialog.findViewById(R.id.tag_group)).getTagViewAt(spec).performClick();
        ((TagGroup) dialog.findViewById(R.id.tag_Top)).getTagViewAt(0).performClick();
        // A null nums leaves the dialog's own quantity, which is 1 per the javadoc above.
        if (nums != null) {
            ((TextView) dialog.findViewById(R.id.et_num)).setText(nums);
        }
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    static ActivityShoppingCar openCart() throws Exception {
        ActivityShoppingCar cart = AppRunner.launch(ActivityShoppingCar.class, AppRunner.intent(ActivityShoppingCar.class));
        // The cart counts as loaded once either the lin view or the rel_center view becomes
        // visible.
        AppRunner.waitFor("cart", () -> cart.findViewById(R.id.lin).getVisibility() == View.VISIBLE
                || cart.findViewById(R.id.rel_center).getVisibility() == View.VISIBLE);
        return cart;
    }

    static View row(Activity cart, String name) {
        List<View> rows = rows(cart, name);
        assertFalse(name + " in the cart", rows.isEmpty());
        return rows.get(0);
    }

    /** The cart rows showing the product name. */
    static List<View> rows(Activity cart, String name) {
        // Only laid-out children are scanned. Children without a child_name view are skipped.
        ViewGroup list = cart.findViewById(R.id.expandlist);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.child_name) != null && name.equals(text(child, R.id.child_name))) {
                rows.add(child);
            }
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a toast showed the text, as a plain toast or in the app's own toast view. */
    static boolean toasted(String text) {
        for (Toast toast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A text-only toast has no view. The app's toast layout shows its text in tv_toast.
            TextView own = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
            if (own != null && text.contentEquals(own.getText())) {
                return true;
            }
        }
        // Otherwise falls back to Robolectric's record of plain toast texts.
        return ShadowToast.showedToast(text);
    }

    /**
     * Opens a new window for CommonUntil's double-tap guard: it keeps the last tap's clock time in a static, and
     * the clock starts over in each test.
     */
    static void newTapWindow() throws Exception {
        Field last = CommonUntil.class.getDeclaredField("mLastClick");
        last.setAccessible(true);
        // Puts the last tap one second behind the current clock, so the next tap is measured from
        // there. AppRunner.launch instead moves it far into the past.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
    }

    static void clickText(Dialog dialog, String text) {
        List<View> found = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), text, found);
        assertTrue(text + " in the dialog", !found.isEmpty());
        found.get(0).performClick();
    }

    /**
     * Collects every matching TextView, whether visible or not, in depth-first order. clickText
     * taps the first of them.
     */
    private static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
