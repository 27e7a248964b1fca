package com.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;

import com.activity.ActivityProductDetail;
import com.custom.tagGroup.FlowLayout;
import com.entity.ProductDetailEntity;

import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of spec tags (first spec) in the product's buy dialog. At most one tag is checked; a tap
 * checks a tag (or unchecks the checked one) and tells the screen which index was tapped. The
 * screen then reads getCheckTags() and updates the dialog from its entity. Subclasses serve the
 * other rows and dialogs by telling their own screen.
 */
public class TagGroup extends FlowLayout {

    /**
     * Border and text colour of a checked tag. NORMAL_COLOR is used for all other tags.
     */
    private static final int CHECKED_COLOR = 0xFFE53935;
    private static final int NORMAL_COLOR = 0xFF333333;

    private Context screen;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        // Old tags are dropped, so no tag stays checked.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            final TagView tagView = new TagView(getContext());
            tagView.setText(tags.get(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read before clearing, because clearing also unchecks this tag.
                    // Tapping the checked tag leaves no tag checked.
                    boolean check = !tagView.isChecked();
                    for (int j = 0; j < getChildCount(); j++) {
                        getTagViewAt(j).setChecked(false);
                    }
                    tagView.setChecked(check);
                    // This is called on every tap, including a tap that unchecks.
                    onTagChecked(index);
                }
            });
            addView(tagView);
        }
    }

    public TagView getTagViewAt(int index) {
        // Every child is a TagView, because only setTags adds children.
        return (TagView) getChildAt(index);
    }

    /**
     * Texts of the checked tags (none or one).
     */
    public String[] getCheckTags() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getTagViewAt(i).isChecked()) {
                checked.add(getTagViewAt(i).getText().toString());
            }
        }
        // The array is empty when no tag is checked.
        return checked.toArray(new String[0]);
    }

    /**
     * Wires the row to the product detail screen (the context); that screen updates the binding
     * from the entity when a tag is tapped.
     */
    public void setInfoAndBinding(ProductDetailEntity entity, ActivityProductDetailsDialogBinding binding, Context context) {
        // Only the context is kept.
        screen = context;
    }

    /**
     * Tells the screen the tapped index.
     */
    protected void onTagChecked(int index) {
        // With any other context, or none, a tap only changes the checks.
        if (screen instanceof ActivityProductDetail) {
            ((ActivityProductDetail) screen).setTagGroupCheckIndex(index);
        }
    }

    /**
     * One tag: a bordered label, red while checked.
     */
    public static class TagView extends CheckedTextView {

        public TagView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // This gives a new tag its border before it is first shown.
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            int color = checked ? CHECKED_COLOR : NORMAL_COLOR;
            // A new background is built on every change.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            // The border is at least 1 px. For example, density 0.75 still gets 1 px.
            shape.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
            setBackground(shape);
            setTextColor(color);
        }
    }
}
