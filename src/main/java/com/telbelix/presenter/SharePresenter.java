/*
 * Presents a share sheet dialog over an Activity and routes the chosen entry to the matching
 * action. initShare stores the title, text, link and image in fields, builds the dialog from the
 * item_share layout, sizes it against the display, hides entries and then wires each entry's click
 * handler. The handlers read those fields only when clicked, so a later initShare call changes
 * what an earlier, still-open dialog would share. Platform shares report back through
 * umShareListener, and onActivityResult passes activity results on to UMShareAPI.
 */
package com.telbelix.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.LSharePreference;
import com.telbelix.view.IShare;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.obvaren.eswp.R;

@NBSInstrumented
public class SharePresenter extends BaseActivity {
    /**
     * Image attached to every platform share, replaced on each initShare call by either the
     * bundled logo bitmap or the shareimage string.
     */
    private UMImage image = null;
    private String mShareUrl = "";
    private String mShareTitle = "";
    private String mShareContent = "";
    /**
     * Receives the Sina entry's click; only the two-argument constructor sets it.
     */
    private IShare mInformationsShare = null;
    private Context mContext;
    private Activity mActivity;
    private Dialog mDialog;

    /**
     * The context must be an Activity because it is cast for window and inflater access; any other
     * Context throws ClassCastException here.
     */
    public SharePresenter(Context mContext) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
    }

    public SharePresenter(Context mContext,IShare mInformationsShare) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.mInformationsShare = mInformationsShare;
    }
    /**
     * Builds and shows a new share dialog on every call. The showSina flag decides whether the Sina
     * entry may be shown. shareimage must not be null; an empty string falls back to the bundled
     * logo.
     */
    public void initShare(String title, String content ,String targetUrl,String shareimage,boolean showSina){
        mShareTitle = title;
        mShareContent = content;
        mShareUrl = targetUrl;
        if(shareimage.equals("")){
            image = new UMImage(mContext, NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.logo));
        }else{
            // A non-empty string is handed to UMImage exactly as given.
            image = new UMImage(mContext, shareimage);
        }
        // A fresh Dialog is created on each call and stored in mDialog, and the handlers read that
        // field at click time, so any handler dismisses whichever dialog is current.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.item_share, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager m =  mActivity.getWindowManager();
        Display d =  m.getDefaultDisplay();   //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Width is the display width times Constant.WIDTH, truncated by the int cast; for example,
        // a factor of 0.8 on a 1080-pixel display gives 864. The height stays as the layout sets
        // it.
        p.width = (int) (d.getWidth() * Constant.WIDTH);             //宽度设置为屏幕的X
        dialogWindow.setGravity(Gravity.CENTER);
        mDialog.onWindowAttributesChanged(p);
        dialogWindow.setAttributes(p);
        LinearLayout llWEIXIN = (LinearLayout) view.findViewById(R.id.llWEIXIN);
        LinearLayout llWEIXIN_CIRCLE = (LinearLayout) view.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout LLQQ = (LinearLayout) view.findViewById(R.id.LLQQ);
        LinearLayout llQZINE = (LinearLayout) view.findViewById(R.id.llQZINE);
        LinearLayout llSINA = (LinearLayout) view.findViewById(R.id.llSINA);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.llCopy);
        // The two WeChat entries and the two QQ entries are hidden unconditionally, leaving Sina
        // (subject to the checks below), copy link and cancel as the visible choices.
        LLQQ.setVisibility(View.GONE);
        llQZINE.setVisibility(View.GONE);
        llWEIXIN.setVisibility(View.GONE);
        llWEIXIN_CIRCLE.setVisibility(View.GONE);
        if(!showSina){
            llSINA.setVisibility(View.GONE);
        }
        // Templates "3" and "4" hide Sina even when showSina is true.
        if(LSharePreference.getInstance(context).getString("index_template").equals("3")||LSharePreference.getInstance(context).getString("index_template").equals("4")){
            llSINA.setVisibility(View.GONE);
        }
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        // Each platform handler builds a ShareAction from the stored fields and appends a space to
        // the title and text, so an empty value is sent as a single space. It then closes the
        // dialog right after starting the share, without waiting for the result.
        llWEIXIN.setOnClickListener(view1 -> {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                    .withTitle(mShareTitle + " ")//分享扩展标题等内容
                    .withText(mShareContent + " ")
                    .withTargetUrl(mShareUrl)
                    .withMedia(image)
                    .share();
            mDialog.dismiss();
        });
        llWEIXIN_CIRCLE.setOnClickListener(v -> {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                    .withTitle(mShareTitle + " ")//分享扩展标题等内容
                    .withText(mShareContent + " ")
                    .withTargetUrl(mShareUrl)
                    .withMedia(image)
                    .share();
            mDialog.dismiss();
        });
        LLQQ.setOnClickListener(v -> {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                    .withTitle(mShareTitle + " ")//分享扩展标题等内容
                    .withText( mShareContent + " ")
                    .withTargetUrl(mShareUrl)
                    .withMedia(image)
                    .share();
            mDialog.dismiss();
        });
        llQZINE.setOnClickListener(v -> {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                    .withTitle(mShareTitle + " ")//分享扩展标题等内容
                    .withText(mShareContent + " ")
                    .withTargetUrl(mShareUrl)
                    .withMedia(image)
                    .share();
            mDialog.dismiss();
        });
        // Sina goes to the IShare callback instead of the share SDK.
        llSINA.setOnClickListener(v -> {
            mInformationsShare.shareIndustryCircle();
            mDialog.dismiss();
        });
        // Copies only the target link, not the title or text, then confirms with a toast.
        llCopy.setOnClickListener(v -> {
            CommonUntil.copy(mShareUrl,mContext);
            CommonUntil.Toast(mContext,mContext.getString(R.string.tips_copy_success));
            mDialog.dismiss();
        });
        btnCancel.setOnClickListener(view12 -> mDialog.dismiss());
        mDialog.show();
    }
    /**
     * Success and error each show a toast; a cancelled share shows nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CommonUntil.Toast(mContext,mContext.getString(R.string.tips_share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUntil.Toast(mContext,mContext.getString(R.string.tips_share_fail));
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Passes every activity result on to UMShareAPI after the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
