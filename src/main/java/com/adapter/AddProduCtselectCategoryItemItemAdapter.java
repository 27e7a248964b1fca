/*
 * Binds the third and deepest category level as grid cells. Each cell highlights its name by cid,
 * and a tap sends the bean and its name view to AddProduCtselectCategorymip.initDataThree.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 商品上架的分类显示三级子元素$
 */

public class AddProduCtselectCategoryItemItemAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans> {
    private Context mContext;
    private boolean flag=false;
    /**
     * 构造参数$
     */
    public AddProduCtselectCategoryItemItemAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans> data) {
        // Uses its own item layout, which is separate from the row layout used by the two upper
        // levels.
        super(R.layout.rv_add_product_select_category_item_item, data);
        mContext=context;

    }
    /**
     * 逻辑处理$
     */
    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans item) {
        //找到对应控件
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The loop does not stop at the first match; a cid listed twice just sets the same colour
        // again.
        for (int i=0;i< AddProduCtselectCategorymip.mSelectedCids.size();i++){
            if (item.getCid().equals(AddProduCtselectCategorymip.mSelectedCids.get(i))){
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }
        }
        // The listener is attached to the whole cell; this level has no children, so every tap
        // goes straight to initDataThree.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                AddProduCtselectCategorymip.initDataThree(mContext,item,textView);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

}
