package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.CircleListEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 圈子搜索界面适配器
 */

public class CircleSearchAdapter extends BaseCommonAdapter<CircleListEntity.ListBean>
{
    private Context context;
    private List<CircleListEntity.ListBean> mList;

    public CircleSearchAdapter(Context mContext, List<CircleListEntity.ListBean> mDatas, int mLayoutId)
    {
        // mList shares the list given to the base adapter, so refresh can update it in place.
        super(mContext, mDatas, mLayoutId);
        this.mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, CircleListEntity.ListBean bean, int position)
    {
        // Rows are never recycled, so hidden images cannot spill into other rows at the cost of a
        // new view per row.
        holder.setIsRecyclable(false);
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tv_username = (TextView) holder.getView(R.id.tv_username);
        TextView tv_time = (TextView) holder.getView(R.id.tvTime);
        TextView tv_title = (TextView) holder.getView(R.id.tvTitle);
        if (bean.getImage()!=null&&bean.getImage().size() > 0)
        {

            // Only the first image is shown.
            LoadImage((ImageView) holder.getView(R.id.ivImage), bean.getImage().get(0));
        }
        else
        {
            // Hidden only, and with recycling off this row is never reused, so it is never shown
            // again.
            ivImage.setVisibility(View.GONE);
        }
        tv_time.setText(bean.getCtime());

        tv_username.setText(bean.getUsername());
        tv_title.setText(bean.getContent());
    }

    /**
     * 刷新布局
     *
     * @param mDatas
     */
    public void refresh(List<CircleListEntity.ListBean> mDatas)
    {
        // The shared list is updated in place so the base adapter sees the new data before notifying.
        List<CircleListEntity.ListBean> data = mDatas == null
                ? new ArrayList<CircleListEntity.ListBean>() : new ArrayList<>(mDatas);
        this.mList.clear();
        this.mList.addAll(data);
        notifyDataSetChanged();
    }
}
