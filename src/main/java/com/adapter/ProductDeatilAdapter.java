/*
 * Shows recommended products as RecyclerView cards, each with a title, short title, price and
 * image. The constructor keeps the list and an inflater built from the context. onCreateViewHolder
 * inflates a row and MyViewHolder looks up its child views once. onBindViewHolder then fills those
 * views from the item at the given position. A click callback has to be registered before rows are
 * bound, because binding only attaches a row click handler when a callback is already present.
 */
package com.adapter;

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
import com.entity.ProductDetailEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class ProductDeatilAdapter extends RecyclerView.Adapter<ProductDeatilAdapter.MyViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    private List<ProductDetailEntity.ListBean.RecommendBean> mDatas;
    protected Context context;
    /**
     * Stays null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private String mPrice = "";

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds the inflater from the same context that is later used for screen size, image loading
     * and starting activities.
     */
    public ProductDeatilAdapter(Context context, List<ProductDetailEntity.ListBean.RecommendBean> datats) {
        mDatas = datats;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.recyclerview_product_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is final so the click listener created below can capture it.
        final ProductDetailEntity.ListBean.RecommendBean productListBean = mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        holder.mTextViewPrice.setmPrice(productListBean.getPrice());
        // The same value is passed as both width and height, so the image is requested square:
        // half of getScreenWidth minus dip2px(context, 6.0F). For example, if those return 1080
        // and 18, each side is 1080 / 2 - 18 = 522 pixels.
        LoadImage(holder.mImageView, productListBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6.0F), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6.0F));
        // FIT_XY stretches the bitmap to the view's bounds whatever its aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null) {
            // A new listener is set on every bind, so a recycled row reports its current item and
            // not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The position is read when the click happens rather than captured at bind
                    // time, so moves since binding are taken into account.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    private void setPrices(MyViewHolder holder, ProductDetailEntity.ListBean.RecommendBean productListBean) {

        mPrice = productListBean.getPrice().toString();
        if (mPrice.contains(",")) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                String[] split = price1.split("\\.", -1);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
            } else {
                // Hidden fraction views are made visible again when a later price has a
                // fraction, so a reused row does not keep them hidden.
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.", -1);
                holder.mTvPrice4.setVisibility(View.VISIBLE);
                holder.mTvPrice3.setText(split[0]);
                holder.mTvPrice4.setText("." + split[1]);
            } else {
                holder.mTvPrice4.setVisibility(View.GONE);
                holder.mTvPrice3.setText(price2);
            }
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.", -1);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
            } else {
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(mPrice);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the constructor's list directly; an empty list gives an empty
        // RecyclerView.
        return mDatas.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the stored references
     * instead of searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle, mTvPrice, mTvContent, mTvPrice1, mTvPrice2, mTvPrice3, mTvPrice4;
        ImageView mImageView;
        TextViewPrice mTextViewPrice;
        LinearLayout mLinearLayout;
        CheckBox mCheckBox;
        public MyViewHolder(View view) {
            super(view);
            mTextViewPrice = (TextViewPrice) view.findViewById(R.id.tvmPrice);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);
            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);

        }
    }

    /**
     * Each call creates a new ImageLoad tied to the adapter's context and loads the url into the
     * view.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    /**
     * Like the two-argument overload, but also passes a target width and height to the loader.
     */
    protected void LoadImage(ImageView imageView, String url, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url, w, h);
    }

    /**
     * Builds an explicit Intent for the given activity class, copies the bundle's entries into its
     * extras and starts it from the adapter's context.
     */
    protected void StartActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(context, class1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
