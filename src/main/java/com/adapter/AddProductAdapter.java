/*
 * Binds groups of product form sections, one group per row, each shown as a nested vertical list.
 * It extends the project's own BaseQuickAdapter, whose constructor takes a context and whose
 * convert also receives the position. Each row builds an AddProductItemAdapter from its section
 * group, the shared category list and its position.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class AddProductAdapter extends BaseQuickAdapter<List<AddProductEntity.ListBean.SectionBean>> {
    private Context mContext;
    private AddProductItemAdapter adapter=null;
    /**
     * The same category list reference is passed to every row's item adapter.
     */
    List<AddProductEntity.ListBean.CategoryBean> catefory;
    /**
     * 构造参数$
     */
    public AddProductAdapter(Context context, List<List<AddProductEntity.ListBean.SectionBean>> data, List<AddProductEntity.ListBean.CategoryBean> catefory) {
        super(context, R.layout.recycleview_add_product_item, data);
        mContext=context;
        this.catefory = catefory;
    }
    /**
     * 逻辑处理$
     */
    @Override
    protected void convert(BaseViewHolder helper, List<AddProductEntity.ListBean.SectionBean> item, int position) {
        //找到对应控件
        RecyclerView recyclerView= (RecyclerView) helper.getView(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new item adapter is created at each bind, so the adapter field holds only the last
        // bound row's adapter, and the row index goes along to it.
        adapter = new AddProductItemAdapter(mContext, item, catefory, position);
        recyclerView.setAdapter(adapter);
    }
}
