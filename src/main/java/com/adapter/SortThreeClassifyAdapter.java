/*
 * Feeds the caller's category tree to an expandable list: groups are the first-level entries and
 * children their second-level lists. A child row reuses the group row layout with its arrow
 * hidden; when it has third-level entries it shows them in a nested three-column RecyclerView fed
 * by a new ThreeAdapter. Picks go to the inherited listener as group, child and third indexes,
 * with -1 as the third index when a child without entries is tapped. Every entry's getChild() must
 * be non-null, since counts and binds call size() on it.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.entity.EditProductEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Product categories in three levels for picking a product's categories. A second-level entry
 * without children is picked by tapping its name; the third level is picked in its grid.
 */
public class SortThreeClassifyAdapter extends ThreeLevelExpandableAdapter {
    private Context context;
    /**
     * Read directly rather than copied; group and child counts follow it at the moment they are
     * asked for.
     */
    private List<EditProductEntity.ListBean.CategoryBean> mDatas;

    public SortThreeClassifyAdapter(Context context, GridOnItemClickListener gridOnItemClickListener,
                                    List<EditProductEntity.ListBean.CategoryBean> data) {
        super(gridOnItemClickListener);
        this.context = context;
        this.mDatas = data;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A first-level entry whose getChild() is null throws here.
        return mDatas.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflated only when no row is offered for reuse; a reused row is only refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rv_add_product_select_category_item, parent, false);
        }
        EditProductEntity.ListBean.CategoryBean bean = mDatas.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ImageView ivArrow = (ImageView) convertView.findViewById(R.id.iv_image);
        // The arrow shows only for groups with children; INVISIBLE keeps its space so names stay
        // lined up, and isExpanded picks the image: an expanded group with three children shows
        // R.mipmap.top.
        if (bean.getChild().size() > 0) {
            ivArrow.setVisibility(View.VISIBLE);
            ivArrow.setBackgroundResource(isExpanded ? R.mipmap.top : R.mipmap.down);
        } else {
            ivArrow.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The grid's layout manager and the hidden arrow are set only on inflation, so a reused
        // child row keeps both.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rv_add_product_select_category_item, parent, false);
            RecyclerView rvView = (RecyclerView) convertView.findViewById(R.id.rv_view);
            rvView.setLayoutManager(new GridLayoutManager(context, 3));
            convertView.findViewById(R.id.iv_image).setVisibility(View.INVISIBLE);
        }
        // Final so the click listener below reads this child's entries, not a later one.
        final EditProductEntity.ListBean.CategoryBean.ChildBean bean = mDatas.get(groupPosition).getChild().get(childPosition);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(bean.getName());
        // Replaced on every bind, so a reused row reports its current indexes; a child that has
        // third-level entries ignores this tap and is picked in its grid.
        convertView.findViewById(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getChild().size() == 0) {
                    // -1 as the third index marks the second-level entry itself as the pick.
                    gridOnItemClickListener.onItemClick(groupPosition, childPosition, -1);
                }
            }
        });
        RecyclerView rvView = (RecyclerView) convertView.findViewById(R.id.rv_view);
        // Example: a child with five entries gets a visible grid of two rows (three, then two); a
        // child with none has its grid hidden.
        if (bean.getChild().size() > 0) {
            rvView.setVisibility(View.VISIBLE);
            // A new adapter is made on each bind and carries the group and child indexes, since
            // the grid cells only know their own position.
            rvView.setAdapter(new ThreeAdapter(groupPosition, childPosition, bean.getChild()));
        } else {
            // GONE, not INVISIBLE, so a leaf child row takes no room for the empty grid.
            rvView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The third-level grid of one second-level entry.
     */
    private class ThreeAdapter extends RecyclerView.Adapter<ThreeAdapter.Holder> {
        /**
         * Index of the group this grid belongs to, passed back as the first index of a pick.
         */
        private int first;
        /**
         * Index of the child within that group, passed back as the second index.
         */
        private int second;
        /**
         * The third-level entries shown as cells; read directly, not copied.
         */
        private List<EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data;

        ThreeAdapter(int first, int second, List<EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data) {
            this.first = first;
            this.second = second;
            this.data = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.rv_add_product_select_category_item_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.tvName.setText(data.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell position is read at tap time; tapping the second cell under child 1
                    // of group 0 reports (0, 1, 1).
                    gridOnItemClickListener.onItemClick(first, second, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds the cell's name view so it is looked up once per inflated cell.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView tvName;

            Holder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
