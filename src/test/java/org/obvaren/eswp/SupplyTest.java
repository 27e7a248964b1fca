/*
 * Robolectric test that opens home through AppRunner, taps its supplies entry, and checks that the
 * category screen lists supplies but no purchase requests. It then follows one supply to its
 * detail page. Screens are reached with AppRunner.follow from the screen tapped. The private
 * helpers take window text snapshots, wait on one text, and tap the list row that shows a text.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityApplyDetail;
import com.activity.ActivityMainHome;

/** The supplies entry of home lists supplies by category and opens a supply's detail. */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {

    /**
     * Runs after each test to close the screens it opened.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void suppliesEntryListsSuppliesAndOpensTheDetail() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        AccountTest.clickText(home.findViewById(R.id.refresh), "供应");
        ActivityApplyClassify supplies = AppRunner.follow(home, ActivityApplyClassify.class);
        List<String> texts = waitShown(supplies, "供应有机绿茶");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生鲜食品", "服装鞋帽")));
        // A purchase request must not show among the supplies.
        assertFalse(texts.contains("求购红富士苹果"));
        clickItem(supplies, "供应有机绿茶");
        ActivityApplyDetail detail = AppRunner.follow(supplies, ActivityApplyDetail.class);
        // The detail page is waited for by the supplier's shop name, then checked for the title,
        // description and quantity.
        texts = waitShown(detail, "果园直供旗舰店");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("供应有机绿茶", "明前新茶，250g罐装", "800罐")));
    }

    private static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppRunner.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Waits for the text, then returns a new snapshot of the whole window.
     */
    private static List<String> waitShown(Activity activity, String text) throws InterruptedException {
        AppRunner.waitFor(text, () -> shown(activity).contains(text));
        return shown(activity);
    }

    /** Taps the list or grid row that shows the text. */
    private static void clickItem(Activity activity, String text) {
        // Exact, depth-first match on a TextView; with no match, find returns null and the next
        // line throws.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // RecyclerView rows are clicked as views, while AdapterView rows go through
        // performItemClick so the list's item listener gets the position and id.
        if (view.getParent() instanceof RecyclerView) {
            view.performClick();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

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
