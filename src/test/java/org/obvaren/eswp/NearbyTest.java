/*
 * Tests of nearby shops, reached from the home location button onto the map and from the home
 * footer tab of that name, with each screen's list drawer opened to read shop names and distances.
 * One test sets the reported location through the system properties eswp.latitude and
 * eswp.longitude and clears them afterwards, so the other test runs without that location. The
 * nearby tab test also opens the shop search, waits for the list's second-page footer, and
 * searches by name for one match and for no match. Texts are read through AppRunner.texts and
 * views are found by exact text.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityMainHome;
import com.activity.ActivityMapSearch;
import com.activity.mapactivity.ActivityOverlayMap;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Shops near the reported location, on the map from home, in the nearby tab, and by search. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void mapFromHomeListsShopsNearestToTheReportedLocationFirst() throws Exception {
        // A point beside the third shop, so nearest first differs from the seed's order.
        System.setProperty("eswp.latitude", "30.2590");
        System.setProperty("eswp.longitude", "120.1690");
        try {
            ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
                home.findViewById(R.id.ll_loc).performClick();
            ActivityOverlayMap map = AppRunner.follow(home, ActivityOverlayMap.class);
            List<String> rows = openList(map);
            // With the point beside the third shop, that shop must come first at 145m, followed by
            // another shop at 2.4km.
            assertEquals(Arrays.asList("优品生活馆 145m", "果园直供旗舰店 2.4km"), rows.subList(0, 2));
        } finally {
            System.clearProperty("eswp.latitude");
            System.clearProperty("eswp.longitude");
        }
    }

    @Test
    public void nearbyTabListsShopsAndItsSearchFindsByName() throws Exception {
        ActivityMainHome home = homeWithTab("附近");
        List<String> rows = openList(home);
        // Without the location properties, the first two rows are a different shop at 530m and
        // then a shop at 2.0km.
        assertEquals(Arrays.asList("果园直供旗舰店 530m", "时尚衣橱 2.0km"), rows.subList(0, 2));
        // The search view belongs to whichever visible fragment contains that id, so click is used
        // rather than the activity's findViewById.
        click(home, R.id.search);
        ActivityMapSearch search = AppRunner.follow(home, ActivityMapSearch.class);
        waitShown(search, "优品生活馆");
        // The last row asks for a second page on its own; its empty answer (a footer) comes before the search.
        BaseQuickAdapter<?> shops = (BaseQuickAdapter<?>) ((RecyclerView) search.findViewById(R.id.rv)).getAdapter();
        // The adapter counts the footer as an item outside its data, so an item count larger than
        // the data size marks the empty second-page answer.
        AppRunner.waitFor("second page", () -> shops.getItemCount() > shops.getData().size());
        ((EditText) search.findViewById(R.id.edittext)).setText("衣橱");
        search.findViewById(R.id.btn_search).performClick();
        // The search is taken as done once the unmatched shop no longer shows; then the match and
        // its distance must both show.
        AppRunner.waitFor("search", () -> !shown(search).contains("优品生活馆"));
        assertTrue(shown(search).containsAll(Arrays.asList("时尚衣橱", "2.0km")));
        ((EditText) search.findViewById(R.id.edittext)).setText("五金");
        search.findViewById(R.id.btn_search).performClick();
        // A name that matches nothing must show rl_nodata, and the previous match must be gone.
        AppRunner.waitFor("no shop", () -> search.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertFalse(shown(search).contains("时尚衣橱"));
    }

    /** Opens the list drawer under the map and gives the names and distances of its first
     * two rows once the shops have come. */
    private static List<String> openList(Activity activity) throws InterruptedException {
        AppRunner.waitFor("map", () -> activity.findViewById(R.id.wp) != null);
        ((SlidingDrawer) activity.findViewById(R.id.wp)).open();
        RecyclerView list = activity.findViewById(R.id.rvNav);
        List<String> rows = new ArrayList<>();
        // The check rebuilds the rows from the laid-out children every time it runs, so nothing is
        // kept from an earlier attempt; it passes once at least two rows are present.
        AppRunner.waitFor("rows", () -> {
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText() + " "
                        + ((TextView) list.getChildAt(i).findViewById(R.id.tvDistance)).getText());
            }
            return rows.size() >= 2;
        });
        return rows;
    }

    /** Home with the seed's footer tab of that name tapped. */
    private static ActivityMainHome homeWithTab(String name) throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        View tab = find(home.getWindow().getDecorView(), name);
        // Climbs from the tab's text to the view directly under the RecyclerView, which is the row
        // that takes the click.
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        return home;
    }

    /** Taps the view of that id in the shown fragment. */
    private static void click(ActivityMainHome home, int id) {
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Clicks the id in every visible fragment that contains it, and does nothing if none
            // does.
            if (fragment.isVisible() && fragment.getView().findViewById(id) != null) {
                fragment.getView().findViewById(id).performClick();
            }
        }
    }

    private static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void waitShown(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> shown(activity).contains(text));
    }

    private static View find(View view, String text) {
        // Matches a TextView only on its whole text, depth-first, returning the first match in
        // child order or null.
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
