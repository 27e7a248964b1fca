/*
 * Robolectric tests that drive the product screens through their views: the classify tab, a
 * classify screen opened at one category, and the product list's price sort, paging, search and
 * empty result. They also cover the category picker's result, a detail request with a stale token,
 * the detail's comments and collecting, and the image-text preview and editor. The collection's
 * delete is covered last. Each test launches or follows screens through AppRunner and then waits
 * on what the window shows, because lists fill in only after their requests answer. The static
 * helpers below find views by their exact shown text, tap them, or read shown texts and toasts.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityAddProduct;
import com.activity.ActivityCategory;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyCollect;
import com.activity.ActivityProduct;
import com.activity.ActivityProductComment;
import com.activity.ActivityProductDetail;
import com.activity.ActivityProductImageViewText;
import com.activity.ActivitySecondaryClassify;
import com.alibaba.fastjson.JSON;
import com.common.UserUntil;
import com.entity.AddProductEntity;
import com.entity.CompanyEditDetailEntity;

/** Categories, product lists, detail, comments, collecting and the collection. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens one test opened through AppRunner are closed before
        // the next test starts.
        AppRunner.closeScreens();
    }

    @Test
    public void classifyTabShowsSubcategoriesAndTheProductsOfACategory() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        tap(home, "分类");
        await(home, "水果");
        // Both category names are listed together, before either one is picked.
        assertTrue(shows(home, "数码配件"));
        tap(home, "数码配件");
        await(home, "无线蓝牙耳机");
        // Picking the second category swaps the products shown: the apple from the fruit
        // subcategory must not be among them.
        assertFalse(shows(home, "新鲜红富士苹果 5斤装"));
        // Picking fresh food shows its subcategories again, tea among them, before fruit is
        // tapped.
        tap(home, "生鲜食品");
        await(home, "茶叶");
        tap(home, "水果");
        // A subcategory opens the secondary classify screen, which lists only that subcategory's
        // products, so the rice is absent.
        ActivitySecondaryClassify fruit = AppRunner.follow(home, ActivitySecondaryClassify.class);
        await(fruit, "新鲜红富士苹果 5斤装");
        assertFalse(shows(fruit, "东北五常大米 10kg"));
        tap(fruit, "新鲜红富士苹果 5斤装");
        // The product row leads on to the detail, which must name the product's shop.
        ActivityProductDetail detail = AppRunner.follow(fruit, ActivityProductDetail.class);
        await(detail, "果园直供旗舰店");
    }

    @Test
    public void classifyScreenOpensAtTheCategoryItIsGiven() throws Exception {
        // The "id" extra of 4 makes the screen open on that category's products, so the fruit
        // entry is not shown.
        ActivityClassifyProduct classify = AppRunner.launch(ActivityClassifyProduct.class, withId(ActivityClassifyProduct.class, "4"));
        await(classify, "无线蓝牙耳机");
        assertFalse(shows(classify, "水果"));
    }

    @Test
    public void productListSortsByPricePagesSearchesAndShowsAnEmptyResult() throws Exception {
        ActivityProduct products = AppRunner.launch(ActivityProduct.class, AppRunner.intent(ActivityProduct.class));
        RecyclerView list = products.findViewById(R.id.rvProduct);
        // The first page holds six products; count reads the adapter's item count rather than the
        // laid-out rows.
        AppRunner.waitFor("first page", () -> count(list) == 6);
        // The first tap on the price header sorts ascending and the second descending, as the two
        // expected first titles show.
        products.findViewById(R.id.llPrice).performClick();
        AppRunner.waitFor("cheapest first", () -> firstTitle(list).equals("不锈钢保温杯 500ml"));
        products.findViewById(R.id.llPrice).performClick();
        AppRunner.waitFor("dearest first", () -> firstTitle(list).equals("办公椅 人体工学"));
        // Pulling up at the bottom loads the next page, taking the total from 6 to 10.
        pullUp(products.findViewById(R.id.refresh), products.findViewById(R.id.scrollView));
        AppRunner.waitFor("second page", () -> count(list) == 10);

        ((TextView) products.findViewById(R.id.edittext)).setText("耳机");
        // Searching for the earbuds keyword must leave exactly one product.
        products.findViewById(R.id.btnsearch).performClick();
        AppRunner.waitFor("search", () -> count(list) == 1 && firstTitle(list).equals("无线蓝牙耳机"));
        // a sort keeps the search
        RecyclerView.Adapter<?> searched = list.getAdapter();
        products.findViewById(R.id.llPrice).performClick();
        AppRunner.waitFor("search sorted", () -> list.getAdapter() != searched && list.getChildCount() > 0);
        assertEquals(1, count(list));
        assertEquals("无线蓝牙耳机", firstTitle(list));
        ((TextView) products.findViewById(R.id.edittext)).setText("沙发");
        products.findViewById(R.id.btnsearch).performClick();
        // A keyword with no match shows up as the load-end view turning visible, not as a row
        // count.
        AppRunner.waitFor("empty result", () -> products.findViewById(R.id.loadend).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryPickerChecksTheGivenCategoriesAndReturnsThemJoined() {
        // Three categories get ids 1 to 3 from the list size before each add: fresh food 1,
        // clothing 2, home appliances 3.
        ArrayList<CompanyEditDetailEntity.ListBean.CategoryBean> categories = new ArrayList<>();
        for (String name : new String[]{"生鲜食品", "服装鞋帽", "家居家电"}) {
            CompanyEditDetailEntity.ListBean.CategoryBean category = new CompanyEditDetailEntity.ListBean.CategoryBean();
            category.setCategory_id(String.valueOf(categories.size() + 1));
            category.setName(name);
            categories.add(category);
        }
        // The checked ids are given as 3 then 1, yet the result must list 1 first, and the names
        // in the same order.
        Intent intent = AppRunner.intent(ActivityCategory.class).putExtra("cate_array", categories)
                .putExtra("company_category_id", new ArrayList<>(List.of("3", "1")));
        ActivityCategory picker = AppRunner.launch(ActivityCategory.class, intent);
        picker.findViewById(R.id.btnOK).performClick();
        // OK must return result code 7 with the ids and the names each joined by a comma and a
        // space.
        assertEquals(7, shadowOf(picker).getResultCode());
        assertEquals("1, 3", shadowOf(picker).getResultIntent().getStringExtra("category_id"));
        assertEquals("生鲜食品, 家居家电", shadowOf(picker).getResultIntent().getStringExtra("category_name"));
    }

    @Test
    public void detailAskedWithATokenNoLongerValidSignsOutAndOpensLogIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The user is marked signed in and then given a token the server refuses, so the detail
        // request is the first to find it invalid.
        UserUntil.Login(context);
        UserUntil.setToken(context, "expired");
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, withId(ActivityProductDetail.class, "1"));
        // The detail must go on to the login screen and clear the signed-in flag.
        AppRunner.follow(detail, ActivityLogin.class);
        assertFalse(UserUntil.getLogin(context));
    }

    @Test
    public void detailShowsProductShopAndCommentsAndCollectingReachesTheCollection() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, withId(ActivityProductDetail.class, "1"));
        // The 2 in this label matches the two comments the comments screen then lists.
        await(detail, "商品评价(2)");
        // Each text is passed as the assertion message, so a failure names the missing text.
        for (String text : new String[]{"新鲜红富士苹果 5斤装", "果园直供旗舰店", "水果 粮油 茶叶", "点击查看图文详情"}) {
            assertTrue(text, shows(detail, text));
        }
        tap(detail, "商品评价(2)");
        ActivityProductComment comments = AppRunner.follow(detail, ActivityProductComment.class);
        await(comments, "苹果很新鲜，脆甜好吃");
        assertTrue(shows(comments, "个头大，包装完好"));

        // The collect button toggles: the first click collects and the second removes. Each state
        // is checked by its toast and by a freshly launched collection screen.
        detail.findViewById(R.id.lshoucang).performClick();
        AppRunner.waitFor("collected", () -> toasted("收藏成功"));
        assertTrue(shows(openCollection(), "新鲜红富士苹果 5斤装"));
        detail.findViewById(R.id.lshoucang).performClick();
        AppRunner.waitFor("uncollected", () -> toasted("已取消收藏"));
        assertFalse(shows(openCollection(), "新鲜红富士苹果 5斤装"));
    }

    @Test
    public void pictureTappedInTheImageTextPartOpensThePreviewOfTheContentImages() throws Exception {
        // Product 5's detail loads its image-text part into a WebView whose last URL ends with the
        // product id.
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, withId(ActivityProductDetail.class, "5"));
        await(detail, "无线蓝牙耳机");
        WebView web = detail.findViewById(R.id.zsvView).findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("id=5"));
        // Handing the page's client a clickimg link at index 0, as a tap on the first picture
        // would, must start the preview with the content's images, product 5's picture first.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shopsite.m.shopsite.example/?flag=clickimg&index=0");
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityImageWebPerview.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra("list").get(0).endsWith("img/product5.png"));
    }

    @Test
    public void imageTextEditorKeepsTheGivenTextAndSavesTheEditIntoTheProductBeingAdded() {
        // The editor writes into the add-product screen's static entity, so one is set first: one
        // section holding one imgtv item whose value list has one empty string, the slot that both
        // positions of 0 point at.
        ActivityAddProduct.mEntity = JSON.parseObject("{\"list\":{\"section\":[[{\"type\":\"imgtv\",\"value\":[\"\"]}]]}}",
                AddProductEntity.class);
        Intent intent = AppRunner.intent(ActivityProductImageViewText.class).putExtra("imgtv", "<p>产地直发</p>")
                .putExtra("product_position0", 0).putExtra("product_position", 0);
        ActivityProductImageViewText editor = AppRunner.launch(ActivityProductImageViewText.class, intent);
        EditText text = editor.findViewById(R.id.mEditor);
        // The HTML passed as imgtv is shown as plain text, its paragraph tags gone; trim drops
        // surrounding whitespace.
        assertEquals("产地直发", text.getText().toString().trim());
        text.append("，坏果包赔");
        // Saving stores the edit as HTML in that value slot and closes the editor.
        editor.findViewById(R.id.btnEdit).performClick();
        assertTrue(editor.isFinishing());
        String saved = ActivityAddProduct.mEntity.getList().getSection().get(0).get(0).getValue().get(0);
        // Html.fromHtml puts line breaks around a paragraph, so all whitespace is removed before
        // comparing.
        assertEquals("产地直发，坏果包赔", Html.fromHtml(saved, Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s", ""));
    }

    @Test
    public void collectionListsTheUsersItemsAndDeletesTheCheckedOnes() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMyCollect collection = openCollection();
        await(collection, "家用电饭煲 4L");
        assertTrue(shows(collection, "不锈钢保温杯 500ml"));
        // The manage toggle shows the rows' check boxes. Only the first row's is ticked, so the
        // later check, cooker gone and cup kept, relies on the cooker being that first row.
        collection.mBinding.btnManageOrComplete.setChecked(true);
        collection.mBinding.rvCollect.getChildAt(0).findViewById(R.id.cbx).performClick();
        collection.mBinding.tvDelete.performClick();
        // The confirm text is searched in the dialog's own window, which the activity's decor view
        // does not contain.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除");
        AppRunner.waitFor("deleted", () -> toasted("删除成功"));
        ActivityMyCollect reopened = openCollection();
        await(reopened, "不锈钢保温杯 500ml");
        assertFalse(shows(reopened, "家用电饭煲 4L"));
    }

    private static int count(RecyclerView list) {
        // Gives 0 while no adapter is set, so waits on the count can start before the first
        // answer.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String firstTitle(RecyclerView list) {
        // Gives an empty string while no row is laid out, so an equals check in a wait fails
        // quietly until rows appear.
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Scrolls the content to its end and drags up on the refresh layout. */
    static void pullUp(ViewGroup refresh, View content) throws InterruptedException {
        // 100000 is a distance far past the content; the wait then holds until it cannot scroll
        // further down.
        content.scrollTo(0, 100000);
        AppRunner.waitFor("scrolled to the end", () -> !content.canScrollVertically(1));
        // All events share one timestamp. The drag goes down at y 300, moves up in steps of 20
        // from 280 to 100 (ten moves) and lifts at 100, a 200-pixel pull.
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int y = 280; y >= 100; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 100, 0));
    }

    /** The collection of products, as the mine screen opens it. */
    private static ActivityMyCollect openCollection() throws InterruptedException {
        Intent intent = AppRunner.intent(ActivityMyCollect.class).putExtra("id", "商品").putExtra("favorite_category", 2);
        ActivityMyCollect collection = AppRunner.launch(ActivityMyCollect.class, intent);
        // Returns once the list has answered either way: the no-data view is visible for an empty
        // collection, or rows are laid out.
        AppRunner.waitFor("collection", () -> collection.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE
                || collection.mBinding.rvCollect.getChildCount() > 0);
        return collection;
    }

    /** The app's toasts show their text in a custom view. */
    static boolean toasted(String text) {
        Toast toast = ShadowToast.getLatestToast();
        // False while no toast has been shown; only the custom view's tv_toast text is compared,
        // and it must match exactly.
        return toast != null && text.equals(((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString());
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
        // A text counts only when it equals the wanted one; a text that merely contains it does
        // not.
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts.contains(text);
    }

    /** Taps the shown view with the text: the nearest clickable ancestor, or its row in a ListView. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        // If no shown view has the text, find returns null and the loop below throws, failing the
        // test.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            View parent = (View) view.getParent();
            // A ListView row has no click listener of its own, so the list's item click is fired
            // with the row's position and id, and the climb stops.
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
        // Views that are invisible or gone are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Search is depth first in child order, and the first match wins.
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
