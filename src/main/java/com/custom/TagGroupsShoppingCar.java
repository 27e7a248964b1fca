package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevex.FragmentShoppingCart;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.eswp.databinding.DialogShoppingChangetypeBinding;

/**
 * Second spec row of the cart's change-spec dialog; tells the cart page its index.
 */
public class TagGroupsShoppingCar extends TagGroup {

    private boolean wired;

    public TagGroupsShoppingCar(Context context) {
        super(context);
    }

    public TagGroupsShoppingCar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires the row to its screen, which updates the binding from the entity on a tap.
     */
    public void setInfoAndBinding(ShoppingCarTypeEntity entity, DialogShoppingChangetypeBinding binding, Context context) {
        // Only the fact of wiring is kept; entity, binding and context are not stored.
        wired = true;
    }

    @Override
    protected void onTagChecked(int index) {
        // Taps before setInfoAndBinding are dropped. The cart page is reached through its static
        // field, not through the context passed in.
        if (wired) {
            FragmentShoppingCart.fragmentshoppingcar.setTagTopCheckIndex(index);
        }
    }
}
