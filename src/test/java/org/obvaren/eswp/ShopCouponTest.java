/*
 * Tests the coupon screens as the shop owner: the manage screen pages coupons by time, and a
 * coupon added on page 1 shows there until it is ended, when it moves to page 2. The form test
 * checks that an empty title and a threshold below the amount are refused. Each launched or
 * followed screen is kept in opened, and every one of them is unregistered from the event bus when
 * the test ends. fill finds each field by its label in the form's list.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.clickText;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.obvaren.eswp.ShopProductTest.row;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityAddNewCoupon;
import com.activity.ActivityCouponManage;

import io.rong.eventbus.EventBus;

/** The shop's coupons by time (not started, under way, expired), adding one, ending one. */
@RunWith(RobolectricTestRunner.class)
public class ShopCouponTest {

    /**
     * Every coupon screen a test launches or follows must be added here, or it stays registered
     * after the test.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void signInAsShopOwner() throws Exception {
        AppRunner.login("13800000002", "654321");
    }

    /** Coupon screens listen for refresh events until destroyed: this test's ones stop listening when it ends. */
    @After
    public void stopListening() {
        for (Activity activity : opened) {
            EventBus.getDefault().unregister(activity);
        }
    }

    @Test
    public void addedCouponRunsUntilItIsEnded() throws Exception {
        ActivityCouponManage coupons = AppRunner.launch(ActivityCouponManage.class, AppRunner.intent(ActivityCouponManage.class));
        opened.add(coupons);
        ViewPager pager = coupons.findViewById(R.id.viewpager);
        // Page 1 holds the coupons under way, where the existing coupon is listed and the new one
        // appears.
        pager.setCurrentItem(1);
        waitText(coupons, "果园直供满减券");
        clickText(coupons, "添加优惠券");
        ActivityAddNewCoupon add = AppRunner.follow(coupons, ActivityAddNewCoupon.class);
        opened.add(add);
        fill(add, "开业满减券", "30", "300");
        clickForToast(add.findViewById(R.id.confirm), "保存成功");
        // After the save, the new coupon must show on the manage screen's list without any refresh
        // by the test.
        waitText(coupons, "开业满减券");

        // Edit mode shows a check box on each row and the "停用" action that ends the checked
        // coupons.
        click(coupons.findViewById(R.id.edit));
        AppRunner.waitFor("check boxes", () -> texts(coupons).contains("停用"));
        click(row(coupons.getWindow().getDecorView(), "开业满减券").findViewById(R.id.checkbox));
        clickText(coupons, "停用");
        AppRunner.waitFor("ended", () -> !texts(coupons).contains("开业满减券"));
        // The ended coupon leaves page 1 and must show on page 2, the expired coupons.
        pager.setCurrentItem(2);
        waitText(coupons, "开业满减券");
    }

    @Test
    public void couponFormChecksTitleAndThreshold() throws Exception {
        ActivityAddNewCoupon add = AppRunner.launch(ActivityAddNewCoupon.class, AppRunner.intent(ActivityAddNewCoupon.class));
        opened.add(add);
        // The title is checked first, and the threshold of 20 below the amount of 50 is refused
        // next; the form stays open.
        fill(add, "", "30", "300");
        clickForToast(add.findViewById(R.id.confirm), "请输入优惠券名称");
        fill(add, "大额券", "50", "20");
        clickForToast(add.findViewById(R.id.confirm), "使用门槛不能低于面额");
        assertFalse(add.isFinishing());
    }

    /** Types the title, the amount, the threshold and a count of 100 into the coupon form. */
    private static void fill(ActivityAddNewCoupon add, String title, String money, String threshold) throws Exception {
        waitText(add, "优惠券名称");
        // Each pair is a field's label and the text to type. The row is found by its label, and
        // its et field is set.
        String[][] fields = {{"优惠券名称", title}, {"面额(元)", money}, {"使用门槛(元)", threshold}, {"发放数量(张)", "100"}};
        for (String[] field : fields) {
            ((EditText) row(add.findViewById(R.id.recyclerview), field[0]).findViewById(R.id.et)).setText(field[1]);
        }
    }
}
