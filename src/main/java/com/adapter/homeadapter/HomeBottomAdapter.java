package com.adapter.homeadapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.WelcomeEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * The footer tabs of the home screen, as the start payload lists them. icon_true 0 marks the
 * selected tab, which shows its selected icon and colour; 1 is a normal tab.
 */
public class HomeBottomAdapter extends BaseQuickAdapter<WelcomeEntity.ListBean.FooterListBean> {
    /**
     * The unread badge, on the "enquiry" tab. Until such a tab is bound it is a view outside the
     * screen, so the callers can always set it.
     */
    public TextView textView;

    public HomeBottomAdapter(Context context, List<WelcomeEntity.ListBean.FooterListBean> data) {
        super(context, R.layout.home_footer_rv, data);
        // A detached TextView stands in for the badge, so callers can set its visibility before
        // any tab is bound.
        textView = new TextView(context);
        textView.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelcomeEntity.ListBean.FooterListBean item, int position) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivImage = helper.getView(R.id.ivImage);
        TextView tvNum = helper.getView(R.id.tvNum);
        tvName.setText(item.getName());
        // Colour and icon are both set on every bind, so a recycled tab never keeps the selected
        // look.
        if (item.getIcon_true() == 0) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
            new ImageLoad(mContext).displayImage(ivImage, item.getIcon_select());
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_b3));
            new ImageLoad(mContext).displayImage(ivImage, item.getIcon());
        }
        // Every tab needs a non-null href, since equals is called on it.
        if (item.getHref().equals("enquiry")) {
            // The visibility set on the previous badge carries over before the swap, so a count
            // set before binding still shows.
            tvNum.setVisibility(textView.getVisibility());
            // From here textView is this tab's real badge; a later rebind hands its visibility on
            // to the next holder the same way.
            textView = tvNum;
        } else {
            // Other tabs always hide the badge so a recycled holder never keeps it.
            tvNum.setVisibility(View.GONE);
        }
    }
}
