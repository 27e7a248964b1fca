/*
 * Builds the emoticon picker's pages for a ViewPager, creating a new GridView for each page when
 * it is needed and removing it when the pager drops it. Each grid gets its own EmojiGridAdapter
 * that knows its page number and maps slots to global emoticon indexes from EmojiCache. Every page
 * shares one click listener, which must work out the page by itself and treat slot EMOJI_PER_PAGE
 * as the delete key.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.common.CommonUntil;
import com.common.EmojiCache;
import com.custom.emoji.ChooseEmoticonView;

/**
 * Pages of the emoticon picker: a grid of 7 columns with EMOJI_PER_PAGE emoticons and the
 * delete key in the last slot. Taps go to the listener with the slot on the page.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    private static final int COLUMNS = 7;
    private Context context;
    private int pageCount;
    private AdapterView.OnItemClickListener listener;

    public EmojiPagerAdapter(Context context, int pageCount, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.pageCount = pageCount;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the grid itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setAdapter(new EmojiGridAdapter(position));
        grid.setOnItemClickListener(listener);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the grid made for this page; a page shown again gets a newly built grid.
        container.removeView((View) object);
    }

    /**
     * One page: slots 0..EMOJI_PER_PAGE-1 are emoticons (empty past the last one), the slot after
     * them is the delete key.
     */
    private class EmojiGridAdapter extends BaseAdapter {
        private int page;

        EmojiGridAdapter(int page) {
            this.page = page;
        }

        @Override
        public int getCount() {
            return ChooseEmoticonView.EMOJI_PER_PAGE + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Each cell is a 28dp image with 6dp of padding above and below, 40dp tall in all,
                // converted to pixels.
                int padding = CommonUntil.dip2px(context, 6);
                imageView = new ImageView(context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        CommonUntil.dip2px(context, 28) + padding * 2));
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            // For example, if EMOJI_PER_PAGE were 20, slot 5 on page 2 would map to index 2 × 20 +
            // 5 = 45.
            int index = page * ChooseEmoticonView.EMOJI_PER_PAGE + position;
            // The delete slot is tested first, so it shows the delete icon even where its computed
            // index would still fall inside the cache.
            if (position == ChooseEmoticonView.EMOJI_PER_PAGE) {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            } else if (index < EmojiCache.getDisplayCount()) {
                imageView.setImageDrawable(EmojiCache.getDisplayDrawable(context, index, CommonUntil.dip2px(context, 28)));
            } else {
                // Clearing the drawable keeps a recycled cell from showing another slot's emoticon
                // on the last, partly filled page.
                imageView.setImageDrawable(null);
            }
            return imageView;
        }
    }
}
