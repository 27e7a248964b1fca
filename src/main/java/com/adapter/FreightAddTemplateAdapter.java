/*
 * Renders freight template sections as an outer list whose rows each hold a nested vertical
 * RecyclerView. Each row's data is itself a list of SectionBean, which is handed to a
 * FreightAddTemplateItemAdapter together with the row's position. That position lets the inner
 * rows write back into the matching section of the shared template entity.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FreightAddTemplateEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 运费模板适配器
 */
public class FreightAddTemplateAdapter extends BaseQuickAdapter<List<FreightAddTemplateEntity.ListBean.SectionBean>> {

    private Context mContext;

    /**
     * Holds only the adapter created by the latest bind, because each convert overwrites it.
     */
    private FreightAddTemplateItemAdapter mAdapter = null;


    public FreightAddTemplateAdapter(Context context, List<List<FreightAddTemplateEntity.ListBean.SectionBean>> data) {
        super(context, R.layout.rv_freight_template_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<FreightAddTemplateEntity.ListBean.SectionBean> item,final int position) {
        RecyclerView rlView = (RecyclerView) helper.getView(R.id.rv_view);
        rlView.setLayoutManager(new LinearLayoutManager(mContext));
        // position becomes the inner adapter's section index (mPosition0).
        mAdapter = new FreightAddTemplateItemAdapter(mContext, item,position);
        rlView.setAdapter(mAdapter);
    }
}
