/*
 * Exercises the address list and edit screens while logged in as the seeded second user. Rows are
 * found by their text through CheckoutTest.row, polling until the list shows them, and results are
 * checked through CartTest's toast helper. add goes through the edit screen and sets the region
 * wheels by index. After each change the tests open a fresh list, so what they see is the state
 * the list loads again.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.obvaren.eswp.CheckoutTest.row;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.activity.ActivityAddress;
import com.activity.ActivityAddressEdit;
import com.bridefen.library.dialog.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Addresses of user 2 (seeded: 李小红, 上海市市辖区徐汇区漕溪北路88号, the default). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The seeded default address's row contains this name.
     */
    private static final String SEEDED = "李小红";

    @Before
    public void signIn() throws Exception {
        AppRunner.login("13800000002", "654321");
    }

    @Test
    public void addressAddedWithTheRegionWheelIsListed() throws Exception {
        // add always picks 广东省广州市天河区, so the row shows that region in front of the detail.
        add("王小东", "体育西路1号");
        View added = waitRow(openList(), "广东省广州市天河区体育西路1号");
        List<String> texts = new ArrayList<>();
        AppRunner.texts(added, texts);
        assertTrue(texts.contains("王小东"));
    }

    @Test
    public void editRefusesABadPhoneAndSavesAGoodOne() throws Exception {
        ActivityAddress list = openList();
        CartTest.newTapWindow();
        waitRow(list, SEEDED).findViewById(R.id.rel_edit).performClick();
        ActivityAddressEdit edit = AppRunner.follow(list, ActivityAddressEdit.class);
        // Waits for the seeded region to appear, so the edit's loaded data cannot overwrite the
        // phone typed next.
        AppRunner.waitFor("loaded", () -> "上海市市辖区徐汇区".contentEquals(((TextView) edit.findViewById(R.id.etProvice)).getText()));
        ((TextView) edit.findViewById(R.id.etPhone)).setText("12345");
        // Five digits are not a valid phone, so the screen must stay open with the refusal toast.
        edit.findViewById(R.id.btn).performClick();
        AppRunner.waitFor("refused", () -> CartTest.toasted("请输入正确的手机号"));
        assertFalse(edit.isFinishing());

        ((TextView) edit.findViewById(R.id.etPhone)).setText("13800000002");
        ((TextView) edit.findViewById(R.id.etAddressDetail)).setText("漕溪北路99号");
        edit.findViewById(R.id.btn).performClick();
        AppRunner.waitFor("saved", edit::isFinishing);
        // The region stays as loaded and only the detail is replaced in the row's address.
        waitRow(openList(), "上海市市辖区徐汇区漕溪北路99号");
    }

    @Test
    public void deletingTheDefaultHandsItToTheFirstLeft() throws Exception {
        add("赵小西", "华强北路2号");
        ActivityAddress list = openList();
        View added = waitRow(list, "广东省广州市天河区华强北路2号");
        // The refresh spinner must be gone before the row's checkbox is tapped.
        assertFalse("no spinner over the rows", ((SwipeRefreshLayout) list.findViewById(R.id.swipe)).isRefreshing());
        // Makes the new address the default; the list is opened again to read the checked states
        // from a fresh load.
        added.findViewById(R.id.checkbox_address).performClick();
        AppRunner.waitFor("default set", () -> CartTest.toasted("设置成功"));
        list = openList();
        assertTrue(checked(waitRow(list, "广东省广州市天河区华强北路2号")));
        assertFalse(checked(waitRow(list, SEEDED)));

        waitRow(list, "广东省广州市天河区华强北路2号").findViewById(R.id.rel_delete).performClick();
        // Confirms the delete dialog through its button text.
        CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.waitFor("deleted", () -> CartTest.toasted("删除成功"));
        list = openList();
        // After the default is deleted, the seeded address must be checked again and the deleted
        // row must be gone.
        assertTrue(checked(waitRow(list, SEEDED)));
        assertNull(row(list.findViewById(R.id.recyclerview), "广东省广州市天河区华强北路2号"));
    }

    /** Adds an address in 广东省广州市天河区 through the edit screen and its region wheel. */
    private static void add(String name, String detail) throws Exception {
        ActivityAddress list = openList();
        list.findViewById(R.id.linAddaddress).performClick();
        ActivityAddressEdit edit = AppRunner.follow(list, ActivityAddressEdit.class);
        ((TextView) edit.findViewById(R.id.et_name)).setText(name);
        ((TextView) edit.findViewById(R.id.etPhone)).setText("13912345678");
        edit.findViewById(R.id.etProvice).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        WheelView provinces = wheel.findViewById(R.id.id_area);
        // Selecting index 33 and reading it back proves the province wheel has 34 entries; indices
        // 18, 0 and 4 then select the region named in the comment above.
        provinces.setCurrentItem(33);
        assertEquals("all 34 provinces", 33, provinces.getCurrentItem());
        provinces.setCurrentItem(18);
        ((WheelView) wheel.findViewById(R.id.id_area_child)).setCurrentItem(0);
        ((WheelView) wheel.findViewById(R.id.id_area_child2)).setCurrentItem(4);
        wheel.findViewById(R.id.tv_ok).performClick();
        ((TextView) edit.findViewById(R.id.etAddressDetail)).setText(detail);
        edit.findViewById(R.id.btn).performClick();
        // Saving is judged by the toast rather than by the screen finishing.
        AppRunner.waitFor("saved", () -> CartTest.toasted("保存成功"));
    }

    private static ActivityAddress openList() {
        // Each call opens a new list screen, so its rows are loaded again.
        return AppRunner.launch(ActivityAddress.class, AppRunner.intent(ActivityAddress.class));
    }

    private static View waitRow(ActivityAddress list, String address) throws Exception {
        ViewGroup rows = list.findViewById(R.id.recyclerview);
        // The lambda's match is not kept, so the row is looked up once more after the wait
        // succeeds.
        AppRunner.waitFor(address, () -> row(rows, address) != null);
        return row(rows, address);
    }

    private static boolean checked(View row) {
        return ((CheckBox) row.findViewById(R.id.checkbox_address)).isChecked();
    }
}
