/*
 * Shows product cards, each with a title and a square image sized from the screen width, and
 * passes taps to a listener that the caller sets. The constructor keeps the caller's list without
 * copying it, so later changes to that list appear once the adapter is notified.
 * onCreateViewHolder inflates the item layout, MyHodler caches its two views, and onBindViewHolder
 * fills them for each position. Set the listener before items are bound, because binding attaches
 * a click handler only when a listener already exists.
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
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class IsClassifyProductAdapter extends RecyclerView.Adapter<IsClassifyProductAdapter.MyHodler> {
    private LayoutInflater mInflater;
    private List<ProductEntity.ListBean.ProductListBean> mDatas;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click handler
     * until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private String mPrice="";

    public IsClassifyProductAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> productList) {
        this.mDatas = productList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    //定义事件回调接口
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int posotion);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHodler myHodler = new MyHodler(mInflater.inflate(R.layout.recyclerview_classify_item
                , parent, false));
        return myHodler;
    }



    //展示数据项
    @Override
    public void onBindViewHolder(final MyHodler holder, final int position) {
        ProductEntity.ListBean.ProductListBean productListBean = mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        // Width and height are the same value: half the screen width less dip2px(context, 6). With
        // a 1080-pixel screen and 18 returned for 6, the image is requested at 522 by 522.
        LoadImage(holder.mImageView, productListBean.getImg(),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        //图片的比例适配这个控件的尺寸
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //判断itemView的点击事件
        if (mOnItemClickLitener != null)
        {

            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays correct after inserts or removals that did not rebind this row.
                    int pos = holder.getLayoutPosition();

                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    //有多少条数据
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Set once by the constructor and used for screen metrics, image loading and starting
     * activities.
     */
    protected Context context;

    class MyHodler extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle;

        public MyHodler(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.ivImage);
            mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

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


    /**
     * Creates a new ImageLoad on every call and passes the requested pixel size through with the
     * URL.
     */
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
