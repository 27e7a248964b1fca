/*
 * Shows feedback sections as an outer list whose rows each hold a nested vertical list of fields.
 * Every bind gives that row's RecyclerView a new LinearLayoutManager and a new FeedBackItemAdapter
 * over the row's fields, passing the row position so field edits can locate their section.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FeedBackEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class FeedBackAdapter extends BaseQuickAdapter<List<FeedBackEntity.ListBean.SectionBean>> {

    private Context mContext;
    private FeedBackItemAdapter mAdapter = null;
    public FeedBackAdapter(Context context, List<List<FeedBackEntity.ListBean.SectionBean>> data) {
        super(context, R.layout.feedback_item, data);
        mContext=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, List<FeedBackEntity.ListBean.SectionBean> item, int position) {

        RecyclerView recyclerview = (RecyclerView) helper.getView(R.id.rv_view);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(manager);
            // Replaced on every bind, so the field keeps only the adapter of the last bound row.
            mAdapter=new FeedBackItemAdapter(mContext,item,position);
            recyclerview.setAdapter(mAdapter);

    }
}
