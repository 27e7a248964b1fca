/*
 * Binds a post's image URLs into a three-column grid inside its row, and a tap on a cell opens the
 * presenter's photo viewer at that cell. The grid is looked up once; after that, each bind
 * installs a new ImageAdapter over a copy of the post's image list. It also sets a click listener
 * that hands that same copy and the tapped position to the presenter, so the viewer always gets
 * the list the grid is showing.
 */
package com.dorvifen.adapteritem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.entity.DorviFenItemEntity;
import com.dorvifen.viewholder.BaseItemDelegate;
import com.dorvifen.widget.NoScrollGridView;
import com.dorvifen.widget.SuperImageView;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Post with several images (type 11) or a shared company album (type 12): the images in a grid of
 * three columns; a tap opens the viewer at that image.
 */
public class ItemWithImg extends BaseItemDelegate {

    /**
     * Found on the first bind and then kept, since each delegate instance serves a single row
     * view.
     */
    private NoScrollGridView grid;

    @Override
    public int getViewRes() {
        return R.layout.item_friend_circle_img;
    }

    @Override
    protected void bindData(int position, @NonNull View v, @NonNull DorviFenItemEntity data, int dynamicType) {
        if (grid == null) {
            grid = v.findViewById(R.id.item_grid);
            grid.setNumColumns(3);
        }
        // Copied so that the adapter and the click handler share one list owned by this bind; an
        // empty list gives a grid with no cells.
        final ArrayList<String> photos = new ArrayList<>(data.getImage());
        grid.setAdapter(new ImageAdapter(context, photos));
        grid.setOnItemClickListener((parent, view, pos, id) -> {
            // With no presenter set, a tap does nothing.
            if (getPresenter() != null) {
                getPresenter().shoPhoto(photos, pos);
            }
        });
    }

    /**
     * Square cells, one image each.
     */
    private static class ImageAdapter extends BaseAdapter {

        private Context context;
        private List<String> urls;

        ImageAdapter(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public String getItem(int position) {
            return urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused and only its image is reloaded; a new cell is built only
            // when none is offered.
            SuperImageView image = (SuperImageView) convertView;
            if (image == null) {
                image = new SuperImageView(context) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // Passing the width spec as the height makes each cell as tall as it is
                        // wide.
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            image.loadImageDefault(urls.get(position));
            return image;
        }
    }
}
