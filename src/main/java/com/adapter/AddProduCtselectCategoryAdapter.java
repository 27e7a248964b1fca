/*
 * Binds the top level of a three-level product category picker. Each row shows the category name
 * and highlights it when its cid is in the static AddProduCtselectCategorymip.mSelectedCids list.
 * A category with children gets a down arrow and a nested vertical RecyclerView driven by
 * AddProduCtselectCategoryItemAdapter. Tapping the row toggles that nested list. For a category
 * with no children, the tap instead passes the bean and its name view to
 * AddProduCtselectCategorymip.initData.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 商品上架的分类显示$
 */

public class AddProduCtselectCategoryAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean>{
    private Context mContext;
    /**
     * One expand flag shared by all rows. The toggle itself reads each row's own sublist
     * visibility.
     */
    private boolean flag=false;
    /**
     * Reassigned on every bind, so it refers only to the child adapter of the last bound row; each
     * row's RecyclerView keeps its own adapter.
     */
    private AddProduCtselectCategoryItemAdapter addProduCtselectCategoryItemAdapter;
    private   HashMap<String,String> list=new HashMap<>();
    private List<String> mListId=new ArrayList<>();

    public AddProduCtselectCategoryAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean> data) {
        super(R.layout.rv_add_product_select_category_item, data);
        mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean item) {
        //找到对应控件
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Highlights the name when its cid appears in AddProduCtselectCategorymip.mSelectedCids. No
        // branch resets the colour, so a recycled view can keep the highlight.
        for (int i=0;i< AddProduCtselectCategorymip.mSelectedCids.size();i++){
            if (item.getCid().equals(AddProduCtselectCategorymip.mSelectedCids.get(i))){
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }
        }
        final ImageView imageView =  helper.getView(R.id.iv_image);
        LinearLayout linearLayout=helper.getView(R.id.ll_layout);

        // The down arrow marks a category that can be expanded.
        if (item.getChild().size()>0){
            imageView.setBackgroundResource(R.mipmap.down);
        }
        //一级recycleview
        RecyclerView recyclerView=helper.getView(R.id.rv_view);
        // A new layout manager and child adapter are created at each bind, so a rebind rebuilds
        // the nested list from the current item.getChild().
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addProduCtselectCategoryItemAdapter = new AddProduCtselectCategoryItemAdapter(mContext,item.getChild());
        recyclerView.setAdapter(addProduCtselectCategoryItemAdapter);
        // A final copy lets the anonymous click listener capture this row's own RecyclerView.
        final RecyclerView finalRecyclerView = recyclerView;

        //下拉箭头点击事件
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler body as a pair, so every path
                // through the handler must reach the exit call at the end.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (item.getChild().size() > 0) {
                    // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as
                    // collapsed, so the first tap on a collapsed row expands it and flips the
                    // arrow to top.
                    if (finalRecyclerView.getVisibility() != View.VISIBLE) {
                        imageView.setBackgroundResource(R.mipmap.top);
                        finalRecyclerView.setVisibility(View.VISIBLE);
                        flag = true;
                    } else {
                        imageView.setBackgroundResource(R.mipmap.down);
                        finalRecyclerView.setVisibility(View.GONE);
                        flag = false;
                    }
                }
                else {
                    // A leaf category never expands; its bean and name view are handed to initData
                    // instead.
                    AddProduCtselectCategorymip.initData(mContext, item, textView);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


}
