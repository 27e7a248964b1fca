/*
 * Covers search: the search screen opened from home, its type picker popup, and the keyword
 * history. The history is kept across reopenings and cleared through a confirm dialog. The result
 * screen is launched directly for each type. Other tests cover the seek screen's insert, rename
 * and delete, and direct checks on several list adapters. Screen tests follow the activity each
 * click starts and look for shown text with ProductTest helpers. Adapter tests build adapters on
 * the application context and bind or refresh them without a screen.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityMainHome;
import com.activity.ActivitySearchNew;
import com.activity.ActivitySearchResult;
import com.activity.ActivitySeek;
import com.adapter.ApplySearchAdapter;
import com.adapter.AroundAdapter;
import com.adapter.CircleMessageAdapter;
import com.adapter.CommonViewolder;
import com.adapter.NearCompanyAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.amap.api.services.core.PoiItem;
import com.entity.ApplyClassifyEntity;
import com.entity.CircleMessageEntity;
import com.entity.NearEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;
import com.entity.SearchBean;

/** Search with its keyword history, and the results of each kind. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs after every test so each one starts with no screens open.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void searchesAreKeptWithTheirTypeInTheHistoryUntilCleared() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        home.findViewById(R.id.tv_sou).performClick();
        ActivitySearchNew search = AppRunner.follow(home, ActivitySearchNew.class);
        // With no history yet, the history area is GONE.
        assertEquals(View.GONE, search.findViewById(R.id.scroll).getVisibility());
        ProductTest.await(search("苹果", search), "新鲜红富士苹果 5斤装");
        search.findViewById(R.id.tvType).performClick();
        // The latest popup window recorded on the application shadow is the type list opened by
        // the tap.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) types.getContentView().findViewById(R.id.lv_search_pop)).performItemClick(null, 0, 0);
        // Item 0 is "店铺", so the label changes and the next search is a shop search.
        assertEquals("店铺", ((TextView) search.findViewById(R.id.tvType)).getText().toString());
        ProductTest.await(search("果园", search), "果园直供旗舰店");

        // The reopened screen is given type "product", yet both earlier keywords must be listed in
        // its history.
        ActivitySearchNew again = reopen();
        ProductTest.await(again, "苹果");
        // Tapping "果园" in the history still opens shop results, so the entry kept the type it was
        // searched with.
        ProductTest.tap(again, "果园");
        ActivitySearchResult shops = AppRunner.follow(again, ActivitySearchResult.class);
        ProductTest.await(shops, "果园直供旗舰店");
        again.findViewById(R.id.ivDelete).performClick();
        ProductTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The history is hidden both on this screen and after reopening, so clearing it also
        // reached what is stored.
        assertEquals(View.GONE, again.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, reopen().findViewById(R.id.scroll).getVisibility());
    }

    @Test
    public void typeChoiceOffersEachKindOfTheStartSettings() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        home.findViewById(R.id.tv_sou).performClick();
        ActivitySearchNew search = AppRunner.follow(home, ActivitySearchNew.class);
        search.findViewById(R.id.tvType).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_search_pop);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            // Each adapter item is cast to SearchBean, and its type name is read in list order.
            names.add(((SearchBean) types.getAdapter().getItem(i)).getTypeName());
        }
        assertEquals(Arrays.asList("店铺", "求购", "供应", "资讯", "圈子"), names);
        // Position 1 is "求购", so the rice search must find a purchase request.
        types.performItemClick(null, 1, 1);
        ProductTest.await(search("大米", search), "求购东北大米");
    }

    @Test
    public void resultScreenFindsEachKindAndShowsNoDataWithoutMatches() throws Exception {
        // Each case gives a result type, a keyword, and a title expected among the results.
        String[][] cases = {{"news", "茶叶", "茶叶春茶收购价稳中有升"}, {"circle", "大米", "求购一批五常大米，量大从优"},
                {"apply", "绿茶", "供应有机绿茶"}, {"product", "耳机", "无线蓝牙耳机"}};
        for (String[] c : cases) {
            ProductTest.await(result(c[0], c[1]), c[2]);
        }
        ActivitySearchResult none = result("product", "沙发");
        // A keyword with no match must show the no-data layout instead of rows.
        AppRunner.waitFor("no data", () -> none.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void seekScreenInsertsRenamesAndDeletesNames() {
        ActivitySeek seek = AppRunner.launch(ActivitySeek.class, AppRunner.intent(ActivitySeek.class));
        ListView names = seek.findViewById(R.id.lv_seek);
        ((TextView) seek.findViewById(R.id.et_seek)).setText("苹果");
        // Inserts "苹果" from et_seek, and the update then uses the text in et_seeks.
        seek.findViewById(R.id.btnInsert).performClick();
        ((TextView) seek.findViewById(R.id.et_seeks)).setText("红富士");
        seek.findViewById(R.id.btnUpdate).performClick();
        // After the rename there is still one name, and it shows "红富士".
        assertEquals(1, names.getAdapter().getCount());
        assertTrue(ProductTest.shows(seek, "红富士"));
        seek.findViewById(R.id.btnDelete).performClick();
        // Delete leaves the list empty.
        assertEquals(0, names.getAdapter().getCount());
    }

    @Test
    public void aReusedPriceRowShowsItsOwnPrice() {
        List<ApplyClassifyEntity.ListBean.NeedListBean> rows = new ArrayList<>();
        // The prices cover a range, zero, a whole number and a decimal: "3.50,4.20" must show as
        // ¥3.50-4.20, "0" as "面议", and the rest with a ¥ prefix.
        for (String price : new String[]{"3.50,4.20", "0", "5", "4.80"}) {
            ApplyClassifyEntity.ListBean.NeedListBean row = new ApplyClassifyEntity.ListBean.NeedListBean();
            row.setPrice(price);
            rows.add(row);
        }
        ApplySearchAdapter adapter = new ApplySearchAdapter(RuntimeEnvironment.getApplication(), rows,
                R.layout.recyclerview_product_search_item);
        // One holder is bound to each row in turn, so a price left over from an earlier row would
        // show up in a later one.
        CommonViewolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            adapter.onBindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            // All texts under tvmPrice are joined with no separator, so the price is checked as
            // one string.
            AppRunner.texts(holder.itemView.findViewById(R.id.tvmPrice), texts);
            shown.add(String.join("", texts));
        }
        assertEquals(Arrays.asList("¥3.50-4.20", "面议", "¥5", "¥4.80"), shown);
    }

    @Test
    public void listsRefreshedWithANewListShowIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Each adapter starts with an empty list and is refreshed with a one-item list. A count of
        // 1 from each shows the new list was taken.
        NewsSearchAdapter news = new NewsSearchAdapter(context, new ArrayList<>(), R.layout.recyclerview_news_search_item);
        news.refresh(Arrays.asList(new NewsListEntity.ListBean.NewslistBean()));
        ProductSearchAdapter products = new ProductSearchAdapter(context, new ArrayList<>(), R.layout.recyclerview_product_search_item);
        products.refresh(Arrays.asList(new ProductListEntity.ListBean.ProductListBean()));
        CircleMessageAdapter messages = new CircleMessageAdapter(context, new ArrayList<>(),
                R.layout.recyclerview_item_msg_industry_circle, new CheckBox(context));
        messages.refresh(Arrays.asList(new CircleMessageEntity.ListBean.CircleMessageBean()));
        AroundAdapter around = new AroundAdapter(context, R.layout.recyclerview_around_item, new ArrayList<>());
        around.refreshData(Arrays.asList(new PoiItem("西湖", "杭州")));
        NearCompanyAdapter near = new NearCompanyAdapter(context, R.layout.recyclerview_overlay_map_item, new ArrayList<>());
        near.refresh(Arrays.asList(new NearEntity.ListBean()));
        assertEquals(Arrays.asList(1, 1, 1, 1, 1), Arrays.asList(news.getItemCount(), products.getItemCount(),
                messages.getItemCount(), around.getItemCount(), near.getItemCount()));
    }

    /** Types the keyword and searches; returns the result screen. */
    private static ActivitySearchResult search(String keyword, ActivitySearchNew search) throws InterruptedException {
        ((TextView) search.findViewById(R.id.edittext)).setText(keyword);
        // The search button starts the result screen, which follow returns.
        search.findViewById(R.id.btn_search).performClick();
        return AppRunner.follow(search, ActivitySearchResult.class);
    }

    private static ActivitySearchNew reopen() {
        // Opens the search screen directly with type "product", as after a restart.
        return AppRunner.launch(ActivitySearchNew.class, AppRunner.intent(ActivitySearchNew.class).putExtra("type", "product"));
    }

    private static ActivitySearchResult result(String type, String title) {
        // Launches the result screen with the type and the keyword given as the "title" extra.
        Intent intent = AppRunner.intent(ActivitySearchResult.class).putExtra("type", type).putExtra("title", title);
        return AppRunner.launch(ActivitySearchResult.class, intent);
    }
}
