/*
 * Shows a list of need entries in a RecyclerView, one row per element of the constructor's list.
 * onBindViewHolder sets the title and short title, shows either the loaded image or a placeholder
 * background, formats the price through setPrices, and then attaches click handlers with
 * initClick. setPrices splits the price text into integer and decimal parts across up to four text
 * views, writing the working string into the shared mPrice field. Clicks are forwarded to the
 * listener from setOnItemClickLitener, which has to be set before rows are bound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.HomeOneEntitly;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 需求adapter
 */

public class HomeOneNeddAdapter extends RecyclerView.Adapter<HomeOneNeddAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private List<HomeOneEntitly.ListBean.NeedBean> mDatas;
    protected Context context;
    /**
     * Scratch value reused by every setPrices call; after a bind it holds the price text of the
     * row bound last.
     */
    private String mPrice = "";

    public HomeOneNeddAdapter(Context context, List<HomeOneEntitly.ListBean.NeedBean> datas) {
        this.context = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickLitener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;
        TextView mTitle, mSTitle, mTvPrice1, mTvPrice2, mTvPrice3, mTvPrice4;
        ImageView mImageView;

        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mSTitle = (TextView) view.findViewById(R.id.tvStitle);
            mTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) view.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) view.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) view.findViewById(R.id.tvPrice4);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.llPrice);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.recycleview_home_information_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeOneEntitly.ListBean.NeedBean companyNavigationBean = mDatas.get(position);
        holder.mTitle.setText(companyNavigationBean.getTitle());
        holder.mSTitle.setText(companyNavigationBean.getShort_title());
        // getImg() must not be null, since equals is called on it.
        if (companyNavigationBean.getImg().equals("")) {
            // Clearing the drawable removes a picture left from the row's previous item, so the
            // placeholder background shows through.
            holder.mImageView.setImageDrawable(null);
            holder.mImageView.setBackgroundResource(R.mipmap.ic_acquiescent);
        } else {
            LoadImage(holder.mImageView, companyNavigationBean.getImg());
        }
        /*判断价格显示*/
        setPrices(holder, companyNavigationBean);

        initClick(holder);
    }

    void initClick(final MyViewHolder holder) {
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Read at tap time so the position matches the row even after items move.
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
                    // Returning false leaves the long press unconsumed, so the normal click may
                    // follow it.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 设置价格
     *
     * @param holder
     * @param companyNavigationBean
     */
    private void setPrices(MyViewHolder holder, HomeOneEntitly.ListBean.NeedBean companyNavigationBean) {
        // getPrice() must not be null. Example: "12.50,30" contains a comma, so llPrice is shown,
        // "12" goes to tvPrice1, ".50" to tvPrice2, "30" to tvPrice3 and tvPrice4 is hidden. A
        // single "8.5" puts "8" in tvPrice1 and ".5" in tvPrice2.
        mPrice = companyNavigationBean.getPrice().toString();
        if (mPrice.contains(",")) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            // Only the first two parts are used. The text needs something after the comma: split
            // drops trailing empty strings, so "5," yields one element and strings[1] throws.
            String[] strings = mPrice.split(",");
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                // split takes a regular expression, so the dot is escaped; a bare "." would match
                // every character. The part needs digits after the dot, as "5." splits to a single
                // element.
                String[] strings1 = price1.split("\\.");
                holder.mTvPrice1.setText(strings1[0]);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice2.setText("." + strings1[1]);
            } else {
                // A part is hidden here; the branches with a decimal part make it visible again
                // for a recycled row.
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] strings1 = price2.split("\\.");
                holder.mTvPrice3.setText(strings1[0]);
                holder.mTvPrice4.setVisibility(View.VISIBLE);
                holder.mTvPrice4.setText("." + strings1[1]);
            } else {
                holder.mTvPrice4.setVisibility(View.GONE);
                holder.mTvPrice3.setText(price2);
            }
        } else {
            // For a single price llPrice is hidden.
            holder.mLinearLayout.setVisibility(View.GONE);
            if (mPrice.contains(".")) {
                String[] strings = mPrice.split("\\.");
                holder.mTvPrice1.setText(strings[0]);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice2.setText("." + strings[1]);
            } else {
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(mPrice);
            }

        }
    }

    protected void LoadImage(ImageView imageView, String url) {
        // A new ImageLoad is made from the adapter's context on each call.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        // Starts the given activity from the stored context, with the bundle's entries as extras.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
