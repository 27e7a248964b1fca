/*
 * Forwards the index of a checked tag in this row to the product detail screen that wired it in
 * through setInfoAndBinding. Until that call, or when the wired context is not that screen, checks
 * go nowhere.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.activity.ActivityProductDetail;
import com.entity.ProductDetailEntity;

import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;

/**
 * Second spec row of the product's buy dialog; tells the product detail screen its index.
 */
public class TagGroups extends TagGroup {

    private Context screen;

    public TagGroups(Context context) {
        super(context);
    }

    public TagGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInfoAndBinding(ProductDetailEntity entity, ActivityProductDetailsDialogBinding binding, Context context) {
        // Only the context is kept; the entity and binding are not used here.
        screen = context;
    }

    @Override
    protected void onTagChecked(int index) {
        if (screen instanceof ActivityProductDetail) {
            ((ActivityProductDetail) screen).setTagTopCheckIndex(index);
        }
    }
}
