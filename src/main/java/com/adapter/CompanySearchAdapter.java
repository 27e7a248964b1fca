/*
 * Fills each company search row with its name, business text and logo through BaseCommonAdapter's
 * holder helpers, and lets callers swap the data with refresh.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.common.CommonUntil;
import com.entity.CompanyListEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 企业搜索Adapter
 */

public class CompanySearchAdapter extends BaseCommonAdapter<CompanyListEntity.ListBean
        .CompanyListBean> {
    private Context context;
    private int mLayoutId;
    private List<CompanyListEntity.ListBean.CompanyListBean> mList;

    public CompanySearchAdapter(Context mContext, List<CompanyListEntity.ListBean
            .CompanyListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
        this.mLayoutId = mLayoutId;
        this.mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, CompanyListEntity.ListBean.CompanyListBean item,
                        int
                                position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_business, item.getBusiness());
        String logo = item.getLogo();
        // Both branches set the image, so a row whose logo CommonUntil.isEmpty rejects shows the
        // bundled default instead of a previous company's logo.
        if (!CommonUntil.isEmpty(logo)) {
            holder.setLoadImage(R.id.iv_logo, item.getLogo());
        } else {
            holder.setImageResource(R.id.iv_logo, R.mipmap.ic_acquiescent);
        }
    }

    public void refresh(List<CompanyListEntity.ListBean.CompanyListBean> datas) {
        // Replaces the inherited mDatas and redraws all rows; mList keeps the list given to the
        // constructor.
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
