/*
 * Binds the shop page's navigation entries to grid items, each showing an icon handed to ImageLoad
 * and a name. One screen-supplied listener receives taps and long presses. The listener is read
 * when each item is bound, so items bound before it is set get no handlers until they are bound
 * again. Each holder finds its two views once, when it is created.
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
import com.entity.CompanyEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Navigation grid of the shop page: each entry shows its icon and name.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.MyHodler> {
    private Context context;
    private List<CompanyEntity.ListBean.CompanyNavigationBean> mDatas;
    /**
     * Null until set; while it is null, bound items get no click handlers at all.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public CompanyAdapter(Context context, List<CompanyEntity.ListBean.CompanyNavigationBean> data) {
        this.context = context;
        this.mDatas = data;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_home_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, int position) {
        CompanyEntity.ListBean.CompanyNavigationBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getName());
        new ImageLoad(context).displayImage(holder.ivImage, bean.getIcon());
        // The handlers are set on every bind and replace those left on a recycled view by the item
        // it showed before.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, so the reported position
                    // follows the item even if it has moved since it was bound.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHodler extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImage;

        public MyHodler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
        }
    }
}
