package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.activity.ActivityMainHome;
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
        View view = find(activity.getWindow().getDecorView(), text);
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
