/*
 * Binds product beans into item views. Each item shows a title, a short title, a price split into
 * integer and fraction parts, and an image sized from half the screen width. onBindViewHolder
 * fills each holder, passes price layout to setPrices and image loading to LoadImage. It attaches
 * a click listener only when one was registered beforehand through setOnItemClickLitener. That
 * listener reports the holder's layout position at click time. The two-argument LoadImage and
 * StartActivity are helpers for subclasses and are not called within this class.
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
import com.entity.CompanyPrductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class CompanyProductAdapter extends RecyclerView.Adapter<CompanyProductAdapter.MyViewHolder> {

    protected Context context;
    private LayoutInflater mInflater;
    private List<CompanyPrductEntity.ListBean.ProductListBean> mDatas;

    public CompanyProductAdapter(Context context, List<CompanyPrductEntity.ListBean.ProductListBean> datas) {
        mDatas = datas;
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Only items bound after this call get a click listener; holders bound earlier get one when
     * they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.recyclerview_product_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CompanyPrductEntity.ListBean.ProductListBean productListBean =
                mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        setPrices(holder, productListBean);
        // Requests a square image whose side is half the screen width less 6dp converted to
        // pixels; on a 1080-pixel-wide screen the side is 540 minus that pixel amount.
        LoadImage(holder.mImageView,
                productListBean.getImg(),
                CommonUntil.getScreenWidth(context) / 2 -
                        CommonUntil.dip2px(context, 6),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px
                        (context, 6));
        // FIT_XY stretches the loaded bitmap to fill the view, ignoring its aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // getLayoutPosition is read at click time, so the reported index follows the
                    // item's current place rather than the position it had when bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,
                            pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Holds the last bound price string; each setPrices call overwrites it.
     */
    private String mPrice = "";

    /**
     * 设置产品价格
     */
    private void setPrices(MyViewHolder holder, CompanyPrductEntity.ListBean.ProductListBean productListBean) {
        // A price containing a comma is shown as two values, otherwise as one; for example
        // "12.50,20" gives tvPrice1 "12", tvPrice2 ".50", tvPrice3 "20" and hides tvPrice4.
        mPrice = productListBean.getPrice().toString();
        // Views hidden here with GONE are made visible again on a later bind that needs them, and
        // llPrice is hidden for a single price. A recycled holder therefore does not keep the state
        // its earlier prices left behind.
        if (mPrice.contains(",")) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            // The -1 limit keeps trailing empty strings, so once a comma is present strings always
            // has at least two elements.
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            // A value such as "5," keeps an empty second part, as does split[1] for text ending in
            // ".".
            String price2 = strings[1];
            if (price1.contains(".")) {
                // Only split[0] and split[1] are shown, so for "1.2.3" the ".3" part is dropped.
                String[] split = price1.split("\\.", -1);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
            } else {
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
            // For "99", tvPrice1 shows "99" and tvPrice2 is hidden; for "9.9" they show "9" and
            // ".9".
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
        return mDatas.size();
    }


    /**
     * Caches the item's view references once per inflated layout so binds avoid repeated
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle, mTvPrice, mTvContent;
        TextView mTvPrice1, mTvPrice3, mTvPrice2, mTvPrice4;
        LinearLayout mLinearLayout;
        CheckBox mCheckBox;

        public MyViewHolder(View view) {
            super(view);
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
     * 加载图片
     */
    protected void LoadImage(ImageView image, String url) {
        // A new ImageLoad is created for each call, built from the adapter's context.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(image, url);
    }

    protected void LoadImage(ImageView image, String url, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(image, url, w, h);
    }

    /**
     * 跳转页面
     *
     * @param activity 目的页面
     */
    protected void StartActivity(Class<?> activity, Bundle bundle) {
        // Launches the given activity class from the adapter's context, carrying the bundle's
        // extras.
        Intent intent = new Intent(context, activity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
