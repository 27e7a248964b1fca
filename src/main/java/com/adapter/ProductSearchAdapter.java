/*
 * Fills search-result item views from product entries: convert copies each product's image, title,
 * short title, price and sales count into its row, and refresh swaps in a new product list and
 * redraws.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ProductListEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {

    private Context context;
    private int mLayoutId;
    private List<ProductListEntity.ListBean.ProductListBean> mList;//商品
    public ProductSearchAdapter(Context mContext,
                                List<ProductListEntity.ListBean.ProductListBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
        context=mContext;
        mLayoutId=layoutId;
        mList=datas;
    }

    @Override
    public void convert(CommonViewolder holder, ProductListEntity.ListBean.ProductListBean item, int position) {

        ImageView ivImage = holder.getView(R.id.ivImage);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = holder.getView(R.id.tvTitleaSsistant);
        TextViewPrice price = holder.getView(R.id.tvmPrice);

        LoadImage(ivImage,item.getImg());
        tvTitle.setText(item.getTitle());
        tvTitleaSsistant.setText(item.getShort_title());
        price.setmPrice(item.getPrice().toString());
        holder.setText(R.id.tvSales, item.getSale_num());


    }

    /**
     * Sets both the local list and the inherited mDatas, keeping them as the same reference, then
     * notifies so visible rows rebind to the new data.
     */
    public void refresh(List<ProductListEntity.ListBean.ProductListBean> datas) {
        mList = datas;
        mDatas = datas;
        notifyDataSetChanged();
    }
}
