/*
 * Displays a company's contact card and sends taps on its fields to outside apps. onCreate reads a
 * saved device location, takes the company id and header image from the intent extras, requests
 * the contact record, and makes the text fields non-editable so that taps act like buttons. When
 * the response has type 0, responseSucceed stores the record with its coordinates and name, then
 * signals mHandler to fill the fields. Address taps try two installed navigation apps in turn and
 * then fall back to a web page. Phone taps ask for confirmation before opening the dialer.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyContactMyBinding;

@NBSInstrumented
public class ActivityCompanyContactMy extends BaseActivity implements IHttpRequest {
    private ActivityCompanyContactMyBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * Contact record from the last successful type-0 response; it is set before mHandler is
     * signalled, because handleMessage reads it.
     */
    private JSONObject jsonObject;
    private String company_name="";
    /**
     * Company coordinates as strings from the response, used as the navigation destination; they
     * stay null until the record loads.
     */
    private String lng;
    private String lat;
    /**
     * Saved device location used as the route start; when locLat is empty, the second navigation
     * branch substitutes the company coordinates.
     */
    private String locLat;
    private String locLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_contact_my);
        initToolBar(mBinding.toolbar);
        locLat = LSharePreference.getInstance(context).getString("locLat");
        locLng = LSharePreference.getInstance(context).getString("loclng");
        // initBundle must run before initData, because the request URL embeds mCompanyId.
        initBundle();


        initData();

        // TYPE_NULL keeps the soft keyboard from opening for these fields, so they display data
        // and do not accept typing.
        initEtTYPE_NULL();

        initClick();
    }

    private void initData() {
        // Request type 0, with the token in the query string; the reply arrives in responseSucceed
        // with type 0.
        OkHttp.GetRequset(this, "apps/company/contact?id=" + mCompanyId + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void initClick() {
        mBinding.llWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text containing "http" opens the in-app web screen; for any other text, the
                // tap does nothing.
                if (mBinding.etWebsite.getText().toString().trim().contains("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mBinding.etWebsite.getText().toString().trim());
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
        });
        mBinding.linAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of preference: the first navigation app, then the second, then a web map;
                // isPkgInstalled decides each step.
                if (isPkgInstalled("com.autonavi.minimap")) {
                    Log("xx 该手机安装高德地图  ");
                    // Passes the company name and coordinates as query parameters of the app's URI
                    // scheme, and pins the package so that only that app receives the intent.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            android.net.Uri.parse("androidamap://navi?sourceApplication=DemoApp&poiname=" + company_name + "&lat=" + lat + "+&lon=" + lng + "&dev=1&style=2"));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else {
                    Log("xx 没有安装高德地图  ");
                    if (isPkgInstalled("com.baidu.BaiduMap")) {
                        Log("xx 百度地图  ");
                        try {
                            // With no saved device location, the start is set to the company's own
                            // coordinates.
                            if (CommonUntil.isEmpty(locLat)) {
                                locLat = lat;
                                locLng = lng;
                            }
                            // Intent.getIntent parses an intent URI string. A parse error or a
                            // failing startActivity is caught and shown as an address error toast.
                            Intent intent = Intent.getIntent("intent://map/direction?"
                                    + "origin=latlng:" + locLat + "," + locLng + "|name:我的位置"  //起点
                                    + "&destination=latlng:" + lat + "," + lng + "|name:" + company_name + //终点
                                    "&mode=driving&"
                                    + "src=DemoApp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                            context.startActivity(intent); //启动调用
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, getString(R.string.tips_address_error),Toast.LENGTH_SHORT ).show();
                        }
                    } else {
                        Log("xx 高德，百度等地图都没装  ");
                        Bundle bundle = new Bundle();
                        // Used when neither navigation app is installed: a web route page opens in
                        // ActivityWeb, starting from the saved location even when that value is
                        // empty.
                        String url = "http://m.amap.com/?from=" + locLat + "," + locLng + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";
                        Log("xx url   " + url);
                        bundle.putString("url", url);
                        StartActivity(ActivityWeb.class, bundle);
                    }
                }
            }
        });

        mBinding.llPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the trimmed text of the field; setPhone does nothing for an empty number.
                setPhone(mBinding.etPhone1.getText().toString().trim());
            }
        });
        mBinding.llPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhone(mBinding.etPhone2.getText().toString().trim());
            }
        });
        //隐藏键盘
        mBinding.relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the background hides the keyboard.
                CommonUntil.isKeyboard(context, mBinding.etCompanyName);
            }
        });


        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company application screen in editable mode for this company id, with
                // an empty company_apply value.
                Bundle b = new Bundle();
                b.putBoolean("editable", true);
                b.putString("cid", mCompanyId);
                b.putString("company_apply", "");
                StartActivity(ActivityApplyCompany.class, b);
            }
        });
    }

    private void setPhone(final String phone) {
        // An empty number shows no dialog at all.
        if (!phone.equals("")) {
            CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_callphone)).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_DIAL opens the dialer with the number filled in, which needs no
                    // runtime permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    dialog.dismiss();
                }
            }).setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            customDialog.show();

        }
    }

    /**
     * 编辑
     */
    private void editData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        builder.add("name", mBinding.etCompanyName.getText().toString());
        builder.add("address", mBinding.etAddress.getText().toString());
        builder.add("subphone", mBinding.etPhone1.getText().toString());
        builder.add("telephone", mBinding.etPhone2.getText().toString());
        builder.add("site", mBinding.etWebsite.getText().toString());
        builder.add("wechat", mBinding.etWinxin.getText().toString());
        builder.add("contact_user", mBinding.etContactMy.getText().toString());
        OkHttp.PostRequset(this, "apps/company/contactEdit", builder, null, null, 1);
    }


    private void initEtTYPE_NULL() {
        mBinding.etCompanyName.setInputType(InputType.TYPE_NULL);
        mBinding.etAddress.setInputType(InputType.TYPE_NULL);
        mBinding.etContactMy.setInputType(InputType.TYPE_NULL);
        mBinding.etPhone1.setInputType(InputType.TYPE_NULL);
        mBinding.etPhone2.setInputType(InputType.TYPE_NULL);
        mBinding.etWinxin.setInputType(InputType.TYPE_NULL);
        mBinding.etWebsite.setInputType(InputType.TYPE_NULL);

    }

    private void initEtT() {
        mBinding.etCompanyName.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etContactMy.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPhone1.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPhone2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etWinxin.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etWebsite.setInputType(InputType.TYPE_CLASS_TEXT);

    }


    /**
     * 获取id
     */
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, mCompanyId stays "" and initData still sends the request, with an empty
        // id.
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
            LoadImage(mBinding.ivHead, bundle.getString("url"));
        }

    }

    private  boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 ask only whether the package exists; NameNotFoundException means it is
            // not installed, which yields false.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void responseSucceed(int type, String result, Object tag) {
        stopLoad();
        // The type is the last argument given to the request call, so each branch handles the
        // reply to one request.
        if (type == 0) {
            try {
                JSONObject json = new JSONObject(result);
                // Only code "40000" updates the fields. getString throws JSONException when lat or
                // lng is missing, and then the handler message is never sent.
                if (json.optString("code").equals("40000")) {
                    jsonObject = json.optJSONObject("list");
                    lat = jsonObject.getString("lat");
                    lng = jsonObject.getString("lng");
                    company_name = jsonObject.optString("name");
                    // The views are filled through mHandler message 1, not directly in this
                    // callback.
                    mHandler.sendEmptyMessage(1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The server hint is shown whether or not the edit succeeded.
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));

                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there; message 1 copies fields of
     * jsonObject into the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                // The edit button is made visible only when edit_code equals "40012"; nothing here
                // hides it again.
                if (jsonObject.optString("edit_code").equals("40012")) {
                    mBinding.toButton.setVisibility(View.VISIBLE);
                }
                // An empty bgimg falls back to the bundled default company background.
                if (jsonObject.optString("bgimg").equals("")) {
                    mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
                } else {
                    LoadImage(mBinding.ivImage, jsonObject.optString("bgimg"));
                }
                mBinding.etCompanyName.setText(jsonObject.optString("name"));


                mBinding.tvName.setText(jsonObject.optString("name"));
                mBinding.etAddress.setText(jsonObject.optString("address"));
                mBinding.etContactMy.setText(jsonObject.optString("contact_user"));
                mBinding.etPhone1.setText(jsonObject.optString("subphone"));
                mBinding.etPhone2.setText(jsonObject.optString("telephone"));
                mBinding.etWinxin.setText(jsonObject.optString("wechat"));
                mBinding.etWebsite.setText(jsonObject.optString("site"));
            }
        }

    };

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failure only stops loading; the fields stay empty and lat and lng stay null.
        stopLoad();
    }
}
