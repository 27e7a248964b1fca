/*
 * Binds a list of categories to rows that show each name, colored by whether the category is
 * checked. The adapter keeps a reference to the caller's list, so isSingleCheck's resets change
 * those same beans. Selection logic lives outside this class; it only shows each bean's check
 * state.
 */
package com.entity;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adapter.CommonViewolder;
import com.base.BaseCommonAdapter;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 选择分类
 */
public class CategoryAdapter extends BaseCommonAdapter<CompanyEditDetailEntity.ListBean.CategoryBean> {
    private Context context;
    private List<CompanyEditDetailEntity.ListBean.CategoryBean> mDatas;
    /**
     * False by default, which means multi-select until isSingleCheck(true) is called.
     */
    private boolean singleCheck;//是否单选

    /**
     * Holds the same list object it was given, so check flags set elsewhere show on the next
     * refresh.
     */
    public CategoryAdapter(Context mContext, List<CompanyEditDetailEntity.ListBean.CategoryBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.mDatas = mDatas;
        this.context = mContext;
    }

    /**
     * 是否单选
     */
    public void isSingleCheck(boolean singleCheck){
        // Turning single-select on clears every check and refreshes the list. Turning it off
        // leaves the current checks as they are.
        this.singleCheck = singleCheck;
        if(singleCheck){
            for (int i=0; i<mDatas.size(); i++){
                mDatas.get(i).setCheck(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(CommonViewolder holder, CompanyEditDetailEntity.ListBean.CategoryBean data, int position) {
        RelativeLayout layItem = holder.getView(R.id.layItem);
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(data.getName());
        if(singleCheck){
            tvName.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        }
        // The color comes from the bean's own check flag: the home color when checked, dark text
        // otherwise.
        if(data.isCheck()){
            tvName.setTextColor(context.getResources().getColor(R.color.app_home_color));
        }else{
            tvName.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        }
    }
}
