/*
 * Runs the buy-request screens against the stub server, on a screen 1500dp tall. One test covers a
 * visitor browsing the categories, searching and opening a detail. Another has seed user 2 publish
 * a request from the manage screen, find it in its category and delete it. A third shows that
 * release needs a session, and a fourth follows a posted description to its detail page and its
 * large picture view. Screens are moved forward with AppRunner.follow, which waits for the started
 * intent and launches it by hand. The helpers at the bottom find views by their exact text and tap
 * them.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityAddAskToBuy;
import com.activity.ActivityAddAskToBuyARelease;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuy;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityAskToBuyManage;
import com.activity.ActivityAsktobuySelectionSort;
import com.activity.ActivityImageViewText;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityLogin;
import com.cjj.MaterialRefreshLayout;
import com.common.Constant;

/** Buy requests by category, their detail with its description, and a shop owner publishing and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class BuyRequestTest {

    @Test
    public void categoriesListTheirRequestsWhichSearchNarrowsAndOpenDetail() throws Exception {
        // No log-in here; only the server is needed, so the screens run as a visitor.
        AppRunner.startServer();
        ActivityAskToBuyClassify classify = AppRunner.launch(ActivityAskToBuyClassify.class,
                AppRunner.intent(ActivityAskToBuyClassify.class));
        // waitShown returns the screen's texts taken after the rice request appears. The
        // assertions that follow check that snapshot.
        List<String> texts = waitShown(classify, "求购东北大米");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生鲜食品", "服装鞋帽", "求购红富士苹果")));
        // Supplies and the other categories' requests stay out of the first tab.
        assertFalse(texts.contains("供应有机绿茶"));
        assertFalse(texts.contains("求购纯棉T恤"));
        ((EditText) classify.findViewById(R.id.edittext)).setText("苹果");
        classify.findViewById(R.id.search).performClick();
        // The condition reads the screen twice and holds only once the filtered list has replaced
        // the unfiltered one.
        AppRunner.waitFor("search", () -> !shown(classify).contains("求购东北大米")
                && shown(classify).contains("求购红富士苹果"));
        // Pulling up past the only result asks for an empty second page, which keeps the result shown.
        MaterialRefreshLayout refresh = classify.findViewById(R.id.refresh);
        ProductTest.pullUp(refresh, classify.findViewById(R.id.mScrollView));
        // The refresh layout's third child is taken as the load-more spinner. It must show right
        // after the pull and be GONE once the second page has answered.
        View spinner = refresh.getChildAt(2);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        AppRunner.waitFor("second page", () -> spinner.getVisibility() == View.GONE);
        assertTrue(shown(classify).toString(), shown(classify).contains("求购红富士苹果"));
        // clickItem performs an item click on the list row, and follow then waits for the detail
        // screen's intent.
        clickItem(classify, "求购红富士苹果");
        ActivityAsToBuyDetail detail = AppRunner.follow(classify, ActivityAsToBuyDetail.class);
        // The shop name comes with the detail answer, so waiting for it means the rest of the
        // detail has arrived too.
        texts = waitShown(detail, "果园直供旗舰店");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("求购红富士苹果", "500斤", "水果 粮油 茶叶")));
    }

    @Test
    public void ownerPublishesARequestInTheChosenCategoryAndDeletesIt() throws Exception {
        // Seed user 2 signs in first, so shop 1's request list shows the manage button (toButton),
        // which a visitor does not see.
        AppRunner.login("13800000002", "654321");
        ActivityAskToBuy mine = AppRunner.launch(ActivityAskToBuy.class,
                AppRunner.intent(ActivityAskToBuy.class).putExtra("id", "1"));
        waitShown(mine, "求购东北大米");
        mine.findViewById(R.id.toButton).performClick();
        ActivityAskToBuyManage manage = AppRunner.follow(mine, ActivityAskToBuyManage.class);
        waitShown(manage, "求购东北大米");
        manage.findViewById(R.id.tvAddProdut).performClick();
        ActivityAddAskToBuy add = AppRunner.follow(manage, ActivityAddAskToBuy.class);

        // The category picker is empty until the add form's own answer has arrived; openCategories
        // retries until it has rows.
        ActivityAsktobuySelectionSort sort = openCategories(add);
        clickItem(sort, "服装鞋帽");
        sort.findViewById(R.id.btn_ok).performClick();
        // Robolectric does not pass results between activities on its own. The picker's result
        // code and intent are handed to the add form here, together with the intent the form
        // started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        ((EditText) add.findViewById(R.id.etTitle)).setText("求购羊毛围巾");
        ((EditText) add.findViewById(R.id.etFTitle)).setText("纯羊毛，长180cm");
        // A price typed with a trailing dot is shown as typed.
        ((EditText) add.findViewById(R.id.etStart)).setText("35.");
        // With effective days still empty, tapping btnEdit is expected to toast
        // tips_effective_days, and the form must stay open.
        ShopDashboardTest.clickForToast(add.findViewById(R.id.btnEdit), add.getString(R.string.tips_effective_days));
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.tvDate)).setText("20");
        ((EditText) add.findViewById(R.id.etNum)).setText("100条");
        // Once days and quantity are filled in, the same button opens the release preview instead.
        add.findViewById(R.id.btnEdit).performClick();
        ActivityAddAskToBuyARelease release = AppRunner.follow(add, ActivityAddAskToBuyARelease.class);
        assertTrue(shown(release).contains("果园直供旗舰店"));
        release.findViewById(R.id.ivRelease).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The manage screen is still alive under the others and reloads to show the new request.
        // By then the release screen has finished.
        waitShown(manage, "求购羊毛围巾");
        assertTrue(release.isFinishing());
        // The request has no pictures; its edit form still opens with its fields.
        RecyclerView rows = manage.findViewById(R.id.rvProduct);
        View scarf = find(rows, "求购羊毛围巾");
        // Climbs from the title's TextView to the view that is a direct child of the RecyclerView,
        // which is the view the test taps.
        while (scarf.getParent() != rows) {
            scarf = (View) scarf.getParent();
        }
        scarf.performClick();
        ActivityAddAskToBuy edit = AppRunner.follow(manage, ActivityAddAskToBuy.class);
        // The edit form loads from the server. Its days field showing the published 20 means the
        // fields have been filled.
        AppRunner.waitFor("edit form", () -> ((EditText) edit.findViewById(R.id.tvDate)).getText().toString().equals("20"));
        assertEquals("求购羊毛围巾", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());

        ActivityAskToBuyClassify classify = AppRunner.launch(ActivityAskToBuyClassify.class,
                AppRunner.intent(ActivityAskToBuyClassify.class));
        waitShown(classify, "求购东北大米");
        ViewPager pager = classify.findViewById(R.id.pager);
        // Item 1 is the second category, 服装鞋帽. Jumping without animation puts the pager's scroll
        // offset straight on that page, which page() compares against.
        pager.setCurrentItem(1, false);
        AppRunner.waitFor("服装鞋帽 requests", () -> page(pager).contains("求购纯棉T恤") && !page(pager).contains("求购东北大米"));
        List<String> texts = page(pager);
        // Within that category the new scarf request is listed before the seeded T-shirt request.
        assertTrue(texts.toString(), texts.indexOf("求购羊毛围巾") < texts.indexOf("求购纯棉T恤"));

        // Only the rows that are laid out are scanned. The one showing the scarf title gets its
        // check box ticked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            AppRunner.texts(rows.getChildAt(i), row);
            if (row.contains("求购羊毛围巾")) {
                ((CheckBox) rows.getChildAt(i).findViewById(R.id.cbCheckBox)).setChecked(true);
            }
        }
        manage.findViewById(R.id.tv_delete).performClick();
        // The delete dialog's confirm button sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppRunner.waitFor("deleted", () -> !shown(manage).contains("求购羊毛围巾"));
        // Only the checked row goes; the seeded rice request stays.
        assertTrue(shown(manage).contains("求购东北大米"));
    }

    @Test
    public void visitorsCannotManageAndAnExpiredSessionSendsThePublisherToLogIn() throws Exception {
        // No log-in, so there is no session for the release below.
        AppRunner.startServer();
        ActivityAskToBuy shop = AppRunner.launch(ActivityAskToBuy.class,
                AppRunner.intent(ActivityAskToBuy.class).putExtra("id", "1"));
        waitShown(shop, "求购东北大米");
        assertEquals(View.GONE, shop.findViewById(R.id.toButton).getVisibility());

        // The release screen is launched directly with an empty carousel and the extras title,
        // ftitle, price, mimgtv, date, num, nedd_id and classid. Every extra is empty except the
        // title.
        Intent intent = AppRunner.intent(ActivityAddAskToBuyARelease.class).putStringArrayListExtra("carousel", new ArrayList<>());
        for (String key : new String[]{"title", "ftitle", "price", "mimgtv", "date", "num", "nedd_id", "classid"}) {
            intent.putExtra(key, key.equals("title") ? "求购茶叶" : "");
        }
        ActivityAddAskToBuyARelease release = AppRunner.launch(ActivityAddAskToBuyARelease.class, intent);
        release.findViewById(R.id.ivRelease).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Without a session, confirming is expected to start ActivityLogin. follow times out after
        // 15 seconds if it never does.
        AppRunner.follow(release, ActivityLogin.class);
    }

    @Test
    public void aRequestPostedWithADescriptionShowsItOnItsDetailWhereATappedPictureOpensLarge() throws Exception {
        AppRunner.login("13800000002", "654321");
        String picture = Constant.APP_BASE_URL + "img/need1.png";
        ActivityImageViewText editor = AppRunner.launch(ActivityImageViewText.class, AppRunner.intent(ActivityImageViewText.class));
        ((EditText) editor.findViewById(R.id.mEditor)).setText("自家蜂场直供");
        // One picture URL, served by the stub server, is given to the editor as if it had been
        // chosen.
        editor.getImageResult(new ArrayList<>(), new ArrayList<>(), "", "", 2, Arrays.asList(picture), "");
        editor.findViewById(R.id.btnEdit).performClick();
        Intent intent = AppRunner.intent(ActivityAddAskToBuyARelease.class).putStringArrayListExtra("carousel", new ArrayList<>())
                .putExtra("mimgtv", shadowOf(editor).getResultIntent().getStringExtra("name"));
        for (String[] extra : new String[][]{{"title", "求购土蜂蜜"}, {"ftitle", "百花蜜"}, {"price", "80"}, {"date", "30"},
                {"num", "20斤"}, {"nedd_id", ""}, {"classid", "1"}}) {
            intent.putExtra(extra[0], extra[1]);
        }
        ActivityAddAskToBuyARelease release = AppRunner.launch(ActivityAddAskToBuyARelease.class, intent);
        release.findViewById(R.id.ivRelease).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // A successful post finishes the release screen.
        AppRunner.waitFor("posted", release::isFinishing);

        ActivityAskToBuyClassify classify = AppRunner.launch(ActivityAskToBuyClassify.class,
                AppRunner.intent(ActivityAskToBuyClassify.class));
        waitShown(classify, "求购土蜂蜜");
        clickItem(classify, "求购土蜂蜜");
        ActivityAsToBuyDetail detail = AppRunner.follow(classify, ActivityAsToBuyDetail.class);
        waitShown(detail, "点击查看图文详情");
        WebView page = detail.findViewById(R.id.webView);
        String html = CheckoutTest.html(page);
        // Looks for a link wrapping an img whose src is exactly the picture URL, and captures the
        // link's href.
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\"><img src=\"" + Pattern.quote(picture) + "\"").matcher(html);
        // Html.fromHtml drops the tags, so the description text can be matched as plain text.
        assertTrue(html, Html.fromHtml(html, 0).toString().contains("自家蜂场直供") && link.find());
        // The captured href is HTML-escaped, so &amp; is turned back into & before the link is
        // passed to the WebViewClient as a tapped URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.group(1).replace("&amp;", "&"));
        Intent large = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityImageWebPerview.class.getName(), large.getComponent().getClassName());
        // The large view's list must hold the picture at the given position. Without a position
        // the default -1 makes get throw.
        assertEquals(picture, large.getStringArrayListExtra("list").get(large.getIntExtra("position", -1)));
    }

    /** Opens the category picker once the form's answer (which carries the categories) has come. */
    private static ActivityAsktobuySelectionSort openCategories(ActivityAddAskToBuy add) throws Exception {
        // tries runs from 0 to 50, so there are at most 51 attempts about 100 ms apart. The last
        // picker is returned even if it is still empty.
        for (int tries = 0; ; tries++) {
            add.findViewById(R.id.llClass).performClick();
            ActivityAsktobuySelectionSort sort = AppRunner.follow(add, ActivityAsktobuySelectionSort.class);
            // Idling the main looper lets the picker fill its list before the count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (((ListView) sort.findViewById(R.id.listviews)).getCount() > 0 || tries == 50) {
                return sort;
            }
            // Discards the start-for-result record of the picker that came up empty, so the record
            // read later is the one from the try that is kept.
            shadowOf(add).getNextStartedActivityForResult();
            Thread.sleep(100);
        }
    }

    /** The texts of the pager's page in view. */
    private static List<String> page(ViewPager pager) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the pager's scroll offset. With
            // pages side by side, the other children sit elsewhere.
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
     * The returned texts are a fresh reading taken after the wait.
     */
    private static List<String> waitShown(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> shown(activity).contains(text));
        return shown(activity);
    }

    private static void click(View root, String text) {
        find(root, text).performClick();
    }

    /** Taps the list row that shows the text. */
    private static void clickItem(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs to the direct child of the AdapterView. The text therefore has to be inside a
        // list row.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        // performItemClick calls the list's item listener with the row's position and id, as a tap
        // would.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /**
     * Searches depth-first and returns the first TextView whose text matches exactly, or null.
     * Unlike AppRunner.texts, it ignores visibility.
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
