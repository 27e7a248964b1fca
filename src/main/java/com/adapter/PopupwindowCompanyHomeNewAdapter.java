/*
 * Fills a popup menu from a list of labels, one row each. A tap reads the company id from the
 * entity and matches the label against four string resources. Depending on the match it opens the
 * company album, the introduction, or the contact page with the logo under "url", or starts a chat
 * through CommonUntil.ToRongYun with the company id and name. The popup is dismissed after every
 * tap, matched or not.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.activity.ActivityCompanyContactMy;
import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityCompanyPhoto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.CompanyNewEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class PopupwindowCompanyHomeNewAdapter extends BaseQuickAdapter<String> {
    private Context context;
    private CompanyNewEntity entity;
    private PopupWindow popupWindow;

    public PopupwindowCompanyHomeNewAdapter(Context context, List<String> data, CompanyNewEntity entity, PopupWindow popupWindow) {
        // Unlike the two payment adapters, this one extends the com.chad BaseQuickAdapter. Its
        // constructor takes no context, so the context is stored separately for starting
        // activities.
        super(R.layout.popupwindow_item, data);
        this.context = context;
        this.entity = entity;
        this.popupWindow = popupWindow;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String s) {
        baseViewHolder.setText(R.id.tvTitle, s);
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the entity must already contain its list and company info
                // when a row is tapped.
                String company_id = entity.getList().getCompany_info().getCompany_id();
                // Rows are matched by their displayed text, so labels must equal these string
                // resources exactly. Here mContext is the inherited base field, not the context
                // passed to the constructor.
                if (s.equals(mContext.getString(R.string.tips_company_photo_album))) {
                    //公司相册
                    Bundle bundle = new Bundle();
                    bundle.putString("id", company_id);
                    CommonUntil.StartActivity(context, ActivityCompanyPhoto.class, bundle);
                } else if (s.equals(mContext.getString(R.string.tips_company_summary))) {
                    //公司简介
                    Bundle bundle = new Bundle();
                    bundle.putString("id", company_id);
                    CommonUntil.StartActivity(context, ActivityCompanyIntroduce.class, bundle);
                } else if (s.equals(mContext.getString(R.string.tips_contact_us))) {
                    //联系我们
                    Bundle bundle = new Bundle();
                    bundle.putString("id", company_id);
                    // Only the contact page also receives the company logo, under the key "url".
                    bundle.putString("url", entity.getList().getCompany_info().getLogo());
                    CommonUntil.StartActivity(context, ActivityCompanyContactMy.class, bundle);
                } else if (s.equals(mContext.getString(R.string.tips_contact_kefu))) {
                    //联系客服
                    CommonUntil.ToRongYun(context,company_id,entity.getList().getCompany_info().getName());
                }
                // Runs after every branch, including a label that matches none, so any tap closes
                // the popup.
                popupWindow.dismiss();
            }
        });
    }

}
