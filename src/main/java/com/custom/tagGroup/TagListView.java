package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Wrapping row of tags (search history, product groups and sorts). Each tag is inflated from the
 * layout given to initStyle; the screen checks the tapped one through setCheckedTag.
 */
public class TagListView extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    private int tagLayout;
    private int tagBackground;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout each tag is inflated from (its root is a TagView) and the background of a tag that
     * is not checked.
     */
    public void initStyle(int layoutId, int backgroundId) {
        tagLayout = layoutId;
        tagBackground = backgroundId;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTag(final Tag tag) {
        // The layout's root must be a TagView. It is inflated with this parent for its layout
        // params but attached by addView.
        final TagView tagView = (TagView) LayoutInflater.from(getContext()).inflate(tagLayout, this, false);
        tagView.setText(tag.getTitle());
        // The Tag is kept on the view; setCheckedTag reads it back.
        tagView.setTag(tag);
        // A zero background means initStyle gave none, and the layout's own background stays.
        if (tagBackground != 0) {
            tagView.setBackgroundResource(tagBackground);
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tag);
                }
            }
        });
        addView(tagView);
    }

    public void clearAllTag() {
        removeAllViews();
    }

    /**
     * Checks the given tag and unchecks the others: the checked one gets checkedBackground and
     * checkedTextColor, the rest normalBackground and normalTextColor.
     */
    public void setCheckedTag(TagView tagView, Tag tag, int normalBackground, int checkedBackground,
                              int normalTextColor, int checkedTextColor) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must have been added through addTag: a TagView carrying a Tag.
            TagView child = (TagView) getChildAt(i);
            Tag childTag = (Tag) child.getTag();
            boolean checked = child == tagView;
            childTag.setChecked(checked);
            child.setBackgroundResource(checked ? checkedBackground : normalBackground);
            child.setTextColor(checked ? checkedTextColor : normalTextColor);
        }
        // The passed tag is marked too, even if it is not the one on tagView.
        tag.setChecked(true);
    }
}
