/*
 * Shows recommended products as RecyclerView rows: each holder inflates the product item layout
 * once, and each bind fills the title, short title, price and a square image sized from the screen
 * width. Taps reach the listener given to setOnItemClickLitener. A row only gets a click handler
 * if that listener was set before the row was bound, so it must be set before the data is shown.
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
import com.entity.NeddDeatilEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class NeddDeatilAdapter extends RecyclerView.Adapter<NeddDeatilAdapter.MyViewHolder> {
    /**
     * The list is held by reference, so getItemCount and binding follow the caller's list; it must
     * not be null.
     */
    private List<NeddDeatilEntity.ListBean.RecommendBean> mDatas;
    private LayoutInflater mInflater;
    protected Context context;
    private String mPrice = "";
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public NeddDeatilAdapter(Context context, List<NeddDeatilEntity.ListBean.RecommendBean> datas) {
        mDatas = datas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params from it.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.recyclerview_product_item, parent, false));
        return holder;
    }

    //数据的绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        NeddDeatilEntity.ListBean.RecommendBean productListBean = mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        holder.mPrice.setmPrice(productListBean.getPrice());
        // Width and height are equal: half the screen width less dip2px(context, 6). If those
        // calls give 1080 and 18, the image is requested at 540 - 18 = 522 by 522, and FIT_XY then
        // stretches it to the view.
        LoadImage(holder.mImageView, productListBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The position is read at tap time rather than taken from the bind-time
                    // position, so it matches the row's current place in the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle;
        TextView mTvContent;
        TextView mTvPrice;
        TextView mTvPrice1;
        TextView mTvPrice2;
        TextView mTvPrice3;
        TextView mTvPrice4;
        LinearLayout mLinearLayout;
        TextViewPrice mPrice;

        /**
         * Each view is looked up once per holder; onBindViewHolder fills only the image, title,
         * content and TextViewPrice views.
         */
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
            mPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
        }


    }

    /**
     * Each call builds a new ImageLoad on the adapter's context.
     */
    protected void LoadImage(ImageView imageView, String urlPath) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, urlPath);
    }

    protected void LoadImage(ImageView imageView, String urlPath, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, urlPath, w, h);
    }

    /**
     * Starts cls from the adapter's context with the bundle's entries as extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * item点击事件回调接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


}
