package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevex.FragmentShoppingCart;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.eswp.databinding.DialogShoppingChangetypeBinding;

/**
 * First spec row of the cart's change-spec dialog; tells the cart page its index.
 */
public class TagGroupShoppingcar extends TagGroup {

    /**
     * False until setInfoAndBinding is called. Until then, taps only change the checks.
     */
    private boolean wired;

    public TagGroupShoppingcar(Context context) {
        super(context);
    }

    public TagGroupShoppingcar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires the row to its screen, which updates the binding from the entity on a tap.
     */
    public void setInfoAndBinding(ShoppingCarTypeEntity entity, DialogShoppingChangetypeBinding binding, Context context) {
        wired = true;
    }

    @Override
    protected void onTagChecked(int index) {
        if (wired) {
            // The cart page is reached through its static field, which must be set whenever a tag
            // is tapped.
            FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(index);
        }
    }
}
