/*
 * Shows a list of news entries in a RecyclerView, one row per element of the constructor's list.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its title, short title, time and
 * image views once. onBindViewHolder fills those views from the element at the position and then
 * wires clicks through initClick. Clicks and long clicks go to the listener from
 * setOnItemClickLitener, which must be set before rows are bound for those rows to respond.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.HomeOneEntitly;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 咨询adapter
 */

public class HomeOneInformationAdapter extends RecyclerView.Adapter<HomeOneInformationAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so any
     * change to it needs a matching notify call on the adapter.
     */
    private List<HomeOneEntitly.ListBean.NewsBean> mDatas;
    protected Context context;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickLitener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mSTitle, mTime;
        ImageView mImageView;

        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mSTitle = (TextView) view.findViewById(R.id.tvStitle);
            mTime = (TextView) view.findViewById(R.id.tvTime);
            mTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }

    public HomeOneInformationAdapter(Context context, List<HomeOneEntitly.ListBean.NewsBean> datas) {
        this.context = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.recycleview_home_informations_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeOneEntitly.ListBean.NewsBean companyNavigationBean = mDatas.get(position);
        holder.mTitle.setText(companyNavigationBean.getTitle());
        holder.mSTitle.setText(companyNavigationBean.getShort_title());
        holder.mTime.setText(companyNavigationBean.getAddtime());
        // getImage() must not return null here, since equals is called on it. An empty string
        // hides the picture; any other value shows it and loads it by URL.
        if (companyNavigationBean.getImage().equals("")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.mImageView.setBackgroundResource(R.mipmap.ic_acquiescent);
        } else {
            // Rows are recycled, so a view hidden for an earlier empty-image item has to be made
            // visible again here.
            holder.mImageView.setVisibility(View.VISIBLE);
            LoadImage(holder.mImageView, companyNavigationBean.getImage());
        }
        initClick(holder);
    }

    void initClick(final MyViewHolder holder) {
        // Handlers are attached only when a listener exists at bind time; a row bound before
        // setOnItemClickLitener has none until it is bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The position is read when the tap happens rather than taken from
                    // onBindViewHolder, so it follows the row if items shift after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so Android may still
                    // deliver the ordinary click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected void LoadImage(ImageView imageView, String url) {
        // A new ImageLoad is built from the adapter's context on each call.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
