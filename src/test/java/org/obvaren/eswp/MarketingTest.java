/*
 * Signed in as the second seed user, the test checks that a product in no marketing activity can
 * be put into the flash sale. The marketing screen opens a paged list of products grouped by
 * activity. The product's join option opens a dialog, where rb1 is checked and confirmed. The
 * product must then leave tab 4 and show up in the flash sale list. The helpers find a tab's list
 * through the fragment manager, find a row by any text it shows, and collect texts through
 * AppRunner.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityAddActivityProduct;
import com.activity.ActivityMarketingActivity;
import com.activity.ActivityTimelimit;
import com.common.LSharePreference;

/** A shop's products by marketing activity, and putting a product into one. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    @Test
    public void aProductInNoActivityJoinsTheFlashSale() throws Exception {
        AppRunner.login("13800000002", "654321");
        // The welcome screen keeps this switch of the start payload: it adds the group-buy and bargain tabs.
        LSharePreference.getInstance(RuntimeEnvironment.getApplication()).setString("acitve_version", "1");
        ActivityMarketingActivity marketing = AppRunner.launch(ActivityMarketingActivity.class,
                AppRunner.intent(ActivityMarketingActivity.class).putExtra("id", "1"));
        marketing.findViewById(R.id.rel_2).performClick();
        ActivityAddActivityProduct activities = AppRunner.follow(marketing, ActivityAddActivityProduct.class);
        // On tab 0 the T-shirt row must carry its group-buy note, and the rice must not be listed
        // there.
        AppRunner.waitFor("products in activities", () -> row(page(activities, 0), "纯棉男士T恤") != null);
        assertTrue(texts(row(page(activities, 0), "纯棉男士T恤")).contains("该商品已参与拼团"));
        assertNull(row(page(activities, 0), "东北五常大米 10kg"));

        ((ViewPager) activities.findViewById(R.id.vpContainer)).setCurrentItem(4, false);
        AppRunner.waitFor("products in none", () -> row(page(activities, 4), "东北五常大米 10kg") != null);
        View join = row(page(activities, 4), "东北五常大米 10kg").findViewById(R.id.tv_activity_option);
        assertTrue(join.isShown() && ((TextView) join).getText().toString().equals("参与活动"));
        // The option text may have no click listener of its own, so the loop climbs its parents
        // until one has a listener and clicks that one.
        while (!join.hasOnClickListeners()) {
            join = (View) join.getParent();
        }
        join.performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        ((RadioButton) choose.findViewById(R.id.rb1)).setChecked(true);
        choose.findViewById(R.id.confirm).performClick();
        AppRunner.waitFor("joined", () -> ShadowToast.showedToast("参加成功"));
        // Once the join succeeds, the rice row must disappear from tab 4.
        AppRunner.waitFor("gone from none", () -> row(page(activities, 4), "东北五常大米 10kg") == null);

        ActivityTimelimit flash = AppRunner.launch(ActivityTimelimit.class, AppRunner.intent(ActivityTimelimit.class));
        RecyclerView list = flash.findViewById(R.id.rv_view);
        // Each check scrolls to the last item first so that later rows are bound and their texts
        // can be read.
        AppRunner.waitFor("in the flash sale", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("东北五常大米 10kg");
        });
    }

    /** The product list of the tab at the position. */
    private static ViewGroup page(ActivityAddActivityProduct activities, int pos) {
        for (Fragment fragment : activities.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "pos" argument, and a fragment whose view is not
            // created yet is skipped; when none matches the result is null, which row accepts.
            if (fragment.getArguments().getInt("pos") == pos && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.main_rv);
            }
        }
        return null;
    }

    private static View row(ViewGroup list, String text) {
        // The null check lets row be called for a page that does not exist yet, and it returns
        // null in that case.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        // Collects every text AppRunner.texts finds under the view, so row can match a row by any
        // text shown inside it.
        AppRunner.texts(view, shown);
        return shown;
    }
}
