package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * First spec row of the activity change-spec dialog (dialog_shopping_activity_changetype). No
 * screen wires that dialog, so the row only checks its tags.
 */
public class TagActivityGroupShoppingcar extends TagGroup {

    /**
     * This adds nothing to TagGroup. A tap reaches a screen only when wired with an
     * ActivityProductDetail context.
     */
    public TagActivityGroupShoppingcar(Context context) {
        super(context);
    }

    public TagActivityGroupShoppingcar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
