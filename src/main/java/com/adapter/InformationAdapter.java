/*
 * Feeds a RecyclerView of news rows from a list of NewslistBean. onCreateViewHolder inflates
 * recycler_information_item into a MyViewHolder that caches the row's views, and onBindViewHolder
 * fills them through initData and then attaches click handlers. Text is copied straight from the
 * bean, the collect icon is chosen from the collect code, and the image area switches between one
 * large image and a row of three, depending on how many image URLs the item has. Clicks go to an
 * OnItemClickLitener with the row's current layout position, and images are loaded through
 * ImageLoad with the adapter's context.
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

import com.common.ImageLoad;
import com.entity.InformationEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.MyViewHolder> {
    private LayoutInflater mInfater;
    /**
     * Null until setOnItemClickLitener is called. onBindViewHolder checks it at bind time, so rows
     * bound before a listener is set get no click handlers until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;
    protected Context context;
    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it on every
     * call, so edits to that list reach the screen only after a notify call on this adapter.
     */
    private List<InformationEntity.ListBean.NewslistBean> mData;

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById work.
     * mImageView is the single large image, and mImageView1 to mImageView3 are shown together with
     * mLinearLayout in the three-image case.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle, mTvTitleaSsistant, mTvComment, mTvCollectfalse, mTvTime;
        private ImageView mImageView, mIvCollec, mImageView1, mImageView2, mImageView3;
        private LinearLayout mLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvTitleaSsistant = (TextView) view.findViewById(R.id.tvTitleaSsistant);
            mTvComment = (TextView) view.findViewById(R.id.tvComment);
            mTvCollectfalse = (TextView) view.findViewById(R.id.tvCollectfalse);
            mTvTime = (TextView) view.findViewById(R.id.tvTime);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mImageView1 = (ImageView) view.findViewById(R.id.ivImage1);
            mImageView2 = (ImageView) view.findViewById(R.id.ivImage2);
            mImageView3 = (ImageView) view.findViewById(R.id.ivImage3);
            mIvCollec = (ImageView) view.findViewById(R.id.ivCollec);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        }
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the inflated root gets its layout params.
        MyViewHolder holder = new MyViewHolder(mInfater.inflate(
                R.layout.recycler_information_item, parent, false));


        return holder;
    }


    public InformationAdapter(Context mContext, List<InformationEntity.ListBean.NewslistBean> data) {
        super();
        this.context = mContext;
        // The inflater is built once here and reused by every onCreateViewHolder call.
        mInfater = LayoutInflater.from(mContext);
        mData = data;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final InformationEntity.ListBean.NewslistBean listsBean = mData.get(position);

        initData(holder, listsBean);

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows rows that have moved since they were bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so on release the view
                    // still performs its click and OnItemClick runs after OnItemLongClick.
                    return false;
                }
            });

        }


    }


    private void initData(MyViewHolder holder, InformationEntity.ListBean.NewslistBean listsBean) {
        holder.mTvTitle.setText(listsBean.getTitle());
        holder.mTvTitleaSsistant.setText(listsBean.getShort_title());
        holder.mTvComment.setText(listsBean.getComment_count());
        holder.mTvCollectfalse.setText(listsBean.getCollect_count());
        holder.mTvTime.setText(listsBean.getAddtime());
        // getCollect_code must not be null. Code 40005 selects the collectfalse icon and 40006 the
        // collecttrue icon, and any other code sets no background in this call.
        if (listsBean.getCollect_code().equals("40005")) {
            holder.mIvCollec.setBackgroundResource(R.mipmap.collectfalse);
        } else if (listsBean.getCollect_code().equals("40006")) {
            holder.mIvCollec.setBackgroundResource(R.mipmap.collecttrue);
        }

        // An empty short title hides the subtitle view, and any other value shows it again. This
        // matters because the same holder may have hidden it for an earlier item.
        if (listsBean.getShort_title().equals("")) {
            holder.mTvTitleaSsistant.setVisibility(View.GONE);
        } else {
            holder.mTvTitleaSsistant.setVisibility(View.VISIBLE);
        }
        // Only counts 0 to 3 are handled. With more than 3 images, the visibility from an earlier
        // binding stays. The 1 and 2 branches show the large view and hide the three-image row.
        if (listsBean.getImage().size() == 0) {
            holder.mImageView.setVisibility(View.GONE);
            holder.mLinearLayout.setVisibility(View.GONE);
        } else if (listsBean.getImage().size() == 1) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setVisibility(View.GONE);
            LoadImage(holder.mImageView, listsBean.getImage().get(0));
        } else if (listsBean.getImage().size() == 2) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setVisibility(View.GONE);
            LoadImage(holder.mImageView, listsBean.getImage().get(0));
        } else if (listsBean.getImage().size() == 3) {
            holder.mImageView.setVisibility(View.GONE);
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            LoadImage(holder.mImageView1, listsBean.getImage().get(0));
            LoadImage(holder.mImageView2, listsBean.getImage().get(1));
            LoadImage(holder.mImageView3, listsBean.getImage().get(2));
        }

        // FIT_XY is applied on every binding and stretches each image to its view's bounds without
        // keeping the aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView3.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //显示图片
    protected void LoadImage(ImageView v, String Url) {
        // A new ImageLoad is built for each image with the adapter's context, and the URL is
        // passed through unchanged.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(v, Url);
    }

    //跳转页面
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        // putExtras copies the bundle's entries into the intent. Starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Both callbacks receive the row's root view and the layout position read at the moment of the
     * gesture.
     */
    public interface OnItemClickLitener {
        void OnItemClick(View view, int position);

        void OnItemLongClick(View view, int position);
    }
}
