package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyCollect;
import com.activity.ActivityProductComment;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySecondaryClassify;

/** Job 5: categories, product lists, detail, comments, collecting and the collection. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void classifyTabShowsSubcategoriesAndTheProductsOfACategory() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        tap(home, "分类");
        await(home, "水果");
        assertTrue(shows(home, "数码配件"));
        tap(home, "数码配件");
        await(home, "无线蓝牙耳机");
        assertFalse(shows(home, "新鲜红富士苹果 5斤装"));
        tap(home, "生鲜食品");
        await(home, "茶叶");
        tap(home, "水果");
        ActivitySecondaryClassify fruit = AppRunner.follow(home, ActivitySecondaryClassify.class);
        await(fruit, "新鲜红富士苹果 5斤装");
        assertFalse(shows(fruit, "东北五常大米 10kg"));
        tap(fruit, "新鲜红富士苹果 5斤装");
        ActivityProductDetail detail = AppRunner.follow(fruit, ActivityProductDetail.class);
        await(detail, "果园直供旗舰店");
    }

    @Test
    public void detailShowsProductShopAndCommentsAndCollectingReachesTheCollection() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, withId(ActivityProductDetail.class, "1"));
        await(detail, "商品评价(2)");
        for (String text : new String[]{"新鲜红富士苹果 5斤装", "果园直供旗舰店", "水果 粮油 茶叶", "点击查看图文详情"}) {
            assertTrue(text, shows(detail, text));
        }
        tap(detail, "商品评价(2)");
        ActivityProductComment comments = AppRunner.follow(detail, ActivityProductComment.class);
        await(comments, "苹果很新鲜，脆甜好吃");
        assertTrue(shows(comments, "个头大，包装完好"));

        detail.findViewById(R.id.lshoucang).performClick();
        AppRunner.waitFor("collected", () -> ShadowToast.showedToast("收藏成功"));
        assertTrue(shows(openCollection(), "新鲜红富士苹果 5斤装"));
        detail.findViewById(R.id.lshoucang).performClick();
        AppRunner.waitFor("uncollected", () -> ShadowToast.showedToast("已取消收藏"));
        ActivityMyCollect collection = openCollection();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.rl_nodata).getVisibility());
    }

    @Test
    public void pictureTappedInTheImageTextPartOpensThePreviewOfTheContentImages() throws Exception {
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, withId(ActivityProductDetail.class, "5"));
        await(detail, "无线蓝牙耳机");
        WebView web = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("id=5"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shopsite.m.shopsite.example/?flag=clickimg&index=0");
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityImageWebPerview.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra("list").get(0).endsWith("img/product5.png"));
    }

    @Test
    public void collectionListsTheUsersItemsAndDeletesTheCheckedOnes() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMyCollect collection = openCollection();
        await(collection, "家用电饭煲 4L");
        assertTrue(shows(collection, "不锈钢保温杯 500ml"));
        ((CompoundButton) collection.findViewById(R.id.btnManageOrComplete)).setChecked(true);
        RecyclerView list = collection.findViewById(R.id.rvCollect);
        list.getChildAt(0).findViewById(R.id.cbx).performClick();
        collection.findViewById(R.id.tv_delete).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除");
        AppRunner.waitFor("deleted", () -> ShadowToast.showedToast("删除成功"));
        ActivityMyCollect reopened = openCollection();
        await(reopened, "不锈钢保温杯 500ml");
        assertFalse(shows(reopened, "家用电饭煲 4L"));
    }

    /** The collection of products, as the mine screen opens it. */
    private static ActivityMyCollect openCollection() throws InterruptedException {
        Intent intent = AppRunner.intent(ActivityMyCollect.class).putExtra("id", "商品").putExtra("favorite_category", 2);
        ActivityMyCollect collection = AppRunner.launch(ActivityMyCollect.class, intent);
        AppRunner.waitFor("collection", () -> collection.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE
                || ((RecyclerView) collection.findViewById(R.id.rvCollect)).getChildCount() > 0);
        return collection;
    }

    static Intent withId(Class<?> cls, String id) {
        return AppRunner.intent(cls).putExtra("id", id);
    }

    /** Waits until the activity shows the text. */
    static void await(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> shows(activity, text));
    }

    static boolean shows(Activity activity, String text) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts.contains(text);
    }

    /** Taps the shown view with the text: the nearest clickable ancestor, or its row in a ListView. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            View parent = (View) view.getParent();
            if (parent instanceof ListView) {
                ListView list = (ListView) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = parent;
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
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
