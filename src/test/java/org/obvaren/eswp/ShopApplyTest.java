/*
 * Tests the shop application and the introduction edit through the helpers of ShopDashboardTest.
 * The first test account, which owns no shop, sees the apply prompt, submits the form, and then
 * sees its application pending. The introduction edit is refused for a non-owner and for an empty
 * name, then saved by the owner, and the shop's introduction screen shows the new text. The
 * "company_apply" extra picks the form, with the value "company_apply", or the status, with
 * "company_status".
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.type;
import static org.obvaren.eswp.ShopDashboardTest.waitText;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityCompanyAdd;
import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityCompanyIntroduceEdit;

/** Applying for a shop and its status, and the owner's edit of the shop's introduction. */
@RunWith(RobolectricTestRunner.class)
public class ShopApplyTest {

    @Test
    public void userWithoutAShopAppliesAndSeesTheApplicationPending() throws Exception {
        AppRunner.login("13800000001", "123456");
        // Without a shop, the status screen invites the user to apply.
        waitText(status(), "您还没有店铺，申请入驻即可开店");

        ActivityCompanyAdd apply = AppRunner.launch(ActivityCompanyAdd.class,
                AppRunner.intent(ActivityCompanyAdd.class).putExtra("company_apply", "company_apply"));
        // The "please choose" text shows that the form has loaded before fields are typed.
        AppRunner.waitFor("form", () -> texts(apply).contains("请选择"));
        type(apply, R.id.etCompanyName, "小明茶叶铺");
        type(apply, R.id.et_ye, "茶叶 茶具");
        type(apply, R.id.etContactMy, "小明");
        type(apply, R.id.etPhone1, "13800000001");
        // A full form is accepted with a toast and the form closes.
        clickForToast(apply.findViewById(R.id.toButton), "申请已提交，请等待审核");
        assertTrue(apply.isFinishing());

        ActivityCompanyAdd pending = status();
        waitText(pending, "您的入驻申请已提交，请耐心等待审核");
        // While the application is pending, the button only confirms: clicking it closes the
        // screen.
        assertEquals("确定", ((TextView) pending.findViewById(R.id.btn_apply)).getText().toString());
        click(pending.findViewById(R.id.btn_apply));
        assertTrue(pending.isFinishing());
    }

    @Test
    public void ownerEditsTheIntroductionOthersCannot() throws Exception {
        AppRunner.login("13800000001", "123456");
        // The first account is not the owner of shop 2, so the save is refused whatever is typed.
        ActivityCompanyIntroduceEdit edit = introductionEdit("时尚衣橱", "想改别人的店铺简介");
        clickForToast(edit.findViewById(R.id.btnEdit), "无权编辑该店铺");

        AppRunner.login("13800000002", "654321");
        edit = introductionEdit("", "时尚衣橱专注平价服饰与童趣玩具，满99元包邮。");
        // The owner's save is first refused for the empty name, then accepted once a name is
        // typed.
        clickForToast(edit.findViewById(R.id.btnEdit), "请输入店铺名称");
        type(edit, R.id.etName, "时尚衣橱");
        clickForToast(edit.findViewById(R.id.btnEdit), "保存成功");
        assertTrue(edit.isFinishing());
        // A newly launched introduction screen for shop 2 must show the saved text, so the save
        // reached the server.
        ActivityCompanyIntroduce introduce = AppRunner.launch(ActivityCompanyIntroduce.class,
                AppRunner.intent(ActivityCompanyIntroduce.class).putExtra("id", "2"));
        waitText(introduce, "时尚衣橱专注平价服饰与童趣玩具，满99元包邮。");
    }

    private static ActivityCompanyAdd status() {
        return AppRunner.launch(ActivityCompanyAdd.class, AppRunner.intent(ActivityCompanyAdd.class).putExtra("company_apply", "company_status"));
    }

    private static ActivityCompanyIntroduceEdit introductionEdit(String name, String introduction) {
        return AppRunner.launch(ActivityCompanyIntroduceEdit.class, AppRunner.intent(ActivityCompanyIntroduceEdit.class)
                .putExtra("id", "2").putExtra("companyname", name).putExtra("companyin", introduction).putExtra("logo", ""));
    }
}
