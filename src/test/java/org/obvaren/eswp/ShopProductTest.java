/*
 * Drives the shop owner's product screens under Robolectric and checks the results both on the
 * management screens and as buyers see them. Most tests reach a product through search(), which
 * opens the search screen filtered by status and submits a title, then through row(), which waits
 * until a RecyclerView item showing the text exists by walking up from the matching view to the
 * list's direct child. Actions on a row open dialogs taken from ShadowDialog.getLatestDialog and
 * confirmed with clickForToast against the expected toast. Accounts are switched with
 * AppRunner.login; screens are launched directly or picked up with AppRunner.follow after a click,
 * and results between activities are passed back by hand with receiveResult. row(View, String) is
 * package-visible and also used by ShopOrderTest.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.clickForToast;
import static org.obvaren.eswp.ShopDashboardTest.clickText;
import static org.obvaren.eswp.ShopDashboardTest.texts;
import static org.obvaren.eswp.ShopDashboardTest.type;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.squareup.picasso.Picasso;
import com.activity.ActivityAddProduct;
import com.activity.ActivityAddProductMessage;
import com.activity.ActivityCompany;
import com.activity.ActivityImageViewText;
import com.activity.ActivityMainHome;
import com.activity.ActivityProductAttributeSet;
import com.activity.ActivityProductDetail;
import com.activity.ActivityProductManage;
import com.activity.ActivityProductManageGroupSetting;
import com.activity.ActivityProductManageNew;
import com.activity.ActivityProductManageSearch;
import com.activity.ActivityProductMessage;
import com.activity.ActivityProductRelease;
import com.activity.ActivitySelectionSort;
import com.activity.ActivityShoppingCar;
import com.common.Constant;
import com.common.UserUntil;

/** The shop's products by status, search, add and edit, stock, shelf moves, delete, groups. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductTest {

    /**
     * A product published with stock 0 is listed under status "2" (sold out); adding 5 of stock
     * moves it to status "1", from which it is deleted.
     */
    @Test
    public void addedProductWithoutStockIsSoldOutUntilStockIsAddedThenDeleted() throws Exception {
        // newProduct leaves the form filled with the title, price 88 and stock 0.
        ActivityAddProduct add = newProduct("测试苹果礼盒", "88");
        clickForToast(add.findViewById(R.id.btn_ok), "商品发布成功");
        // A successful publish finishes the form.
        assertTrue(add.isFinishing());

        // Searching "苹果礼盒" matches the test title "测试苹果礼盒" in the status "2" list.
        ActivityProductManageSearch soldOut = search("2", "苹果礼盒");
        View row = row(soldOut, "测试苹果礼盒");
        click(row.findViewById(R.id.lin_emptystock_addstock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_num)).setText("5");
        clickForToast(dialog.findViewById(R.id.confirm), "库存已补充");

        ActivityProductManageSearch onSale = search("1", "苹果礼盒");
        row = row(onSale, "测试苹果礼盒");
        // On sale, the row must show the price as "¥ 88.00" and the stock as "5".
        assertTrue(texts(onSale).containsAll(List.of("¥ 88.00", "5")));
        click(row.findViewById(R.id.lin_upsale_delete));
        clickForToast(ShadowDialog.getLatestDialog().findViewById(R.id.confirm), "删除成功");
        // The search is submitted again so the list reloads; waitFor then polls until the deleted
        // title is gone.
        click(onSale.findViewById(R.id.btnsearch));
        AppRunner.waitFor("deleted", () -> !listed(onSale, "测试苹果礼盒"));
    }

    /**
     * Exercises the 规格 screen: it must be switched on before adding, and every 规格 needs its values
     * before the product can be published.
     */
    @Test
    public void standardSetOnANewProductGivesItsStock() throws Exception {
        ActivityAddProduct add = newProduct("规格礼盒", "66");
        ((RecyclerView) add.findViewById(R.id.rv_view)).scrollToPosition(2);
        // The form was scrolled to position 2 first, since row() finds only rows that the list has
        // laid out.
        click(row(add, "商品规格").findViewById(R.id.ll_items));
        ActivityProductAttributeSet standards = AppRunner.follow(add, ActivityProductAttributeSet.class);
        // Adding a 规格 while the switch is off is refused with 请先开启规格.
        clickForToast(row(standards, "添加规格").findViewById(R.id.llAddProdut), "请先开启规格");
        click(row(standards, "开启规格").findViewById(R.id.switchc));
        click(row(standards, "添加规格").findViewById(R.id.llAddProdut));
        // The row labelled 规格名称 takes the name in ed_1 and 99 in ed_2; the 款式 row takes 红色 in
        // ed_1, leaving its ed_2 empty.
        View standard = row(standards, "规格名称");
        ((EditText) standard.findViewById(R.id.ed_1)).setText("礼盒装");
        ((EditText) standard.findViewById(R.id.ed_2)).setText("99");
        ((EditText) row(standards, "款式").findViewById(R.id.ed_1)).setText("红色");
        click(standards.findViewById(R.id.btn_ok));
        // With the 款式 row's ed_2 still empty, publishing is refused with a toast asking for the
        // 规格's price, style and stock.
        clickForToast(add.findViewById(R.id.btn_ok), "请填写规格的价格、款式和库存");

        // Reopening the 规格 screen keeps the values typed before; the 款式 row's ed_2 is now set to
        // 0.
        click(row(add, "商品规格").findViewById(R.id.ll_items));
        standards = AppRunner.follow(add, ActivityProductAttributeSet.class);
        ((EditText) row(standards, "款式").findViewById(R.id.ed_2)).setText("0");
        // a second 规格: its block (rows 16 to 27) starts as a copy of the first, and takes its own values
        RecyclerView rows = standards.findViewById(R.id.rv_view);
        // Scrolling to 16 brings the add button into view once the first block's rows are passed.
        rows.scrollToPosition(16);
        click(row(standards, "添加规格").findViewById(R.id.llAddProdut));
        rows.scrollToPosition(18);
        // Position 18 must be laid out before use; 17 and 18 are the second block's counterparts
        // of the first block's 规格名称 and 款式 rows, taking 家庭装 and 0 in the same fields.
        AppRunner.waitFor("second 规格", () -> rows.findViewHolderForAdapterPosition(18) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.ed_1)).setText("家庭装");
        ((EditText) rows.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.ed_2)).setText("0");
        click(standards.findViewById(R.id.btn_ok));
        clickForToast(add.findViewById(R.id.btn_ok), "商品发布成功");

        // sold out with both 规格 at 0; 补货 goes to its first 规格, which a buyer can then add to the cart
        click(row(search("2", "规格礼盒"), "规格礼盒").findViewById(R.id.lin_emptystock_addstock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_num)).setText("20");
        clickForToast(dialog.findViewById(R.id.confirm), "库存已补充");
        // Adding 20 moves the product to status "1", and the row must show 20.
        ActivityProductManageSearch onSale = search("1", "规格礼盒");
        row(onSale, "规格礼盒");
        assertTrue(texts(onSale).contains("20"));
        // A different buyer account then finds the product on shop "1"'s page.
        AppRunner.login("13800000003", "112233");
        ActivityCompany shop = AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "1"));
        waitText(shop, "规格礼盒");
        ShopTest.clickItem(shop, "规格礼盒");
        // The product is added to the cart from its detail screen, with index 0 and "20" passed to
        // CartTest.addFromDetail.
        CartTest.addFromDetail(AppRunner.follow(shop, ActivityProductDetail.class), 0, "20");
        AppRunner.waitFor("in the cart", () -> CartTest.toasted("加入购物车成功"));
    }

    @Test
    public void screenDrawerSortsTheListByPrice() throws Exception {
        AppRunner.login("13800000002", "654321");
        // The product management screen lists the apple product once loaded, which shows the list
        // is ready before sorting.
        ActivityProductManageNew manage = AppRunner.launch(ActivityProductManageNew.class, AppRunner.intent(ActivityProductManageNew.class));
        waitText(manage, "新鲜红富士苹果 5斤装");
        // the drawer is opened at once: its slide animation does not run here
        ((DrawerLayout) manage.findViewById(R.id.drawerlayout)).openDrawer(Gravity.RIGHT, false);
        // The sort option is only clickable once the drawer has been laid out.
        waitText(manage, "价格从低到高");
        clickText(manage, "价格从低到高");
        // The confirm button is looked up under lin_right rather than the whole screen.
        click(manage.findViewById(R.id.lin_right).findViewById(R.id.confirm));
        RecyclerView list = manage.findViewById(R.id.rvorder);
        // The first two children must be, in order, the thermos cup and then the T-shirt, so at
        // least two rows must be laid out before both are read.
        AppRunner.waitFor("cheapest first", () -> list.getChildCount() > 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().equals("不锈钢保温杯 500ml")
                && ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString().equals("纯棉男士T恤"));
    }

    /**
     * Covers the whole shelf cycle: on sale, taken off into the warehouse, then put back on sale,
     * with buyers' views checked at each step.
     */
    @Test
    public void productTakenOffSaleWaitsInTheWarehouseUntilPutBack() throws Exception {
        AppRunner.login("13800000001", "123456");
        // A buyer adds product "10" to the cart first, so the cart holds it when it goes off sale.
        CartTest.addFromDetail("10", 0, null);
        AppRunner.waitFor("in a buyer's cart", () -> CartTest.toasted("加入购物车成功"));
        AppRunner.login("13800000002", "654321");
        ActivityProductManageSearch onSale = search("1", "运动跑鞋");
        // 下架 on the on-sale row asks for confirmation in a dialog.
        click(row(onSale, "运动跑鞋").findViewById(R.id.lin_upsale_downsale));
        clickForToast(ShadowDialog.getLatestDialog().findViewById(R.id.confirm), "已下架");
        AppRunner.waitFor("left the sale list", () -> !listed(onSale, "运动跑鞋"));
        // Shop "2"'s page is checked once it shows another of its products, so the missing shoe is
        // not just unloaded.
        ActivityCompany shop = AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "2"));
        waitText(shop, "儿童益智积木");
        assertFalse("not listed for buyers", texts(shop).contains("运动跑鞋"));
        // the buyer's cart shows it as 失效, adding it again is refused; clearing the invalid lines empties it out
        AppRunner.login("13800000001", "123456");
        ActivityShoppingCar cart = CartTest.openCart();
        // In the buyer's cart the line is kept but marked with img_invalid.
        assertTrue(CartTest.row(cart, "运动跑鞋").findViewById(R.id.img_invalid).isShown());
        CartTest.addFromDetail("10", 0, null);
        AppRunner.waitFor("refused", () -> CartTest.toasted("商品已下架"));
        // btn_invaid clears the invalid lines after the dialog's 确定.
        click(cart.findViewById(R.id.btn_invaid));
        CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.waitFor("cleared", () -> CartTest.toasted("已清空失效商品"));
        // A freshly opened cart must have no row for the shoe.
        assertTrue(CartTest.rows(CartTest.openCart(), "运动跑鞋").isEmpty());
        AppRunner.login("13800000002", "654321");

        // Status "3" lists the warehouse, where the product now waits.
        ActivityProductManageSearch warehouse = search("3", "运动跑鞋");
        click(row(warehouse, "运动跑鞋").findViewById(R.id.lin_storehouse_upsale));
        clickForToast(ShadowDialog.getLatestDialog().findViewById(R.id.confirm), "已上架");
        // row() waits until the shoe is back in the status "1" list.
        row(search("1", "运动跑鞋"), "运动跑鞋");
        waitText(AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "2")), "运动跑鞋");
    }

    /**
     * The product is edited through the shop page's 产品中心, then published, and each change must
     * reach the buyer's product detail and the home feed.
     */
    @Test
    public void productEditedFromTheShopsProductCentreShowsBuyersItsNewSubtitleAndDescription() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityCompany shop = AppRunner.launch(ActivityCompany.class, AppRunner.intent(ActivityCompany.class).putExtra("id", "1"));
        waitText(shop, "产品中心");
        ShopTest.clickItem(shop, "产品中心");
        ActivityProductMessage products = AppRunner.follow(shop, ActivityProductMessage.class);
        // The 管理 button is clicked only once shown.
        AppRunner.waitFor("管理", () -> products.findViewById(R.id.toButton).isShown());
        click(products.findViewById(R.id.toButton));
        ActivityProductManage manage = AppRunner.follow(products, ActivityProductManage.class);
        waitText(manage, "有机绿茶 250g");
        clickText(manage, "有机绿茶 250g");
        ActivityAddProductMessage edit = AppRunner.follow(manage, ActivityAddProductMessage.class);
        // The form is filled only after its loaded subtitle is shown.
        AppRunner.waitFor("副标题", () -> texts(edit).contains("明前新茶 清香回甘"));
        type(edit, R.id.etFTitle, "新茶上市 限量");
        type(edit, R.id.etStart, "72.50");

        click(edit.findViewById(R.id.llClass));
        ActivitySelectionSort sort = AppRunner.follow(edit, ActivitySelectionSort.class);
        // The category list loads before its first group is expanded and confirmed.
        AppRunner.waitFor("categories", () -> ((ExpandableListView) sort.findViewById(R.id.expandlist)).getCount() > 0);
        ((ExpandableListView) sort.findViewById(R.id.expandlist)).expandGroup(0);
        click(sort.findViewById(R.id.btn_ok));
        // Robolectric does not deliver results by itself: the request edit started is paired with
        // sort's result code and intent and handed to edit as its activity result.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        click(edit.findViewById(R.id.llImageTv));
        ActivityImageViewText editor = AppRunner.follow(edit, ActivityImageViewText.class);
        type(editor, R.id.mEditor, "高山云雾茶园");
        String picture = Constant.APP_BASE_URL + "img/product9.png";
        // Hands the editor the picture URL through getImageResult, so the description holds an
        // image without a picker.
        editor.getImageResult(new ArrayList<>(), new ArrayList<>(), "", "", 2, Arrays.asList(picture), "");
        click(editor.findViewById(R.id.btnEdit));
        // As with the category, the editor's result is passed to edit by hand.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        click(edit.findViewById(R.id.btnEdit));
        ActivityProductRelease release = AppRunner.follow(edit, ActivityProductRelease.class);
        // The release screen must show the new subtitle and the shop's name; the message lists all
        // texts on failure.
        assertTrue(texts(release).toString(), texts(release).containsAll(List.of("新茶上市 限量", "果园直供旗舰店")));
        // refused twice while the sign-in has lapsed, the form stays and is sent whole once signed in again
        String token = UserUntil.getToken(release);
        UserUntil.setToken(release, "stale");
        // Each round clicks release, then confirms in the dialog; the token is still "stale", so
        // each must be refused.
        for (int refused = 0; refused < 2; refused++) {
            click(release.findViewById(R.id.ivRelease));
            // Resetting between the click and the confirmation makes toasted see only this round's
            // refusal, not the previous round's.
            ShadowToast.reset();
            CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
            AppRunner.waitFor("refused", () -> CartTest.toasted("登录已失效，请重新登录"));
        }
        UserUntil.setToken(release, token);
        click(release.findViewById(R.id.ivRelease));
        CartTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        // Once signed in again, a successful release finishes the screen.
        AppRunner.waitFor("saved", release::isFinishing);
        // saved again from the product form, its description unchanged, it stays HTML
        ActivityAddProduct form = AppRunner.launch(ActivityAddProduct.class, AppRunner.intent(ActivityAddProduct.class)
                .putExtra("id", "9").putExtra("url", "apps/company/productAdd").putExtra("name", "编辑商品"));
        // The product form for id "9" is opened directly with the edit url and title.
        waitText(form, "有机绿茶 250g");
        // Saving the form with its description untouched must succeed.
        clickForToast(form.findViewById(R.id.btn_ok), "商品修改成功");

        AppRunner.login("13800000001", "123456");
        // A buyer opens product "9"'s detail.
        ActivityProductDetail detail = AppRunner.launch(ActivityProductDetail.class, AppRunner.intent(ActivityProductDetail.class).putExtra("id", "9"));
        // the page under 图文详情 (the first WebView of that id is the activity page's)
        WebView page = ((View) detail.findViewById(R.id.tvImage).getParent()).findViewById(R.id.webView);
        // Polls until the web view under 图文详情 has loaded a URL.
        AppRunner.waitFor("图文详情", () -> shadowOf(page).getLastLoadedUrl() != null);
        // CheckoutTest.html reads the page the web view holds.
        String html = CheckoutTest.html(page);
        // The HTML must contain an img tag with the picture's URL, and its text, once rendered by
        // Html.fromHtml, must contain both the new subtitle and the typed description.
        assertTrue(html, html.contains("<img src=\"" + picture + "\"")
                && Html.fromHtml(html, 0).toString().contains("新茶上市 限量") && Html.fromHtml(html, 0).toString().contains("高山云雾茶园"));
        // the home feed's item, on its third page, shows the new price
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        // The feed is the first child of the refresh layout.
        RecyclerView feed = (RecyclerView) ((ViewGroup) home.findViewById(R.id.refresh)).getChildAt(0);
        // Two pull-ups bring the item count to 6 and then 7; count is copied to pages so the
        // lambda reads a fixed value.
        for (int count = 6; count <= 7; count++) {
            HomeTest.pullUp(home.findViewById(R.id.refresh), feed);
            int pages = count;
            AppRunner.waitFor("page " + count, () -> feed.getAdapter().getItemCount() == pages);
        }
        // Position 6 is the seventh item, the one the last load added.
        feed.scrollToPosition(6);
        AppRunner.waitFor("有机绿茶 250g", () -> texts(home).contains("有机绿茶 250g"));
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, "有机绿茶 250g", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        // Walks up from the matched text until an ancestor contains tvmPrice, which is the feed
        // item holding both.
        while (item.findViewById(R.id.tvmPrice) == null) {
            item = (View) item.getParent();
        }
        List<String> price = new ArrayList<>();
        AppRunner.texts(item.findViewById(R.id.tvmPrice), price);
        // The price texts are joined since they may be split across views; the result must end
        // with 72.50, the price typed in the edit form.
        assertTrue(price.toString(), String.join("", price).endsWith("72.50"));
        // the home screen leaves with the test, so a late answer can't lay it out while the next one sets up
        WindowManagerGlobal.getInstance().removeView(home.getWindow().getDecorView(), true);
    }

    /**
     * The edit form of product "1" refuses to save once its title is cleared.
     */
    @Test
    public void productFormNeedsATitle() throws Exception {
        AppRunner.login("13800000002", "654321");
        // Picasso's shared instance, which the form's image strip asks for without a context, is
        // made by the screens before this one
        Picasso.with(RuntimeEnvironment.getApplication());
        ActivityAddProduct add = AppRunner.launch(ActivityAddProduct.class, AppRunner.intent(ActivityAddProduct.class)
                .putExtra("id", "1").putExtra("url", "apps/company/productAdd").putExtra("name", "编辑商品"));
        waitText(add, "新鲜红富士苹果 5斤装");
        // The loaded form shows the current price 199.00 before any change.
        assertTrue(texts(add).contains("199.00"));
        // The first shown et_name field is the title.
        shownFields(add).get(0).setText("");
        clickForToast(add.findViewById(R.id.btn_ok), "请输入商品名称");
        // The refused form must stay open.
        assertFalse(add.isFinishing());
    }

    /**
     * A group is added once, a second add of the same name is refused, a product is moved into it,
     * and the group is deleted.
     */
    @Test
    public void groupIsAddedOnceFilledAndDeleted() throws Exception {
        AppRunner.login("13800000002", "654321");
        // type "true" and an empty id are passed as extras to the group settings screen.
        ActivityProductManageGroupSetting groups = AppRunner.launch(ActivityProductManageGroupSetting.class,
                AppRunner.intent(ActivityProductManageGroupSetting.class).putExtra("title", "分组设置").putExtra("type", "true").putExtra("id", ""));
        waitText(groups, "当季水果");
        // Both calls type 礼品专区: the first succeeds, the second is refused with 分组名称已存在.
        addGroup(groups, "添加分组成功");
        waitText(groups, "礼品专区");
        addGroup(groups, "分组名称已存在");

        ActivityProductManageSearch onSale = search("1", "五常大米");
        // 选择分组 on the on-sale rice row opens the group dialog.
        click(row(onSale, "东北五常大米 10kg").findViewById(R.id.lin_upsale_selectgroup));
        Dialog[] shown = new Dialog[1];
        // The dialog is found by polling, since a loading dialog may be the latest one shown.
        AppRunner.waitFor("group dialog", () -> (shown[0] = groupDialog()) != null);
        // a load-more that finds no further page, then the back key: opened again, it starts from the first page
        Dialog closed = shown[0];
        ViewGroup refresh = closed.findViewById(R.id.refresh);
        HomeTest.pullUp(refresh, closed.findViewById(R.id.recyclerview_group_name));
        // Child 2 of the refresh layout going GONE marks the end of the load-more.
        AppRunner.waitFor("load-more ended", () -> refresh.getChildAt(2).getVisibility() == View.GONE);
        closed.onBackPressed();
        click(row(onSale, "东北五常大米 10kg").findViewById(R.id.lin_upsale_selectgroup));
        // The dialog opened again must be a different one from the closed dialog.
        AppRunner.waitFor("group dialog again", () -> (shown[0] = groupDialog()) != null && shown[0] != closed);
        Dialog dialog = shown[0];
        click(row(dialog.findViewById(R.id.recyclerview_group_name), "礼品专区").findViewById(R.id.checkbox));
        clickForToast(dialog.findViewById(R.id.confirm), "已移入分组");

        // onRefresh reloads the groups, whose count for 礼品专区 must become "1".
        groups.onRefresh();
        AppRunner.waitFor("count 1", () -> {
            View row = rowIn(groups.findViewById(R.id.recyclerview), "礼品专区");
            return row != null && ((TextView) row.findViewById(R.id.num)).getText().toString().equals("1");
        });
        // tv_edit switches on edit mode, in which rows can be ticked and deleted with lin_delete.
        click(groups.findViewById(R.id.tv_edit));
        click(row(groups.findViewById(R.id.recyclerview), "礼品专区").findViewById(R.id.checkbox));
        clickForToast(groups.findViewById(R.id.lin_delete), "删除分组成功");
        AppRunner.waitFor("group gone", () -> !texts(groups).contains("礼品专区"));
    }

    /** The new-product form, opened from the shop's own product list, with the title, price and no stock typed in. */
    private static ActivityAddProduct newProduct(String title, String price) throws Exception {
        // Always signs in as the shop owner, so callers need no sign-in first.
        AppRunner.login("13800000002", "654321");
        ActivityProductManageNew manage = AppRunner.launch(ActivityProductManageNew.class, AppRunner.intent(ActivityProductManageNew.class));
        waitText(manage, "新鲜红富士苹果 5斤装");
        click(manage.findViewById(R.id.add_product));
        ActivityAddProduct add = AppRunner.follow(manage, ActivityAddProduct.class);
        // The form's fields are read only after its 商品名称 label is shown.
        waitText(add, "商品名称");
        // shownFields returns the visible et_name fields in layout order: title, price, then
        // stock.
        List<EditText> fields = shownFields(add);
        fields.get(0).setText(title);
        fields.get(1).setText(price);
        fields.get(2).setText("0");
        return add;
    }

    /**
     * Always types 礼品专区; the caller's toast decides whether success or refusal is expected.
     */
    private static void addGroup(ActivityProductManageGroupSetting groups, String toast) throws Exception {
        click(groups.findViewById(R.id.lin_addgroup));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_group_name)).setText("礼品专区");
        clickForToast(dialog.findViewById(R.id.confirm), toast);
    }

    /** The search screen for a status ("1" on sale, "2" sold out, "3" warehouse), showing the title's results. */
    private static ActivityProductManageSearch search(String status, String title) throws Exception {
        // Opens the search screen for the given status, with type set to an empty string.
        ActivityProductManageSearch search = AppRunner.launch(ActivityProductManageSearch.class,
                AppRunner.intent(ActivityProductManageSearch.class).putExtra("id", status).putExtra("type", ""));
        type(search, R.id.edittext, title);
        click(search.findViewById(R.id.btnsearch));
        return search;
    }

    /**
     * Looks only inside the result list, and only once: callers wrap it in waitFor to see a
     * change.
     */
    private static boolean listed(ActivityProductManageSearch search, String title) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(search.findViewById(R.id.recyclerview), texts);
        return texts.contains(title);
    }

    /** The shown dialog that lists the groups (the loading dialog may have come after it). */
    private static Dialog groupDialog() {
        // Dismissed dialogs are skipped by isShowing; the first shown dialog holding the group
        // list is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.recyclerview_group_name) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The list row under the root that shows the text, once it is shown. */
    static View row(View root, String text) throws Exception {
        // A one-element array lets the lambda hand the found row back.
        View[] row = new View[1];
        // Polls rowIn until some list item shows the text.
        AppRunner.waitFor("row " + text, () -> (row[0] = rowIn(root, text)) != null);
        return row[0];
    }

    /**
     * Searches the activity's whole window, including its lists.
     */
    private static View row(Activity activity, String text) throws Exception {
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * findViewsWithText matches views whose text contains the given one, case-insensitively; each
     * match is walked up to the list's direct child, and a match that is not inside a
     * RecyclerView, such as the search box, is skipped. The first match inside a list wins.
     */
    private static View rowIn(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof RecyclerView) {
                return view;
            }
        }
        return null;
    }

    /** The shown text fields of the product form, in order. */
    private static List<EditText> shownFields(Activity add) {
        // Only et_name fields that are visible, together with all their ancestors, are collected
        // from rv_view.
        List<EditText> fields = new ArrayList<>();
        collect(add.findViewById(R.id.rv_view), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> out) {
        // A view that is not VISIBLE is dropped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only et_name fields count, so other EditTexts in the form do not shift the indexes
        // callers use.
        if (view instanceof EditText && view.getId() == R.id.et_name) {
            out.add((EditText) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
