/*
 * Robolectric tests of the shop screens. Each test reaches a screen through AppRunner after
 * starting its server, logging in or opening home, waits for given texts to appear, and asserts on
 * the texts collected from the view tree. Moves between screens are followed from the screen that
 * was tapped. The helpers read texts from a whole window or only from the pager page in view, and
 * clickItem finds a TextView by its exact text and taps the list row holding it.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityCompany;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityCompanyContactMy;
import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityCompanyPhoto;
import com.activity.ActivityMainHome;
import com.activity.ActivityProductMessage;
import com.activity.ActivityShopClassify;
import com.activity.ActivityWeb;
import com.common.LSharePreference;

/** Shops by category, a shop's home with its products, and the pages its navigation opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Runs after each test, so the screens it opened are closed before the next test starts.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void categoryListsItsShopsAndAShopHomeShowsItsProducts() throws Exception {
        AppRunner.startServer();
        // For category id 2 the test expects the page in view to list 时尚衣橱 but not 果园直供旗舰店.
        ActivityShopClassify classify = AppRunner.launch(ActivityShopClassify.class,
                AppRunner.intent(ActivityShopClassify.class).putExtra("id", "2"));
        ViewPager pager = classify.findViewById(R.id.pager);
        // Only the page in view is read, since the pager also lays out neighbouring pages whose
        // shops would otherwise count too.
        AppRunner.waitFor("服装鞋帽 shops", () -> page(pager).contains("时尚衣橱"));
        assertTrue(shown(classify).containsAll(Arrays.asList("生鲜食品", "服装鞋帽", "家居家电")));
        assertFalse(page(pager).contains("果园直供旗舰店"));
        clickItem(classify, "时尚衣橱");
        ActivityCompany shop = AppRunner.follow(classify, ActivityCompany.class);
        // Waits for one product, then checks the rest against a fresh snapshot, which is also
        // printed as the failure message.
        List<String> texts = waitShown(shop, "纯棉男士T恤");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("时尚衣橱", "企业介绍", "企业相册", "满99元可用", "运动跑鞋", "儿童益智积木")));
        assertFalse(texts.contains("新鲜红富士苹果 5斤装"));
    }

    @Test
    public void navigationOpensIntroductionContactAlbumProductsAndMap() throws Exception {
        AppRunner.startServer();
        // Each navigation target below is followed from this shop screen, not from the page opened
        // before it.
        ActivityCompany shop = AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "1"));
        waitShown(shop, "企业介绍");

        clickItem(shop, "企业介绍");
        ActivityCompanyIntroduce introduce = AppRunner.follow(shop, ActivityCompanyIntroduce.class);
        // The whole introduction must match one text exactly, because the snapshot list compares
        // complete texts.
        waitShown(introduce, "果园直供旗舰店创办于2012年，与十余家果园和粮油基地合作，产地直采，新鲜到家。");
        // Only the owner may edit.
        assertEquals(View.GONE, introduce.findViewById(R.id.toButton).getVisibility());

        clickItem(shop, "联系我们");
        ActivityCompanyContactMy contact = AppRunner.follow(shop, ActivityCompanyContactMy.class);
        List<String> texts = waitShown(contact, "王经理");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("057188880001", "13900000001", "浙江省杭州市拱墅区湖墅南路1号")));

        clickItem(shop, "企业相册");
        ActivityCompanyPhoto album = AppRunner.follow(shop, ActivityCompanyPhoto.class);
        RecyclerView photos = album.findViewById(R.id.rvPhoto);
        // The adapter is null-checked so the wait does not throw while the list has none yet;
        // exactly 3 photos are expected.
        AppRunner.waitFor("album", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 3);

        clickItem(shop, "产品中心");
        ActivityProductMessage products = AppRunner.follow(shop, ActivityProductMessage.class);
        waitShown(products, "东北五常大米 10kg");
        // The shirt is another shop's product, so its absence shows the list holds only this
        // shop's goods.
        assertFalse(shown(products).contains("纯棉男士T恤"));

        clickItem(shop, "企业地图");
        ActivityWeb map = AppRunner.follow(shop, ActivityWeb.class);
        // The map page gets its address as a url extra, which must carry this to= value.
        assertTrue(map.getIntent().getStringExtra("url").contains("to=30.27815,120.15815"));

        shop.findViewById(R.id.ivShare).performClick();
        // The share icon opens a PopupWindow, which the shadow application records as its latest
        // one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<String> menu = new ArrayList<>();
        AppRunner.texts(popup.getContentView(), menu);
        // Comparing whole lists checks the order of the menu entries and that the popup holds no
        // other text.
        assertEquals(Arrays.asList("消息", "首页", "客服"), menu);
    }

    @Test
    public void ownerSelectsAllAndDeletesInAnEmptyAlbum() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityCompanyPhoto album = AppRunner.launch(ActivityCompanyPhoto.class,
                AppRunner.intent(ActivityCompanyPhoto.class).putExtra("id", "3"));
        AppRunner.waitFor("edit toggle", () -> album.findViewById(R.id.toButton).isShown());
        album.findViewById(R.id.toButton).performClick();
        assertTrue(shown(album).containsAll(Arrays.asList("全选", "删除")));
        // With no photos, select-all and delete run on an empty list; the screen must stay open
        // and show no rows.
        album.findViewById(R.id.cbCheckBox).performClick();
        album.findViewById(R.id.tvDelete).performClick();
        assertFalse(album.isFinishing());
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.rvPhoto)).getChildCount());
    }

    @Test
    public void aShopCollectedOnOneVisitShowsAsCollectedOnTheNext() throws Exception {
        AppRunner.login("13800000001", "123456");
        // The same shop is opened twice: the first tap collects it, and the next visit must start
        // out collected, so the same tap cancels.
        for (String expected : new String[]{"收藏成功", "已取消收藏"}) {
            ActivityCompanyIntroduce introduce = AppRunner.launch(ActivityCompanyIntroduce.class,
                    AppRunner.intent(ActivityCompanyIntroduce.class).putExtra("id", "3"));
            waitShown(introduce, "优品生活馆");
            introduce.findViewById(R.id.ivCollect).performClick();
            // The toast text sits in the custom view's tv_toast; getLatestToast stays null until
            // some toast is shown, hence the null check.
            AppRunner.waitFor(expected, () -> ShadowToast.getLatestToast() != null && expected.equals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));
        }
    }

    @Test
    public void whenTheServerChoosesTheOtherShopHomeItShowsTheShopsTabs() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        // The welcome screen keeps the server's choice of shop home; the one change to the stored start
        // settings takes the other choice.
        assertEquals("0", LSharePreference.getInstance(home).getString("company_flag"));
        LSharePreference.getInstance(home).setString("company_flag", "1");
        AccountTest.clickText(home.findViewById(R.id.refresh), "服装店铺");
        ActivityShopClassify classify = AppRunner.follow(home, ActivityShopClassify.class);
        ViewPager pager = classify.findViewById(R.id.pager);
        AppRunner.waitFor("服装鞋帽 shops", () -> page(pager).contains("时尚衣橱"));
        clickItem(classify, "时尚衣橱");
        // With company_flag set to 1, the same row opens ActivityCompanyNew, the shop home whose
        // tabs are checked below.
        ActivityCompanyNew shop = AppRunner.follow(classify, ActivityCompanyNew.class);
        List<String> texts = waitShown(shop, "时尚衣橱");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("店铺首页", "全部宝贝", "商家求购", "店铺动态", "纯棉男士T恤")));
    }

    /** The texts of the pager's page in view. */
    private static List<String> page(ViewPager pager) {
        List<String> texts = new ArrayList<>();
        // The page in view has its left edge at the scroll offset: with pages at left 0 and 480
        // and scrollX 480, only the second page's texts are read.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                AppRunner.texts(pager.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Returns a second snapshot taken once the text is present, so callers can assert on the rest
     * of the screen.
     */
    private static List<String> waitShown(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> shown(activity).contains(text));
        return shown(activity);
    }

    /** Taps the list or grid row that shows the text. */
    static void clickItem(Activity activity, String text) {
        // Takes the first TextView, depth first, whose whole text equals the given one; with no
        // match, find returns null and the loop throws.
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is a list, so view ends up as the row itself.
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // RecyclerView rows handle their own clicks, so the row is clicked as a plain view.
        if (view.getParent() instanceof RecyclerView) {
            view.performClick();
            return;
        }
        // AdapterView rows report taps through the list's item listener, which gets this row's
        // position and id.
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /**
     * Searches children in order, depth first, and the first exact match wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
