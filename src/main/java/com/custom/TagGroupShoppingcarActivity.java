package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.activity.ActivityShoppingCar;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.eswp.databinding.DialogShoppingChangetypeActivityBinding;

/**
 * First spec row of the cart screen's change-spec dialog; tells the cart screen its index.
 */
public class TagGroupShoppingcarActivity extends TagGroup {

    /**
     * False until setInfoAndBinding is called. Until then, taps only change the checks.
     */
    private boolean wired;

    public TagGroupShoppingcarActivity(Context context) {
        super(context);
    }

    public TagGroupShoppingcarActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires the row to its screen, which updates the binding from the entity on a tap.
     */
    public void setInfoAndBinding(ShoppingCarTypeEntity entity, DialogShoppingChangetypeActivityBinding binding, Context context) {
        wired = true;
    }

    @Override
    protected void onTagChecked(int index) {
        if (wired) {
            // The cart screen is reached through its static field, which must be set whenever a
            // tag is tapped.
            ActivityShoppingCar.activityShoppingCar.setTagGroupCheckIndex(index);
        }
    }
}
