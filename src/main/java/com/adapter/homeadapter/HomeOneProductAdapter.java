/*
 * Shows products in a RecyclerView, one row per element of the constructor's list.
 * onBindViewHolder fills the title and short title, passes the price text to the row's
 * TextViewPrice, loads the picture at a fixed square size and attaches a click handler if a
 * listener is set. setPrices splits a price string into integer and decimal parts over four text
 * views and the llPrice layout. Only a plain click is forwarded, as this listener interface has no
 * long-click method.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeOneEntitly;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 产品展示Adapter
 */

public class HomeOneProductAdapter extends RecyclerView.Adapter<HomeOneProductAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private List<HomeOneEntitly.ListBean.ProductBean> mDatas;
    protected Context context;
    /**
     * Working string for setPrices, overwritten by each call.
     */
    private String mPrice = "";

    public HomeOneProductAdapter(Context context, List<HomeOneEntitly.ListBean.ProductBean> data) {
        mDatas = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickLitener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;
        TextViewPrice mTextViewPrice;
        TextView mTvTitle, mTvContent, mTvPrice,mTvPrice1, mTvPrice2, mTvPrice3, mTvPrice4;
        ImageView mImageView;
        LinearLayout mLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            mTextViewPrice = (TextViewPrice) view.findViewById(R.id.tvmPrice);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);
            // itemView is the view passed to super, so these lookups search the same row as the
            // lines above.
            mTvPrice1= (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2= (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3= (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4= (TextView) itemView.findViewById(R.id.tvPrice4);
            mLinearLayout= (LinearLayout) itemView.findViewById(R.id.llPrice);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.recyclerview_product_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        HomeOneEntitly.ListBean.ProductBean productListBean = mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        // getPrice() must not be null; its string form is handed to the custom price view
        // unchanged.
        holder.mTextViewPrice.setmPrice(productListBean.getPrice().toString());
        // Width and height are both half the screen width minus CommonUntil.dip2px(context, 6),
        // which makes a square request; if getScreenWidth returns 1080 and dip2px returns 18, both
        // are 522.
        LoadImage(holder.mImageView, productListBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        // FIT_XY stretches the loaded picture to the view's bounds without keeping its aspect
        // ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // No handler is attached when the listener is unset at bind time, so the listener must be
        // set before the list is shown.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Read at tap time, so the reported position follows the row if items move
                    // after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }
    }

    /**设置价格
     * @param holder
     * @param productListBean
     */
    private void setPrices(MyViewHolder holder, HomeOneEntitly.ListBean.ProductBean productListBean) {
        // getPrice() must not be null. Example: "3.20,9" shows llPrice, writes "3" and ".20" to
        // tvPrice1 and tvPrice2, writes "9" to tvPrice3 and hides tvPrice4.
        mPrice=productListBean.getPrice().toString();
        if (mPrice.contains(",")){
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            // Only the first two comma parts are read; text ending in a comma splits to one
            // element, so strings[1] would throw.
            String[] strings = mPrice.split(",");
            String price1=strings[0];
            String price2=strings[1];
            if (price1.contains(".")){
                // The dot is escaped because split takes a regular expression.
                String[] strings1 = price1.split("\\.");
                holder.mTvPrice1.setText(strings1[0]);
                holder.mTvPrice2.setText("."+strings1[1]);
            }else{
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(price1);
            }
            if (price2.contains(".")){
                String[] strings1 = price2.split("\\.");
                holder.mTvPrice3.setText(strings1[0]);
                holder.mTvPrice4.setText("."+strings1[1]);
            }else{
                holder.mTvPrice4.setVisibility(View.GONE);
                holder.mTvPrice3.setText(price2);
            }
        }else{
            // Single price: the visibility of llPrice is left as it is.
            if (mPrice.contains(".")){
                String[] strings = mPrice.split("\\.");
                holder.mTvPrice1.setText(strings[0]);
                holder.mTvPrice2.setText("."+strings[1]);
            }else{
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(mPrice);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int w, int h) {
        // Passes the requested width and height on to ImageLoad.displayImage.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url, w, h);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
