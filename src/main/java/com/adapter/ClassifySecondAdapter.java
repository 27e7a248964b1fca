/*
 * Binds each category child as a tile showing its name and, when its logo string is non-empty, the
 * logo loaded into ivImage2 at a size derived from the screen width. ivImage is hidden and
 * ivImage2 shown on every bind, so each tile uses the second image view. Row taps are forwarded,
 * with the holder's position at click time, to the listener set through setOnItemClickListener.
 * That listener must be set before rows bind for them to react.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ClassifyEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class ClassifySecondAdapter extends RecyclerView.Adapter<ClassifySecondAdapter.Hodler> {
    private Context context;
    private List<ClassifyEntity.ListBean.CategoryBean.ChildBean> data;

    public ClassifySecondAdapter(Context context, List<ClassifyEntity.ListBean.CategoryBean.ChildBean>  data) {
        this.context = context;
        this.data = data;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    /**
     * Checked during bind; while it is null no row click handler is attached.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class Hodler extends RecyclerView.ViewHolder {
        ImageView ivImage,ivImage2;
        TextView tvTitle;

        public Hodler(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            ivImage2 = (ImageView) itemView.findViewById(R.id.ivImage2);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    @Override
    public Hodler onCreateViewHolder(ViewGroup parent, int viewType) {
        Hodler hodler = new Hodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, parent, false));
        return hodler;
    }

    @Override
    public void onBindViewHolder(final Hodler holder, final int position) {
        holder.tvTitle.setText(data.get(position).getName());
        Log.e("name===", data.get(position).getName());
        // Both visibilities are set on every bind so a recycled holder cannot keep an older state.
        holder.ivImage.setVisibility(View.GONE);
        holder.ivImage2.setVisibility(View.VISIBLE);

        // A null logo makes the equals call throw; the catch turns that into skipping the image
        // while the title stays bound.
        try {
            if (!data.get(position).getLogo().equals("")) {
                // Width is half the screen width and height a third, each less dip2px of 6; e.g.
                // with a screen width of 1080 and dip2px returning 18, the request is 522 by 342.
                LoadImage(holder.ivImage2, data.get(position).getLogo(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6.0F), CommonUntil.getScreenWidth(context) / 3 - CommonUntil.dip2px(context, 6.0F));
                // FIT_XY stretches the image to fill the view regardless of its aspect ratio.
                holder.ivImage2.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (NullPointerException e) {
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Read when the tap happens rather than taken from the position passed to this
                    // bind.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.OnItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    /**
     * Makes a new ImageLoad per call and hands it the target width and height along with the url.
     */
    protected void LoadImage(ImageView imageView, String url, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url, w, h);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
