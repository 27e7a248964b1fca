/*
 * Binds the items of one section of the account page to list rows and turns a tap on a row into
 * the screen or action named by that item's href key. The constructor fixes the section type, and
 * convert dispatches on it to one of the init methods. Each of these loads the icon when one is
 * set, fills in the title and attaches a click listener. Every row type except orders passes the
 * tap to initClick. The bind-phone action posts a form through OkHttp with this adapter as the
 * callback, so its reply comes back to responseSucceed under request type 0.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivityAboutApp;
import com.activity.ActivityAddProduct;
import com.activity.ActivityAddress;
import com.activity.ActivityAdvertisement;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityFeedBack;
import com.activity.ActivityFocusPerson;
import com.activity.ActivityDorviFenHistoryNew;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMywallet;
import com.activity.ActivityOrder;
import com.activity.ActivityPcBackstage;
import com.activity.ActivityShopManagement;
import com.activity.ActivityWeb;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.blankj.utilcode.utils.CleanUtils;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.ACache;
import com.custom.DialogCode;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.MyNewEntity;
import com.module.SignIn.activity.ActivityMyScore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.view.event.FragmentMy;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

@NBSInstrumented
public class MyNewItemAdapter extends BaseQuickAdapter<MyNewEntity.ListBean.SectionBean.SectionItemsBean> implements IHttpRequest {
    /**
     * Section type keys that convert compares against mType. The caller must pass exactly one of
     * these strings as the type for its rows to be bound.
     */
    private static final String ROW_FIVE = "我的订单";
    private static final String ROW_TWO = "我的主页";
    private static final String ROW_TWO_BG = "我的主页有背景";
    private static final String ROW_THREE = "我的店铺";
    private static final String ROW_FOUR = "常用工具";
    private static final String MEMBER_INFO = "member_info";
    private static final String COLUMN = "测试入口";
    private String Section_icon;
    private String Section_title;
    private Context mContext;
    /**
     * Replaced by the constructor argument. This must not be null, because convert calls equals on
     * it. A value that matches no key leaves every row unbound.
     */
    private String mType = "";
    /**
     * One dialog is built per adapter and shown again on each fill_invite_code tap.
     */
    private DialogCode mDialogCode;

    /**
     * The layout id comes from the caller, so it must contain the view ids that the init method
     * for this type looks up.
     */
    public MyNewItemAdapter(Context context, int layoutResId, List<MyNewEntity.ListBean.SectionBean.SectionItemsBean> datas, String type) {
        super(context, layoutResId, datas);
        mContext = context;
        mType = type;
        mDialogCode = new DialogCode(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item, int position) {
        // Only the first matching key runs. MEMBER_INFO is matched on purpose so that it does
        // nothing, the same as an unknown type.
        if (mType.equals(ROW_FIVE)) {
            initOrder(helper, item);
        } else if (mType.equals(ROW_FOUR)) {
            initFour(helper, item);
        } else if (mType.equals(MEMBER_INFO)) {
            // member info rows are not bound here
        } else if (mType.equals(ROW_TWO)) {
            initRow_two(helper, item);
        } else if (mType.equals(ROW_TWO_BG)) {
            initRow_two_bg(helper, item);
        } else if (mType.equals(ROW_THREE)) {
            initRow_three(helper, item);
        } else if (mType.equals(COLUMN)) {
            initColumn(helper, item);
        }
    }

    /**
     * Test-entry rows show the item's num as plain text in tv_name, not as a count badge.
     */
    private void initColumn(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {
        // An empty icon string skips the image request. The title is still set.
        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.item_icon), item.getIcon());
        }
        helper.setText(R.id.item_title, item.getTitle())
                .setText(R.id.tv_name, item.getNum());
        // The listener is attached again on every bind because rows are recycled. Each new
        // listener captures the item now shown in the row, so a tap acts on the current data.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // When CommonUntil.onClick() reports true, the tap is dropped. The trace exit is
                // still called, so each enter stays paired with an exit.
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                initClick(item);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Same pattern as the other rows, but it uses this layout's iv_image_three and tv_title_three
     * views.
     */
    private void initRow_three(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {
        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_image_three), item.getIcon());
        }

        helper.setText(R.id.tv_title_three, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                initClick(item);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Variant of initRow_two that also loads a background image into iv_bgimg.
     */
    private void initRow_two_bg(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {
        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_image_two), item.getIcon());
        }
        // The background is checked separately from the icon, so either image can be missing on
        // its own.
        if (!item.getBgimg().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_bgimg), item.getBgimg());
        }

        helper.setText(R.id.tv_title_two, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                initClick(item);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Plain second-row binding with an icon and a title, and no background image.
     */
    private void initRow_two(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {
        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_image_two), item.getIcon());
        }
        helper.setText(R.id.tv_title_two, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                initClick(item);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Compares href against each known key in turn. Every test is a separate if, but the keys are
     * all different, so at most one branch runs. An href that matches no key does nothing. Several
     * branches reuse num or title to carry a value other than a count.
     */
    private void initClick(MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {
        //店铺管理
        if (item.getHref().equals("company_home")) {
            CommonUntil.StartActivity(mContext, ActivityShopManagement.class);
        }
        //店铺主页
        if (item.getHref().equals("company_index")) {
            Bundle bun = new Bundle();
            // For company_index, num holds the store id passed on as "id".
            bun.putString("id", item.getNum());
            GoToActivity.gotoCompany(mContext, bun);
        }
        //商品发布
        if (item.getHref().equals("company_product_add")) {
            Bundle to_bun = new Bundle();
            // An empty id together with the productAdd path opens the product screen for a new
            // product.
            to_bun.putString("id", "");
            to_bun.putString("url", "apps/company/productAdd");
            to_bun.putString("name", mContext.getString(R.string.add_product_msg));
            CommonUntil.StartActivity(mContext, ActivityAddProduct.class, to_bun);
        }
        //PC后台
        if (item.getHref().equals("backstage")) {
            Bundle bund = new Bundle();
            // For backstage, num holds the URL the activity opens.
            bund.putString("url", item.getNum());
            StartActivity(ActivityPcBackstage.class, bund);
        }
        //地址管理
        if (item.getHref().equals("address")) {
            mContext.startActivity(new Intent(mContext, ActivityAddress.class));
        }
        //收藏商品
        if (item.getHref().equals("product_collect")) {
            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            // Each *_collect key opens ActivityMyCollect with the item title as "id" and its own
            // favorite_category: new_collect 1, product_collect 2, company_collect 3, need_collect
            // 4, circle_collect 5, supply_collect 6, groupon_collect 7.
            bundle.putInt("favorite_category", 2);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏文章
        if (item.getHref().equals("new_collect")) {

            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 1);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏社区
        if (item.getHref().equals("circle_collect")) {

            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 5);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏店铺
        if (item.getHref().equals("company_collect")) {

            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 3);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏需求
        if (item.getHref().equals("need_collect")) {
            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 4);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏供应
        if (item.getHref().equals("supply_collect")) {
            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 6);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //收藏拼团
        if (item.getHref().equals("groupon_collect")) {
            Intent intent = new Intent(mContext, ActivityMyCollect.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTitle());
            bundle.putInt("favorite_category", 7);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        //店铺审核结果
        if (item.getHref().equals("company_status")) {
            Bundle bund = new Bundle();
            // ActivityCompanyAdd is opened for both company_status and company_apply. The
            // company_apply extra, set to the href itself, tells the two cases apart.
            bund.putString("company_apply", "company_status");
            CommonUntil.StartActivity(mContext, ActivityCompanyAdd.class, bund);
        }
        //我的钱包
        if (item.getHref().equals("wallet")) {
            CommonUntil.StartActivity(mContext, ActivityMywallet.class);
        }
        //我的优惠券
        if (item.getHref().equals("coupon")) {
            CommonUntil.StartActivity(mContext, ActivityMyCoupon.class);
        }
        //我的佣金
        if (item.getHref().equals("commission")) {
            CommonUntil.StartActivity(mContext, ActivityMyCommission.class);
        }
        //我的邀请
        if (item.getHref().equals("invite_code")) {
            Bundle bund = new Bundle();
            bund.putString("flag", "invitecode");
            // For invite_code, num holds the user id sent to the web page as "uid".
            bund.putString("uid", item.getNum());
            CommonUntil.StartActivity(mContext, ActivityWeb.class, bund);
        }
        //关于我们
        if (item.getHref().equals("about")) {
            mContext.startActivity(new Intent(mContext, ActivityAboutApp.class));
        }
        //功能引导
        if (item.getHref().equals("welcome")) {
            Bundle bund = new Bundle();
            bund.putString("stringurl", "guide");
            CommonUntil.StartActivity(mContext, ActivityAdvertisement.class, bund);
        }
        //店铺申请之前
        if (item.getHref().equals("company_apply")) {
            Bundle bund = new Bundle();
            bund.putString("company_apply", "company_apply");
            StartActivity(ActivityCompanyAdd.class, bund);
        }
        //填写邀请码
        if (item.getHref().equals("fill_invite_code")) {
            // Shows the shared DialogCode built in the constructor.
            mDialogCode.dialogShow();
        }
        //绑定手机号
        if (item.getHref().equals("bind_phone")) {
            // The inflated fields are read only when the confirm button is pressed. The item's num
            // is sent as utype, and the stored token goes with the request.
            final View dialog_profile = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_bind_phone, null);
            final EditText et_phone = (EditText) dialog_profile.findViewById(R.id.et_group_name);
            final EditText et_code = (EditText) dialog_profile.findViewById(R.id.et_group_paw);
            new AlertDialog.Builder(mContext)
                    .setTitle("请绑定手机号")
                    .setView(dialog_profile)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FormBody.Builder bodyBuilder = new FormBody.Builder();
                            bodyBuilder.add("mphone", et_phone.getText().toString());
                            bodyBuilder.add("utype", item.getNum());
                            bodyBuilder.add("password", et_code.getText().toString());
                            bodyBuilder.add("token", UserUntil.getToken(mContext));
                            // Request type 0 is the tag responseSucceed checks, which links this
                            // reply to the bind-phone handling.
                            OkHttp.PostRequset(MyNewItemAdapter.this, "apps/member/memberInfoEdit", bodyBuilder, null, null, 0);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
        //清除缓存
        if (item.getHref().equals("clear_cache")) {
            // Empties the ACache store, the external and internal cache directories and the
            // internal files. The success toast is then shown without checking the result of any
            // of these calls.
            ACache mAcache = ACache.get(mContext);
            mAcache.clear();
            CleanUtils.cleanExternalCache(mContext);
            CleanUtils.cleanInternalCache(mContext);
            CleanUtils.cleanInternalFiles(mContext);
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_clear_cache_success));
        }
        //意见反馈
        if (item.getHref().equals("opinion")) {
            StartActivity(ActivityFeedBack.class);
        }
        //我的动态
        if (item.getHref().equals("mine_home")) {
            // An empty id is passed when opening ActivityDorviFenHistoryNew from mine_home.
            Bundle bun = new Bundle();
            bun.putString("id", "");
            StartActivity(ActivityDorviFenHistoryNew.class, bun);
        }
        //我的关注
        if (item.getHref().equals("mine_focus")) {
            StartActivity(ActivityFocusPerson.class);
        }
        //拼团订单
        if (item.getHref().equals("pintuandingdan")) {
            Bundle bundle = new Bundle();
            // For pintuandingdan, num holds the URL. For weburl, the separate weburl field holds
            // it instead.
            bundle.putString("url", item.getNum());
            StartActivity(ActivityWeb.class, bundle);
        }
        //有web的网址
        if (item.getHref().equals("weburl")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getWeburl());
            StartActivity(ActivityWeb.class, bundle);
        }
        //我的积分
        if (item.getHref().equals("myScore")) {
            StartActivity(ActivityMyScore.class);
        }
    }

    /**
     * Common-tools rows: icon and title only, with taps routed through initClick.
     */
    private void initFour(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {

        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_common_logo), item.getIcon());
        }
        helper.setText(R.id.tv_common_title, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                initClick(item);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Order rows show a count badge and open ActivityOrder with a tab index, without going through
     * initClick.
     */
    private void initOrder(BaseViewHolder helper, MyNewEntity.ListBean.SectionBean.SectionItemsBean item) {

        if (!item.getIcon().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.ivImage), item.getIcon());
        }
        helper.setText(R.id.tvName, item.getTitle());
        final TextView waitNumTextView = (TextView) helper.getView(R.id.tv_wait_num);
        // The badge is made visible first so that a recycled row hidden earlier can show again.
        waitNumTextView.setVisibility(View.VISIBLE);
        // num is parsed as an integer when it is not empty. For example, "120" shows "99+" at text
        // size 10, "5" shows "5", and "" hides the badge.
        if (!item.getNum().equals("")) {
            if (Integer.valueOf(item.getNum()) > 99) {
                waitNumTextView.setTextSize(10);
                waitNumTextView.setText("99+");
            } else {
                waitNumTextView.setText(item.getNum());
            }
        } else {
            waitNumTextView.setVisibility(View.GONE);
            waitNumTextView.setText(item.getNum());
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Maps href to the index extra: wait_pay 1, wait_delivery 2, wait_receive 3,
                // wait_comment 4, refund 5. Any other href keeps 0.
                int index = 0;
                Intent intent = new Intent(mContext, ActivityOrder.class);
                if (item.getHref().equals("wait_pay")) {
                    index = 1;
                } else if (item.getHref().equals("wait_delivery")) {
                    index = 2;
                } else if (item.getHref().equals("wait_receive")) {
                    index = 3;
                } else if (item.getHref().equals("wait_comment")) {
                    index = 4;
                } else if (item.getHref().equals("refund")) {
                    index = 5;
                }
                intent.putExtra("index", index);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // Only type 0, the bind-phone post, is handled. Replies with other types are ignored.
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
                // Code "40000" posts FragmentMy("1") on the EventBus. Any other code shows the
                // reply's hint text as a toast.
                if (jsonObject.optString("code").equals("40000")) {
                    EventBus.getDefault().post(new FragmentMy("1"));
                } else {
                    CommonUntil.Toast(mContext, jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only printed. No toast or event follows.
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty, so a failed bind-phone request ends with no toast and no event.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
