/*
 * Opens the sign-in popup over an existing screen and keeps its reminder switch in step with the
 * server. The constructor builds a full-screen popup and a loading dialog. initData sends a GET
 * whose reply (type 1) fills the popup: it sets the switch state, shows a horizontal rule list,
 * drops the popup below the toolbar and toasts any info text. Tapping the switch posts the
 * opposite reminder value (type 2); only a reply with code "40000" flips the switch and the cached
 * entity. Every request shows the dialog, and both the reply and the failure paths cancel it.
 */
package com.module.SignIn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.adapter.WyqHomeAdapter;
import com.module.SignIn.entity.WyqHomeEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.Fragment1Binding;
import org.obvaren.eswp.databinding.PopupwindowHomeWyqBinding;

/**
 * 签到
 */
@NBSInstrumented
public class SignIn extends BaseActivity implements IHttpRequest {
    private Context context;
    private Fragment1Binding mBinding;

    /**
     * Created once in the constructor; each later reply only changes its bound views and shows it
     * again.
     */
    private PopupWindow popupWindow;
    private View view;
    private PopupwindowHomeWyqBinding popupWindowBinding = null;
    /**
     * Filled only by the type 1 reply; setTips and the type 2 branch read it, so the switch needs
     * that reply to have arrived.
     */
    private WyqHomeEntity wyqHomeEntity;
    protected Dialog dialog;

    /**
     * Builds the popup and dialog at once, so the click listeners attached later in initClick
     * always have views to bind to.
     */
    public SignIn(Context context, Fragment1Binding mBinding) {
        this.context = context;
        initPopupwindow();
        initDialog();
        this.mBinding = mBinding;
    }

    /**
     * The request is sent first and the listeners are attached right after it, before any reply
     * can show the popup.
     */
    public void initData() {
        loadData();
        initClick();
    }

    private void initClick() {
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the bottom bar but keeps the space it takes in the layout.
                mBinding.relBottom.setVisibility(View.INVISIBLE);
            }
        });
        popupWindowBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindowBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindowBinding.btnTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTips();
            }
        });
        popupWindowBinding.myScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(context, ActivityMyScore.class);
                context.startActivity(intent);
            }
        });
    }

    private void initPopupwindow() {
        //实例化一个ContentView
        view = View.inflate(context, R.layout.popupwindow_home_wyq, null);
        popupWindowBinding = DataBindingUtil.bind(view);
        // Sizes the popup to the full screen width and height, so it covers the whole screen.
        popupWindow = new PopupWindow(view, CommonUntil.getScreenWidth(context), CommonUntil.getScreenHeight(context));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style_home);
        // A non-null background lets the popup take outside touches and the back key, so it can
        // close that way.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A tap on any part of the content that does not handle its own click closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.dialog_load);
        dialog.setContentView(R.layout.dialog_load);
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 查看签到
     */
    private void loadData() {
        // The dialog blocks outside touches until responseSucceed or requestFailure cancels it.
        dialog.show();
        String url = "apps/index/signIn?token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, null, null, 1);
    }

    /**
     * 设置提醒
     */
    private void setTips() {
        dialog.show();
        String url = "apps/member/scoreRemind";
        FormBody.Builder builder = new FormBody.Builder();
        // Sends the opposite of the cached value: for example, a cached remind of "1" (on) posts
        // remind=0. The token is added in both branches.
        if (wyqHomeEntity.getList().getSignIn().getRemind().equals("1")) {
            builder.add("remind", "0");
            builder.add("token",UserUntil.getToken(context));
        } else {
            builder.add("remind", "1");
            builder.add("token",UserUntil.getToken(context));
        }

        // Type 2 sends the reply to the second branch of responseSucceed.
        httpPostRequset(this, url, builder, null, null, 2);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Type 1 is the reply to loadData: the sign-in data.
        if (type == 1) {
            dialog.cancel();
            wyqHomeEntity = JSONObject.parseObject(s, WyqHomeEntity.class);
            // "1" means the reminder is on and shows the on icon; any other value shows the off
            // state.
            if (wyqHomeEntity.getList().getSignIn().getRemind().equals("1")) {
                popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yikaiqi_wyq);
                popupWindowBinding.tvCheckbox.setText("已设置签到提醒");
            } else {
                popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yiguanbi_wyq);
                popupWindowBinding.tvCheckbox.setText("已关闭签到提醒");
            }

            // A new layout manager and adapter are made for each reply, so a reload replaces the
            // rule list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//使横向移动
            popupWindowBinding.recyclerview.setLayoutManager(linearLayoutManager);
            WyqHomeAdapter wyqHomeAdapter = new WyqHomeAdapter(context, wyqHomeEntity.getList().getSignIn().getRuleList());
            popupWindowBinding.recyclerview.setAdapter(wyqHomeAdapter);

            popupWindow.showAsDropDown(mBinding.toolbar);
            // Only a non-empty info message is toasted.
            if (!wyqHomeEntity.getList().getSignIn().getInfo().equals("")){
                CommonUntil.Toast(context, wyqHomeEntity.getList().getSignIn().getInfo());
            }

        }
        if (type == 2) {
            dialog.cancel();
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                // On success the cached value is flipped as well. For example, if remind was "1",
                // the switch shows off and "0" is stored, so the next tap posts remind=1. On any
                // other code only the hint is shown and the state stays as it was.
                if (jsonObject.getString("code").equals("40000")) {
                    if (wyqHomeEntity.getList().getSignIn().getRemind().equals("1")) {
                        popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yiguanbi_wyq);
                        popupWindowBinding.tvCheckbox.setText("已关闭签到提醒");
                        wyqHomeEntity.getList().getSignIn().setRemind("0");
                    } else {
                        popupWindowBinding.btnTips.setBackgroundResource(R.mipmap.yikaiqi_wyq);
                        popupWindowBinding.tvCheckbox.setText("已设置签到提醒");
                        wyqHomeEntity.getList().getSignIn().setRemind("1");
                    }
                    CommonUntil.Toast(context, jsonObject.getString("hint"));
                } else {
                    CommonUntil.Toast(context, jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Used for both request types. It closes the dialog and shows one generic network error.
        dialog.cancel();
        CommonUntil.Toast(context, "网络请求失败，请稍后重试");
    }
}
