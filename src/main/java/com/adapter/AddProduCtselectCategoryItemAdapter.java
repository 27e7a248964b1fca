/*
 * Binds the second category level shown inside each top-level row. Each row shows the name,
 * highlights it by cid, and sets the app background colour on its row layout. A row with children
 * carries a down arrow and a nested three-column grid driven by
 * AddProduCtselectCategoryItemItemAdapter. Tapping the row toggles that grid. For a row with no
 * children, the tap passes the bean and its name view to AddProduCtselectCategorymip.initDataTwo.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 商品上架的分类显示二级子元素$
 */

public class AddProduCtselectCategoryItemAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean.ChildBean> {
    private Context mContext;
    private boolean flag=false;
    /**
     * Replaced at every bind, so it holds only the grid adapter of the last bound row.
     */
    private AddProduCtselectCategoryItemItemAdapter mAdapter=null;
    /**
     * 构造参数$
     */
    public AddProduCtselectCategoryItemAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean.ChildBean> data) {
        // Reuses the top level's row layout, so the same tv_name, iv_image, ll_layout and rv_view
        // ids are available here.
        super(R.layout.rv_add_product_select_category_item, data);
        mContext=context;

    }
    /**
     * 逻辑处理$
     */
    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean.ChildBean item) {
        //找到对应控件
        final TextView textView= helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Same cid match against AddProduCtselectCategorymip.mSelectedCids as the other levels. It
        // also never reverts the colour.
        for (int i=0;i< AddProduCtselectCategorymip.mSelectedCids.size();i++){
            if (item.getCid().equals(AddProduCtselectCategorymip.mSelectedCids.get(i))){
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }
        }
        final ImageView imageView= helper.getView(R.id.iv_image);
        LinearLayout linearLayout=helper.getView(R.id.ll_layout);
        //修改更换背景
        linearLayout.setBackgroundResource(R.color.app_backgroud);
        if (item.getChild().size()>0){
            imageView.setBackgroundResource(R.mipmap.down);
        }
        final RecyclerView recyclerView=helper.getView(R.id.rv_view);
        // Three columns per row, so for example 7 third-level children fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter = new AddProduCtselectCategoryItemItemAdapter(mContext,item.getChild());
        recyclerView.setAdapter(mAdapter);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (item.getChild().size()>0){
                    // Same toggle rule as the top level: a grid that is not VISIBLE is expanded,
                    // and a visible one is collapsed.
                    if (recyclerView.getVisibility()!=View.VISIBLE){
                        imageView.setBackgroundResource(R.mipmap.top);
                        recyclerView.setVisibility(View.VISIBLE);
                        flag=true;
                    }else {
                        imageView.setBackgroundResource(R.mipmap.down);
                        recyclerView.setVisibility(View.GONE);
                        flag=false;
                    }
                }else {
                    // Leaf rows at this level go to initDataTwo, not initData, so the receiver can
                    // tell which level was tapped.
                    AddProduCtselectCategorymip.initDataTwo(mContext,item,textView);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

}
