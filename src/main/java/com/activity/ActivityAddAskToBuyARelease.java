/*
 * Shows a preview of the buy or supply entry passed from ActivityAddAskToBuy and posts it once the
 * user confirms. initBundle copies the bundle into fields, joins the image URLs for the carousel
 * and fills the views. The release button opens a confirmation dialog whose confirm action calls
 * sendData, which posts to needAdd or applyAdd depending on the flag. responseSucceed then either
 * announces success on the event bus and closes, sends the user to login on code 40004, or shows
 * the server's hint.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.view.event.AddAskToBuyEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddAskToBuyAreleaseBinding;

@NBSInstrumented
public class ActivityAddAskToBuyARelease extends BaseActivity implements RecycerScrollView.ScrollViewListener ,IHttpRequest{
    private ActivityAddAskToBuyAreleaseBinding mBinding = null;
    /**
     * 0 posts to needAdd and any other value to applyAdd; 1 also relabels the quantity caption.
     */
    private int mFlag;
    private String mPrice="";
    private String mTitle="";
    private String mfTitle="";
    private String mImgTv="";
    private String mDate="";
    private String mNum="";
    private String mBusiness="";
    private String mCompany_logo="";
    private String mCompany_name="";
    /**
     * Need id from the loaded entry, sent as the "id" form field.
     */
    private String mNedd_id="";
    private String mClassId="";

    private List<String> mData =new ArrayList<>();
    /**
     * Comma-joined image URLs built by initCycle and sent as "carousel"; it is appended to, so
     * initCycle must run only once.
     */
    private String mCarouselUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBundle writes to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_ask_to_buy_arelease);
        initBundle();
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine. onClickEventExit();
            }
        });
        // The dialog's negative button carries the confirm label and calls sendData; the positive
        // button carries the cancel label and only dismisses.
        mBinding.ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                CustomDialog.Builder  builder = new CustomDialog.Builder(context);
                builder.setMessage(getString(R.string.tips_publish)).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendData();
                        dialog.dismiss();
                    }
                })
                        .setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                builder.create().show();
                NBSEventTraceEngine. onClickEventExit();
            }
        });
    }

    /**
     * 发布IT接口上传数据
     */
    private void sendData(){
        //发布需求
        FormBody.Builder builder = new FormBody.Builder();
        // Every field comes from the bundle read in initBundle; summary carries the picture-text
        // content and buy_category_id the concatenated category ids.
        builder.add("token", UserUntil.getToken(context));
        builder.add("carousel",mCarouselUrl);
        builder.add("title",mTitle);
        builder.add("short_title",mfTitle);
        builder.add("price",mPrice);
        builder.add("summary",mImgTv);

        builder.add("id",mNedd_id);
        builder.add("days",mDate);
        builder.add("num",mNum);
        builder.add("buy_category_id",mClassId);
        String url="";
        // Same endpoint choice as the form screen's GET, here as a POST with form fields instead
        // of a query string; the reply arrives with type 0.
        if (mFlag==0){
            url="apps/company/needAdd";
        }else {
            url="apps/company/applyAdd";
        }
        OkHttp.PostRequset(ActivityAddAskToBuyARelease.this,url,builder,null,null,0);

    }
    private void initCycle() {
        // Builds one map per URL under the key "image" for the carousel and joins the URLs in the
        // same pass; ["a","b","c"] gives "a,b,c".
        ArrayList<Map<String, String>> mapList = new ArrayList<>();
        Map<String, String> map = null;
        for (int i = 0; i <mData.size() ; i++) {
             map = new HashMap<>();
            map.put("image", mData.get(i));
            mapList.add(map);
            if (i==mData.size()-1){
                mCarouselUrl=mCarouselUrl+mData.get(i).toString();
            } else{
                mCarouselUrl=mCarouselUrl+mData.get(i).toString()+",";
            }

        }
        mBinding.imagecycleview.setImageResources(mapList, mAdCycleViewListener);
       Log(mCarouselUrl+"--url");
    }
    /**
     * 轮播图接口实现
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {

        // Tapping a carousel image does nothing.
        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {


        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // The carousel calls this for each image it shows, and loading is left to LoadImage.
            LoadImage(imageView,imageURL);
        }

    };
    private void initView(){
        mBinding.zsvView.setScrollViewListener(this);
        // Fixes the editor to a height of 200, a font size of 18 and a padding of 10 on each side.
        mBinding.mEditor.setEditorHeight(200);
        mBinding.mEditor.setEditorFontSize(18);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context,R.color.app_text_dark));
        mBinding.mEditor.setPadding(10, 10, 10, 10);
    }
    /**
     * Reads the keys set by ActivityAddAskToBuy.setToase; without extras the fields keep their
     * empty defaults and the flag stays 0.
     */
    private void initBundle(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle!=null){
            mPrice = bundle.getString("price");
            mData = bundle.getStringArrayList("carousel");
            mTitle = bundle.getString("title");
            mfTitle = bundle.getString("ftitle");
            mImgTv = bundle.getString("mimgtv");
            mDate = bundle.getString("date");
            mNum = bundle.getString("num");
            mBusiness = bundle.getString("Business");
            mCompany_logo = bundle.getString("Company_logo");
            mCompany_name = bundle.getString("Company_name");
            mNedd_id = bundle.getString("nedd_id");//需求ID
            mClassId = bundle.getString("classid");
            mFlag = bundle.getInt("flag");
        }
        if (mFlag==1){
            mBinding.tvNeed.setText(getString(R.string.ask_to_apply_amount));
        }
        // Must run before sendData can be used, since it fills mCarouselUrl.
        initCycle();
        mBinding.title.setText(mTitle);
        mBinding.shorttitle.setText(mfTitle);
        mBinding.tvTime.setText(mDate);
        mBinding.tvNum.setText(mNum);
        mBinding.mEditor.setHtml(mImgTv);
        mBinding.companyName.setText(mCompany_name);
        mBinding.address.setText(mBusiness);
        LoadImage(mBinding.companyLogo,mCompany_logo);
        // Receives the price as "start" or "start,end", the form built in setToase.
        mBinding.tvmPrice.setmPrice(mPrice);
    }
    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Code 40000 posts an AddAskToBuyEvent so listeners can react to the new entry, then
        // closes; because the form screen has already finished, the user returns to the screen
        // before it.
        stopLoad();
        if (type==0){
            JSONObject jsonObject;
            try {
                jsonObject =NBSJSONObjectInstrumentation.init(s);
                if(jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    EventBus.getDefault().post(new AddAskToBuyEvent("1"));
                    finish();
                }else if(jsonObject.optString("code").equals("40004")){
                    UserUntil.OutLogin(context);
                    StartActivity(ActivityLogin.class);
                }else{
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void requestFailure(Request request, IOException e) {
        // Only stops loading; the dialog is already dismissed, so the user can tap release again.
        stopLoad();
    }
}
