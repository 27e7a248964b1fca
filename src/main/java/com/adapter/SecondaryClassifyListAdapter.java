/*
 * Keeps a reference to the caller's product list and one optional click callback.
 * onCreateViewHolder inflates the search result row, MyHodler looks up its five views once, and
 * onBindViewHolder fills title, short title, price, sales and picture. Taps are only reported back
 * as a view and position; the screen decides what opens. Like the grid card adapter, a row gets
 * its listener only if the callback is already set when it binds.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.ProductEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Product rows, one to a line (the list view of a product list). The list is the caller's own.
 */
public class SecondaryClassifyListAdapter extends RecyclerView.Adapter<SecondaryClassifyListAdapter.MyHodler> {
    private Context context;
    /**
     * Read directly rather than copied; the caller notifies the adapter after changing it, and a
     * null list fails in getItemCount.
     */
    private List<ProductEntity.ListBean.ProductListBean> mDatas;
    /**
     * Null leaves rows bound in that time without any click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public SecondaryClassifyListAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> data) {
        this.context = context;
        this.mDatas = data;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row; the parent supplies the
        // layout params.
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_product_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, int position) {
        ProductEntity.ListBean.ProductListBean bean = mDatas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTitleaSsistant.setText(bean.getShort_title());
        holder.tvmPrice.setmPrice(bean.getPrice());
        holder.tvSales.setText(bean.getSale_num());
        // Loaded with no explicit size, unlike the square grid card, so the row layout decides how
        // the picture fits.
        new ImageLoad(context).displayImage(holder.ivImage, bean.getImg());
        // Tested per bind: setting the callback later reaches only rows bound after it.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time, so it matches the row's place after
                    // changes above it.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the row's views at creation so binding does no lookups.
     */
    class MyHodler extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvTitleaSsistant;
        TextView tvSales;
        TextViewPrice tvmPrice;

        public MyHodler(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvTitleaSsistant = (TextView) itemView.findViewById(R.id.tvTitleaSsistant);
            tvSales = (TextView) itemView.findViewById(R.id.tvSales);
            tvmPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
        }
    }
}
