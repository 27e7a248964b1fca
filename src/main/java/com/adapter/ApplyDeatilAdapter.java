/*
 * Binds recommend beans from ApplyDeatilEntity to RecyclerView rows inflated from
 * recyclerview_product_item. Each row shows a title, a short title, a price through TextViewPrice
 * and a square image. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then fills those views from mDatas at the given position and, if a listener has
 * been set, wires a click that reports the row's current layout position. The list is held by
 * reference, so its size at each getItemCount call decides how many rows exist.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ApplyDeatilEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 分类详情——产品列表
 */
public class ApplyDeatilAdapter extends RecyclerView.Adapter<ApplyDeatilAdapter.MyViewHolder>
{

    protected Context context;
    private List<ApplyDeatilEntity.ListBean.RecommendBean> mDatas;
    private LayoutInflater mInflater;
    private String mPrice = "";

    /**
     * Checked when a row is bound, so rows bound while it is null get no click handler. The
     * handlers read this field when clicked, so replacing a non-null listener changes what
     * existing rows call.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ApplyDeatilAdapter(Context context, List<ApplyDeatilEntity.ListBean.RecommendBean> datas)
    {
        mDatas = datas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.recyclerview_product_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {

        ApplyDeatilEntity.ListBean.RecommendBean productListBean = mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        holder.mPrice.setmPrice(productListBean.getPrice());
        // Width and height are both half the screen width minus CommonUntil.dip2px(context, 6),
        // which makes the image box square. For example, if getScreenWidth returns 1080 and dip2px
        // returns 18, both are 540 − 18 = 522.
        LoadImage(holder.mImageView, productListBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        // FIT_XY stretches the image to fill the square box without keeping its aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The layout position is read at click time, not captured at bind, so it
                    // reflects where the row is laid out now even if items moved after this bind.
                    int pos = holder.getLayoutPosition();

                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();

                }
            });

        }

    }

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    /**
     * Looks up every view of the row once so binding needs no further findViewById calls;
     * onBindViewHolder writes only the image, title, content and mPrice views.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImageView;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView mTvPrice1;
        TextView mTvPrice2;
        TextView mTvPrice3;
        TextView mTvPrice4;
        TextView mTvContent;
        LinearLayout mLinearLayout;
        TextViewPrice mPrice;

        public MyViewHolder(View view)
        {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);
            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            mPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
        }
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    protected void LoadImage(ImageView imageView, String url)
    {
        // A new ImageLoad is created on each call, using the adapter's context.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int w, int h)
    {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url, w, h);
    }

    /**
     * 跳转activity
     *
     * @param cls
     * @param bundle
     */
    protected void StartActivity(Class<?> cls, Bundle bundle)
    {
        // Starts cls from the adapter's context, with the bundle's entries added as extras.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 创建item点击事件的接口
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);

    }

}
