/*
 * Tests of the mine tab on the home screen, each signed in as a seed user or as a user registered
 * through AccountTest, with the tab reached through openMine and its items tapped by their visible
 * text. The tests cover profile editing and its validation, feedback, clearing the cache, logging
 * out from the about screen, the invite code from both the invitee's and the inviter's side, the
 * intents that buyer and shopkeeper items start, and the size the cache screen shows before and
 * after clearing. Activities started by a tap are either followed with AppRunner.follow or read
 * from the shadow's next started intent, and dialogs are reached through
 * ShadowDialog.getLatestDialog. The @Config qualifier gives a screen 1500dp tall.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityAboutApp;
import com.activity.ActivityAccountSecurity;
import com.activity.ActivityClearCache;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityDorviFenHistoryNew;
import com.activity.ActivityFeedBack;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyConnection;
import com.activity.ActivityPcBackstage;
import com.activity.ActivityPersonData;
import com.activity.ActivityResetPassword;
import com.activity.ActivityWeb;
import com.common.UserUntil;
import com.custom.ACache;
import com.quarevex.FragmentMyNew;

/** The mine tab: profile, personal data, security, invite code, feedback, about, cache, connections, its items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MineTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void mineTabShowsTheProfileAndSavesEditedPersonalData() throws Exception {
        // Each registering test uses its own phone number, ending in 0201 here and 0202 in the
        // invite test.
        AccountTest.register("13900000201", "abc123");
        AppRunner.login("13900000201", "abc123");
        // openMine returns only once the page shows the new user's default name together with the
        // listed items.
        ActivityMainHome home = openMine("用户0201", "我的订单", "待付款", "我要开店", "常用工具");
        home.findViewById(R.id.ivHead).performClick();
        ActivityPersonData data = AppRunner.follow(home, ActivityPersonData.class);
        assertEquals("13900000201", ((TextView) data.findViewById(R.id.tv_phone)).getText().toString());
        data.findViewById(R.id.rl_account_security).performClick();
        ActivityAccountSecurity security = AppRunner.follow(data, ActivityAccountSecurity.class);
        security.findViewById(R.id.rlAccountSecurity).performClick();
        AppRunner.follow(security, ActivityResetPassword.class);

        ((EditText) data.findViewById(R.id.et_username)).setText("");
        AccountTest.clickForToast(data.findViewById(R.id.btn_ok), "昵称不能为空");
        ((EditText) data.findViewById(R.id.et_username)).setText("小王同学");
        AccountTest.clickForToast(data.findViewById(R.id.btn_ok), "资料保存成功");
        assertTrue(data.isFinishing());
        // The mine page is refreshed by calling onRefresh directly on each FragmentMyNew in the
        // home's fragment manager, and the test then waits for the new nickname to appear.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentMyNew) {
                ((FragmentMyNew) fragment).onRefresh();
            }
        }
        AppRunner.waitFor("new name", () -> texts(home).contains("小王同学"));
    }

    @Test
    public void feedbackClearCacheAboutAndLogOutFromTheMineTab() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = openMine("小明", "我要开店", "意见反馈");
        AccountTest.clickText(home.getWindow().getDecorView(), "意见反馈");
        ActivityFeedBack feedback = AppRunner.follow(home, ActivityFeedBack.class);
        AppRunner.waitFor("form", () -> texts(feedback).containsAll(Arrays.asList("反馈内容", "联系方式", "提交")));
        View decor = feedback.getWindow().getDecorView();
        // shown is used instead of findViewById to get the visible copy of a repeated id; an empty
        // submission gives a toast, and a filled one gives the thanks toast and finishes the
        // screen.
        AccountTest.clickForToast(shown(decor, R.id.btn_send_feedback), "请填写反馈内容");
        ((EditText) shown(decor, R.id.edit_feedback)).setText("希望增加夜间模式");
        AccountTest.clickForToast(shown(decor, R.id.btn_send_feedback), "提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());

        AccountTest.clickText(home.getWindow().getDecorView(), "清除缓存");
        assertEquals("清除缓存成功", AccountTest.toast());
        // Clearing the cache must also remove the "ActivityWelcome" entry from ACache.
        assertNull(ACache.get(home).getAsString("ActivityWelcome"));

        AccountTest.clickText(home.getWindow().getDecorView(), "关于我们");
        ActivityAboutApp about = AppRunner.follow(home, ActivityAboutApp.class);
        AppRunner.waitFor("about", () -> texts(about).contains("400-800-1234"));
        about.findViewById(R.id.btn_out_login).performClick();
        // The logout dialog is confirmed by its button text; afterwards the login flag must be
        // false and the next started activity must be home.
        AccountTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(UserUntil.getLogin(about));
        assertEquals(ActivityMainHome.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteCodeFilledOnceJoinsTheInvitersConnections() throws Exception {
        // register returns the new user's uid; entering that uid as the user's own invite code
        // must be refused, then code "1" is accepted and the fill item leaves the page.
        String uid = AccountTest.register("13900000202", "abc123");
        AppRunner.login("13900000202", "abc123");
        ActivityMainHome home = openMine("我的邀请", "填写邀请码");
        AccountTest.clickText(home.getWindow().getDecorView(), "我的邀请");
        WebView page = AppRunner.follow(home, ActivityWeb.class).findViewById(R.id.webView);
        // The invitation page URL must carry the current token as its uuid parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("a=invitecode&appsign=1&uuid=" + UserUntil.getToken(home)));

        AccountTest.clickText(home.getWindow().getDecorView(), "填写邀请码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.et_group_name);
        code.setText(uid);
        AccountTest.clickForToast(dialog.findViewById(R.id.confirm), "邀请码无效");
        code.setText("1");
        AccountTest.clickForToast(dialog.findViewById(R.id.confirm), "邀请码填写成功");
        AppRunner.waitFor("fill item gone", () -> !texts(home).contains("填写邀请码"));

        // Signing in as the first seed user switches to the inviter, whose connections must then
        // include the new user's default name.
        AppRunner.login("13800000001", "123456");
        ActivityMainHome inviter = openMine("我的佣金");
        AccountTest.clickText(inviter.getWindow().getDecorView(), "我的佣金");
        ActivityMyCommission commission = AppRunner.follow(inviter, ActivityMyCommission.class);
        commission.findViewById(R.id.tvDetails).performClick();
        // Destroyed at the end: the screen's tab fragments are kept in static fields and can only be added again once released.
        ActivityController<ActivityMyConnection> screen = Robolectric.buildActivity(ActivityMyConnection.class,
                shadowOf(commission).getNextStartedActivity()).setup();
        ActivityMyConnection connections = screen.get();
        // The first tab lists direct connections including the invited user, and tab 1 lists the
        // second level.
        AppRunner.waitFor("first level", () -> texts(connections).containsAll(Arrays.asList("王芳", "李强", "用户0202", "20.50")));
        ((TabLayout) connections.findViewById(R.id.tablayout)).getTabAt(1).select();
        AppRunner.waitFor("second level", () -> texts(connections).containsAll(Arrays.asList("赵丽", "3.20")));
        // Pause, stop and destroy run in that order, which releases the statically held tab
        // fragments described above.
        screen.pause().stop().destroy();
    }

    @Test
    public void buyerAndShopkeeperItemsOpenTheirScreens() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMainHome home = openMine("我要开店", "审核结果", "收藏供应");
        // Each row holds an item's visible text and the activity class its tap must start.
        Object[][] items = {{"我的关注", ActivityFocusPerson.class}, {"我的动态", ActivityDorviFenHistoryNew.class},
                {"收藏供应", ActivityMyCollect.class}, {"审核结果", ActivityCompanyAdd.class}};
        List<Intent> opened = new ArrayList<>();
        for (Object[] item : items) {
            AccountTest.clickText(home.getWindow().getDecorView(), (String) item[0]);
            // The intents are kept so their extras can be checked after the loop; index 2 belongs
            // to the third item and index 3 to the fourth.
            opened.add(shadowOf(home).getNextStartedActivity());
            assertEquals(((Class<?>) item[1]).getName(), opened.get(opened.size() - 1).getComponent().getClassName());
        }
        // getIntExtra is given the default 0, so a missing extra fails against the expected 6.
        assertEquals(6, opened.get(2).getIntExtra("favorite_category", 0));
        assertEquals("company_status", opened.get(3).getStringExtra("company_apply"));

        AppRunner.login("13800000002", "654321");
        ActivityMainHome shop = openMine("我的店铺", "PC后台");
        AccountTest.clickText(shop.getWindow().getDecorView(), "PC后台");
        Intent backstage = shadowOf(shop).getNextStartedActivity();
        assertEquals(ActivityPcBackstage.class.getName(), backstage.getComponent().getClassName());
        // Signed in as the shopkeeper, the PC backstage item must pass a "url" extra ending in
        // /backstage.
        assertTrue(backstage.getStringExtra("url").endsWith("/backstage"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        cache.mkdirs();
        // Writes 3 * 1024 = 3072 bytes into the external cache folder before the screen opens, so
        // the screen must show "3KB" and then "0K" once clear is clicked.
        Files.write(new File(cache, "img.tmp").toPath(), new byte[3 * 1024]);
        ActivityClearCache screen = AppRunner.launch(ActivityClearCache.class, AppRunner.intent(ActivityClearCache.class));
        TextView size = screen.findViewById(R.id.tv_name);
        assertEquals("3KB", size.getText().toString());
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("0K", size.getText().toString());
    }

    /** Opens home, taps the mine tab and waits until the mine page shows the texts. */
    private static ActivityMainHome openMine(String... shown) throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        // Taps the tab by its text; on a first visit the guide image iv_image appears and has to
        // be tapped away before the page texts are checked.
        AccountTest.clickText(home.getWindow().getDecorView(), "我的");
        // The first visit shows the guide picture over the page; a tap puts it away.
        AppRunner.waitFor("mine tab", () -> home.findViewById(R.id.iv_image) != null);
        home.findViewById(R.id.iv_image).performClick();
        AppRunner.waitFor("mine page", () -> texts(home).containsAll(Arrays.asList(shown)));
        return home;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Reads only the texts under this activity's own decor view.
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first shown view with the id (list rows repeat ids, hiding most of them). */
    private static View shown(View view, int id) {
        // Depth-first search that returns the first view in child order that has the id and is
        // shown, or null if there is none.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
