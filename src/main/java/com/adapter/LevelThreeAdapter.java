/*
 * Binds third-level category entries into rows that show a name and an optional logo, and reports
 * taps to an optional listener. Hodler finds three views, but binding always hides ivImage and
 * shows ivImage2, so only the second image view carries a logo. Logos are requested at half the
 * screen width by a third of it, with dip2px(context, 6) taken off each. Set the listener before
 * binding, because rows bound while it is null get no click handler.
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

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 第三级目录
 */

public class LevelThreeAdapter extends RecyclerView.Adapter<LevelThreeAdapter.Hodler> {
    /**
     * Used for inflating rows, screen metrics and image loading.
     */
    private Context context;
    private List<ClassifyEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LevelThreeAdapter(Context context, List<ClassifyEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Hodler onCreateViewHolder(ViewGroup parent, int viewType) {
        Hodler hodler = new Hodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, parent, false));
        return hodler;
    }

    @Override
    public void onBindViewHolder(final Hodler holder, int position) {
        holder.tvTitle.setText(data.get(position).getName());
        // Logs every bound name at error level, so it shows up in logcat on each scroll.
        Log.e("name===",data.get(position).getName());
        holder.ivImage.setVisibility(View.GONE);

        // Clearing the drawable first stops a recycled row from showing the previous entry's logo
        // when this entry has none or its load has not finished.
        holder.ivImage2.setVisibility(View.VISIBLE);
        holder.ivImage2.setImageDrawable(null);
        try {
            // An empty logo leaves the view cleared. A null logo throws when equals is called on
            // it, and the catch below swallows that with the same cleared result.
            if (!data.get(position).getLogo().equals(""))
            {
                // With a 1080-pixel screen and dip2px(context, 6) returning 18, the request is 540
                // - 18 = 522 wide by 360 - 18 = 342 high.
                LoadImage(holder.ivImage2, data.get(position).getLogo(),
                        CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6),
                        CommonUntil.getScreenWidth(context) / 3 - CommonUntil.dip2px(context, 6));
                //图片的比例适配这个控件的尺寸
                holder.ivImage2.setScaleType(ImageView.ScaleType.FIT_XY);
            }

        }
        catch (NullPointerException e)
        {

        }
        //判断itemView的点击事件
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time, so it matches the row's current
                    // place even if items moved after binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.OnItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Callback for row taps; it gets the row's view and its layout position at the moment of the
     * tap.
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    /**
     * Holds the row's two image views and its title; ivImage stays hidden in this list.
     */
    public class Hodler extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivImage2;
        TextView tvTitle;

        public Hodler(View itemView) {
            super(itemView);
            this.ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            this.ivImage2 = (ImageView) itemView.findViewById(R.id.ivImage2);
            this.tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Creates a new ImageLoad on every call and loads urlstr into the view without a target size.
     */
    protected void LoadImage(ImageView imageView, String urlstr) {
        ImageLoad imageLoad = new ImageLoad(
                context);
        imageLoad.displayImage(imageView, urlstr);
    }

    protected void LoadImage(ImageView imageView, String urlstr, int width,
                             int height) {
        ImageLoad imageLoad = new ImageLoad(
                context);
        imageLoad.displayImage(imageView, urlstr, width,
                height);

    }


    /**
     * Builds an explicit intent for cls, copies bundle into its extras and starts it from the
     * adapter's context.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
        return;
    }
}
