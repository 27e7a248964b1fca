package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The view of one tag in a TagListView; the root of the tag layouts (R.layout.tag, tag_search).
 */
public class TagView extends TextView {

    /**
     * TagListView casts inflated views and its children to this type, so tag layouts need it as
     * their root.
     */
    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
