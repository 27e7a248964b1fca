/*
 * Shows need entries, each with an image, title, short title, price and a checkbox. The checkbox
 * state is stored on the entry itself, so it survives when views are recycled. Every change is
 * reported through CheckBoxChangeListener. Tapping a row opens ActivityAddAskToBuy for that entry,
 * passing along the adapter's flag.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.activity.ActivityAddAskToBuy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CompanyNeddEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class CompanyNeddManageAdapter extends BaseQuickAdapter<CompanyNeddEntity.ListBean.NeedListBean> {

    private  Context mContext;
    /**
     * Must be set before rows bind, because the setChecked calls in convert can fire it.
     */
    private CheckBoxChangeListener checkBoxChangeListener;
    /**
     * Passed unchanged to the opened activity under "flag".
     */
    private int mFlag;
    public CompanyNeddManageAdapter(Context context, List<CompanyNeddEntity.ListBean.NeedListBean> needList, int flag) {
        super(R.layout.recyclerview_product_manage_item,needList);
        this.mContext=context;
        this.mFlag=flag;
    }

    public interface CheckBoxChangeListener{
        void checkBoxChange();
    }

    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeInterface){
        this.checkBoxChangeListener=checkBoxChangeInterface;
    }
    @Override
    protected void convert(BaseViewHolder helper, final CompanyNeddEntity.ListBean.NeedListBean item) {
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.cbCheckBox);
        ImageView imageView=(ImageView)helper.getView(R.id.ivImage);
        ImageLoad.getInstance().displayImage(mContext, imageView, item.getImg());//加载图片
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent,item.getShort_title());
        TextViewPrice textViewPrice=(TextViewPrice) helper.getView(R.id.tvmPrice);
        textViewPrice.setmPrice(item.getPrice());
        //点击Item
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The need id is sent under the "productid" key.
                bundle.putString("productid", item.getNeed_id());
                bundle.putInt("flag", mFlag);
                CommonUntil.StartActivity(mContext, ActivityAddAskToBuy.class, bundle);
            }
        });

        //接口回调函数
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    item.setCheck(true);
                }else{
                    item.setCheck(false);
                }
                checkBoxChangeListener.checkBoxChange();
            }
        });
        // Restores the stored state. setChecked fires the listener only when the state actually
        // changes.
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }
}
