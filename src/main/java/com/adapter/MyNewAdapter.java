/*
 * Builds the profile page as a list of sections, each row holding a nested RecyclerView whose
 * layout manager and adapter are chosen from the section's type. Grid types use MyNewItemAdapter
 * over the section's own items, with the column count matching the type name (five, four, three or
 * two). The member_info type uses MyNewInfoAdapter over the whole section list instead, and that
 * adapter shows only the member_info entry. Clicks on a section's entry row are debounced through
 * CommonUntil.onClick and routed by the section's href.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityOrder;
import com.common.CommonUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.MyNewEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class MyNewAdapter extends BaseQuickAdapter<MyNewEntity.ListBean.SectionBean> {


    private Context mContext;
    /**
     * Kept so the member_info branch can hand the full section list, not just one section, to
     * MyNewInfoAdapter.
     */
    List<MyNewEntity.ListBean.SectionBean> mData;
    private MyNewItemAdapter mAdapter =null;
    private MyNewEntity mEntity;

    public MyNewAdapter(Context context, List<MyNewEntity.ListBean.SectionBean> data, MyNewEntity entity) {
        super(context,R.layout.rv_my_new_item, data);
        mContext = context;
        mData = data;
        mEntity = entity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean item, int position) {
        // Rows are never recycled, so visibility changes made below (which only ever hide, or only
        // ever show the arrow) cannot leak into another section's row.
        helper.setIsRecyclable(false);
        final TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView mRecycleView = helper.getView(R.id.rv_view);
        TextView tvlins = helper.getView(R.id.tv_lins);
        TextView tvlin = helper.getView(R.id.tv_lin);
        tvTitle.setText(item.getSection_title());
        LinearLayout llitem = helper.getView(R.id.ll_item);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getSection_sub().toString());
        ImageView iv_arrows = helper.getView(R.id.iv_arrows);
        // The arrow is shown only when a subtitle exists, for example "" keeps the layout's
        // default and "more" makes it visible.
        if (!item.getSection_sub().equals("")) {
            iv_arrows.setVisibility(View.VISIBLE);
        }
        // Hide the dividers and entry row when there is no bottom section
        if (item.getSection_bottom().equals("") || Integer.valueOf(item.getSection_bottom()) <=0) {
            tvlins.setVisibility(View.GONE);
            tvlin.setVisibility(View.GONE);
            llitem.setVisibility(View.GONE);
        }
        // A section without a title loses its header and entry row even when a positive bottom
        // value would have kept them.
        if (item.getSection_title().equals("")) {
            tvTitle.setVisibility(View.GONE);
            llitem.setVisibility(View.GONE);
            tvlin.setVisibility(View.GONE);
        }
        if (item.getSection_type().equals("row_five")) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            mRecycleView.setLayoutManager(manager);
            mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_row_five_item, item.getSection_items(), "我的订单");
            mRecycleView.setAdapter(mAdapter);
        } else if (item.getSection_type().equals("row_four")) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            mRecycleView.setLayoutManager(manager);
            mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_row_four_item, item.getSection_items(), "常用工具");
            mRecycleView.setAdapter(mAdapter);
        } else if (item.getSection_type().equals("member_info")) {
            tvTitle.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mRecycleView.setLayoutManager(layoutManager);
            // The member-info adapter is kept in a local, not in the mAdapter field.
            MyNewInfoAdapter infoAdapter;
            // Both layouts receive mData, so the nested list has one row per section;
            // MyNewInfoAdapter hides every row whose type is not member_info.
            if (item.getSection_bgimg().equals("")) {
                infoAdapter = new MyNewInfoAdapter(mContext, R.layout.rv_my_new_item_member_info_item, mData, mEntity);
            } else {
                infoAdapter = new MyNewInfoAdapter(mContext, R.layout.rv_my_new_item_member_info_bg_item, mData, mEntity);
            }
            mRecycleView.setAdapter(infoAdapter);
        } else if (item.getSection_type().equals("row_two")) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            mRecycleView.setLayoutManager(manager);
            // The layout for the whole section is chosen from the first item's background image
            // alone, so this branch needs at least one item.
            if (item.getSection_items().get(0).getBgimg().equals("")) {
                mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_row_two_item, item.getSection_items(), "我的主页");
            } else {
                mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_two_bg_item, item.getSection_items(), "我的主页有背景");
            }
            mRecycleView.setAdapter(mAdapter);
        } else if (item.getSection_type().equals("row_three")) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            mRecycleView.setLayoutManager(manager);
            mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_row_three_item, item.getSection_items(), "我的店铺");
            mRecycleView.setAdapter(mAdapter);
        } else if (item.getSection_type().equals("column")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mRecycleView.setLayoutManager(layoutManager);
            mAdapter = new MyNewItemAdapter(mContext, R.layout.rv_my_new_item_row_one_item, item.getSection_items(), "测试入口");
            mRecycleView.setAdapter(mAdapter);
        }

        // initClick runs only when CommonUntil.onClick() returns false, so a second tap passing
        // its check is ignored.
        llitem.setOnClickListener(v -> {
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });
    }

    /**
     * Only the href "all_order" leads anywhere (the order screen); any other value makes the tap
     * do nothing.
     */
    private void initClick(MyNewEntity.ListBean.SectionBean item) {
        if (item.getSection_href().equals("all_order")) {
            StartActivity(ActivityOrder.class);
        }
    }
}
