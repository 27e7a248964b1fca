/*
 * Tests the shop's freight templates as the shop owner, signed in before each test. Adding goes
 * through the add screen: each field is typed through its edit dialog by edit, and the courier is
 * ticked on a courier screen of its own. Deleting ticks a row on a freshly opened list, so only
 * the server's copy can pass. Clicks, toasts and text waits come from ShopDashboardTest, row from
 * ShopProductTest.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.obvaren.eswp.ShopProductTest.row;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityAddFreightTemplate;
import com.activity.ActivityAddFreightTemplateSelestCourier;
import com.activity.ActivityFreightTemplate;

/** The shop's freight templates: list, add with a courier, delete. */
@RunWith(RobolectricTestRunner.class)
public class FreightTest {

    @Before
    public void signInAsShopOwner() throws Exception {
        AppRunner.login("13800000002", "654321");
    }

    @Test
    public void templateWithACourierIsAddedThenDeleted() throws Exception {
        ActivityFreightTemplate list = AppRunner.launch(ActivityFreightTemplate.class, AppRunner.intent(ActivityFreightTemplate.class));
        // The list is ready once the existing template shows.
        waitText(list, "江浙沪包邮");
        click(list.findViewById(R.id.tv_add));
        ActivityAddFreightTemplate add = AppRunner.follow(list, ActivityAddFreightTemplate.class);
        edit(add, "模板名称", "偏远地区运费");
        // Tapping the courier field opens the courier screen, which is followed.
        click(row(add.getWindow().getDecorView(), "快递公司").findViewById(R.id.ll_item));
        ActivityAddFreightTemplateSelestCourier couriers = AppRunner.follow(add, ActivityAddFreightTemplateSelestCourier.class);
        click(row(couriers.getWindow().getDecorView(), "中通快递").findViewById(R.id.cbx_item1));
        // The courier screen's button returns the ticked courier to the add screen.
        click(couriers.findViewById(R.id.btn_ok));
        edit(add, "首件运费(元)", "15");
        // Saving is judged by the toast that the server's reply brings.
        clickForToast(add.findViewById(R.id.toButton), "运费模板已保存");

        // A fresh list shows the template as stored by the server.
        ActivityFreightTemplate again = AppRunner.launch(ActivityFreightTemplate.class, AppRunner.intent(ActivityFreightTemplate.class));
        waitText(again, "偏远地区运费");
        // Deleting takes three taps: toButton, the row's check box, then tvDelete.
        click(again.findViewById(R.id.toButton));
        click(row(again.getWindow().getDecorView(), "偏远地区运费").findViewById(R.id.cbx_item));
        clickForToast(again.findViewById(R.id.tvDelete), "删除成功");
        // Waits until the new template is gone and the older one is still listed, so a list that
        // failed to load does not pass.
        AppRunner.waitFor("deleted", () -> !texts(again).contains("偏远地区运费") && texts(again).contains("江浙沪包邮"));
    }

    @Test
    public void templateNeedsANameAndACourier() throws Exception {
        ActivityAddFreightTemplate add = AppRunner.launch(ActivityAddFreightTemplate.class, AppRunner.intent(ActivityAddFreightTemplate.class));
        waitText(add, "模板名称");
        // The name is checked first: an empty form gets the name toast.
        clickForToast(add.findViewById(R.id.toButton), "请输入模板名称");
        edit(add, "模板名称", "同城配送");
        // With a name but no courier, saving is refused and the screen stays open.
        clickForToast(add.findViewById(R.id.toButton), "请选择快递公司");
        assertFalse(add.isFinishing());
    }

    /** Types into a template field through its edit dialog. */
    private static void edit(Activity add, String field, String text) throws Exception {
        // Tapping the field's etFTitle opens the edit dialog; the text goes into its et_group_name
        // box.
        click(row(add.getWindow().getDecorView(), field).findViewById(R.id.etFTitle));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_group_name)).setText(text);
        // Confirming the dialog writes the text back into the field's row.
        click(dialog.findViewById(R.id.confirm));
    }
}
