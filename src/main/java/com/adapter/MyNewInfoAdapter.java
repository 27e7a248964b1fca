/*
 * Renders the member-info header inside a profile section: user name, avatar, optional background
 * image, and two icon buttons with count badges. It gets the full section list, so it shows its
 * content only in the row whose type is member_info and hides it in all others. The first section
 * item drives the message icon and TvNum, the second drives iv_g and TvNum_g. Taps open personal
 * data with the whole entity serialized to JSON, the shopping cart, or the message screen for a
 * result with REQUEST_MSG_NUM.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityMyMessage;
import com.activity.ActivityPersonData;
import com.activity.ActivityShoppingCar;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.custom.RoundImageView;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.MyNewEntity;
import com.google.gson.Gson;

import java.util.List;

import org.obvaren.eswp.R;

public class MyNewInfoAdapter extends BaseQuickAdapter<MyNewEntity.ListBean.SectionBean> {

    private Context mContext;
    private Activity mActivity;
    private MyNewEntity mEntity;
    /**
     * Request code for the message screen; the result is delivered to the hosting activity's
     * onActivityResult, not to this adapter.
     */
    public static final int REQUEST_MSG_NUM = 0x02;


    public MyNewInfoAdapter(Context context, int layoutId, List<MyNewEntity.ListBean.SectionBean> data, MyNewEntity entity) {
        super(context, layoutId, data);
        mContext = context;
        // The context must be an Activity, since startActivityForResult is called on it; any other
        // Context fails this cast at construction.
        mActivity = (Activity) context;
        mEntity = entity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean item, int position) {
        LinearLayout view = helper.getView(R.id.ll_item);
        RelativeLayout ll_items = helper.getView(R.id.ll_items);
        if (item.getSection_type().equals("member_info")) {
            ll_items.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_username, item.getSection_title());
            RoundImageView ivHead = helper.getView(R.id.ivHead);
            TextView TvNum = helper.getView(R.id.TvNum);
            TextView TvNum_g = helper.getView(R.id.TvNum_g);
            TextView tv_username = helper.getView(R.id.tv_username);
            // With a background image the name color is switched to app_text_bar; without one the
            // layout's default color is kept.
            if (!item.getSection_bgimg().equals("")) {
                ImageView iv_bgimg = helper.getView(R.id.iv_bgimg);
                ImageLoad.glideLoader(mContext, iv_bgimg, item.getSection_bgimg());
                tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_bar));
            }
            // Badges are set only for one or two items; any other count leaves both at their
            // layout default. A num of "3" shows the badge, while "0" or "" hides it, and a
            // non-numeric value makes Integer.valueOf throw.
            if (item.getSection_items().size() == 1) {
                if (!item.getSection_items().get(0).getNum().equals("") && Integer.valueOf(item.getSection_items().get(0).getNum()) >0) {
                    TvNum.setVisibility(View.VISIBLE);
                } else {
                    TvNum.setVisibility(View.GONE);
                }
            } else if (item.getSection_items().size() ==2) {
                if (!item.getSection_items().get(0).getNum().equals("") && Integer.valueOf(item.getSection_items().get(0).getNum()) >0) {
                    TvNum.setVisibility(View.VISIBLE);
                } else {
                    TvNum.setVisibility(View.GONE);
                }
                if (!item.getSection_items().get(1).getNum().equals("") && Integer.valueOf(item.getSection_items().get(1).getNum()) >0 ) {
                    TvNum_g.setVisibility(View.VISIBLE);
                } else {
                    TvNum_g.setVisibility(View.GONE);
                }
            }

            if (!item.getSection_icon().equals("")) {
                ImageLoad.getInstance().displayImage(mContext, ivHead, item.getSection_icon());
            }

            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    // The personal-data screen reads the profile under "myInfo" as a Gson JSON
                    // string of mEntity, not as a Parcelable.
                    bundle.putString("myInfo", gson.toJson(mEntity));
                    StartActivity(ActivityPersonData.class, bundle);
                }
            });
            ImageView message = helper.getView(R.id.message);
            ImageView iv_g = helper.getView(R.id.iv_g);
            // Size guards keep get(0) and get(1) in range; an icon that is missing or empty leaves
            // the image view's default.
            if (item.getSection_items().size() > 0) {
                if (!item.getSection_items().get(0).getIcon().equals("")) {
                    ImageLoad.getInstance().displayImage(mContext, message, item.getSection_items().get(0).getIcon());
                }
            }
            if (item.getSection_items().size() > 1) {
                if (!item.getSection_items().get(1).getIcon().equals("")) {
                    ImageLoad.getInstance().displayImage(mContext, iv_g, item.getSection_items().get(1).getIcon());
                }
            }
            initClick(item, iv_g, message);
        } else {
            ll_items.setVisibility(View.GONE);
        }
    }

    /**
     * Both listeners read item when clicked, so they see the section's items as they stand at tap
     * time.
     */
    private void initClick(MyNewEntity.ListBean.SectionBean item, ImageView iv_g, ImageView message) {

        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) return;
                // The second icon only responds when there are exactly two items; with one item it
                // is inert, though the first icon still works.
                if(item.getSection_items().size() !=2)  return;
                // The href picks the target: "mine_cart" opens the cart directly, "mine_message"
                // starts the message screen for a result, and any other value does nothing.
                if (item.getSection_items().get(1).getHref().equals("mine_cart")) {
                    CommonUntil.StartActivity(mContext, ActivityShoppingCar.class);
                } else if (item.getSection_items().get(1).getHref().equals("mine_message")) {
                    Intent intent = new Intent(mContext, ActivityMyMessage.class);
                    mActivity.startActivityForResult(intent, REQUEST_MSG_NUM);
                }
            }
        });

        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) return;
                // With an empty item list the first icon does nothing.
                if (item.getSection_items().isEmpty()) return;
                if (item.getSection_items().get(0).getHref().equals("mine_cart")) {
                    CommonUntil.StartActivity(mContext, ActivityShoppingCar.class);
                } else if (item.getSection_items().get(0).getHref().equals("mine_message")) {

                    Intent intent = new Intent(mContext, ActivityMyMessage.class);
                    mActivity.startActivityForResult(intent, REQUEST_MSG_NUM);
                }
            }
        });
    }
}
