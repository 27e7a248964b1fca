package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Second spec row of the activity change-spec dialog (dialog_shopping_activity_changetype). No
 * screen wires that dialog, so the row only checks its tags.
 */
public class TagActivityGroupsShoppingCar extends TagGroup {

    /**
     * This adds nothing to TagGroup. A tap reaches a screen only when wired with an
     * ActivityProductDetail context.
     */
    public TagActivityGroupsShoppingCar(Context context) {
        super(context);
    }

    public TagActivityGroupsShoppingCar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
