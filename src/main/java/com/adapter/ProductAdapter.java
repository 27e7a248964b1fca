/*
 * Keeps a reference to the caller's product list and one optional click callback.
 * onCreateViewHolder inflates the home product card, MyHodler looks up its four views once, and
 * onBindViewHolder copies one product into them and sizes the picture as a square. Taps are only
 * reported back as a view and position; the screen decides what opens. The callback has to be set
 * before rows bind, because binding is the only place a row gets its listener.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Product cards, two to a row (the grid view of a product list). The list is the caller's own.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyHodler> {
    private Context context;
    /**
     * Read directly rather than copied, so the caller must notify the adapter after changing it; a
     * null list fails in getItemCount.
     */
    private List<ProductEntity.ListBean.ProductListBean> mDatas;
    /**
     * While this is null, rows bound in that time get no click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ProductAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> data) {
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
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are kept.
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.home_rv_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, int position) {
        ProductEntity.ListBean.ProductListBean bean = mDatas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getShort_title());
        holder.tvmPrice.setmPrice(bean.getPrice());
        // Half the screen width less dip2px(6): with a width of 1081 and a dip2px result of 18,
        // 1081 / 2 is 540 and the side is 522.
        int size = CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6);
        new ImageLoad(context).displayImage(holder.ivImage, bean.getImg(), size, size);
        // Checked once per bind, so rows bound before setOnItemClickLitener is called stay without
        // a listener until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind, so it still
                    // matches the shown row after items are inserted or moved above it.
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
     * Looks up the views once per inflated row, so binding only sets their values.
     */
    class MyHodler extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvContent;
        TextViewPrice tvmPrice;

        public MyHodler(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvmPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
        }
    }
}
