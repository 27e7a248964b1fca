/*
 * Previews a product built on an earlier screen and publishes it after the user confirms.
 * initBundle copies the draft fields from the intent extras into the string fields. It then calls
 * initCycle to fill the image carousel and build the comma-joined carousel string, and draws the
 * title, editor HTML, company and price. The publish button opens a dialog whose confirm action
 * calls sendData, which posts every field to the productAdd endpoint. responseSucceed shows the
 * server's hint and closes the screen when the code matches; onCreate must bind the layout before
 * initBundle, since that method writes into the bound views.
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
import org.obvaren.eswp.databinding.ActivityReleaseBinding;

@NBSInstrumented
public class ActivityProductRelease extends BaseActivity implements RecycerScrollView.ScrollViewListener, IHttpRequest {
    private ActivityReleaseBinding mBinding = null;
    /**
     * Each holds "" until initBundle replaces it with the extra of the same key, which is null
     * when that key is absent.
     */
    private String mPrice = "", mTitle = "", mfTitle = "", mImgTv = "", mNum = "", mBusiness = "", mCompany_logo = "", mCompany_name = "", mId = "";
    private String mClassId = "";
    /**
     * Carousel image paths; this stays an empty list unless the intent's carousel extra replaces
     * it.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Built by initCycle and sent as the carousel form field.
     */
    private String mCarouselUrl="";
    /**
     * Image loading is handed to LoadImage, and a tap on a carousel image does nothing.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            LoadImage(imageView, imageURL);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_release);
        initBundle();
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBinding.ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                // The button set through setPositiveButton carries the cancel label and only
                // dismisses. The one set through setNegativeButton carries the confirm label and
                // is the only path that calls sendData.
                builder.setMessage(getString(R.string.tips_publish))
                        .setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })

                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendData();
                                dialog.dismiss();
                            }
                        })
                        .create();
                CustomDialog mDialog = builder.create();
                mDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Sends the class id list without its last character. With "3,7," this sends "3,7", on every
     * confirm. An empty or null classid fails here.
     */
    private void sendData() {
        FormBody.Builder builder = new FormBody.Builder();
        // Every field comes from the extras read in initBundle, except the token and the carousel
        // string built by initCycle. Type 0 routes the reply into the parsing branch of
        // responseSucceed.
        builder.add("token", UserUntil.getToken(context));
        builder.add("carousel", mCarouselUrl);
        builder.add("title", mTitle);
        builder.add("short_title", mfTitle);
        builder.add("price", mPrice);
        builder.add("id", mId);
        builder.add("summary", mImgTv);
        builder.add("sale_category_id", mClassId.substring(0, mClassId.length() - 1));
        builder.add("num", mNum);
        OkHttp.PostRequset(this, "apps/company/productAdd", builder, null, null, 0);
    }

    private void initCycle() {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            // Each image becomes a map under the key image, the shape setImageResources takes.
            Map<String, String> map = new HashMap<>();
            map.put("image", mData.get(i));
            list.add(map);
            // Example: paths a.jpg and b.jpg give a.jpg,b.jpg, with no comma after the last one.
            // Because it appends with +=, this must run only once per screen, as initBundle does.
            if(i==mData.size()-1)
                mCarouselUrl+= mData.get(i).toString() ;
            else
                mCarouselUrl+= mData.get(i).toString()+",";
        }
        mBinding.imagecycleview.setImageResources(list, mAdCycleViewListener);
        Log(mCarouselUrl+"--url");
    }

    private void initView() {
        mBinding.zsvView.setScrollViewListener(this);
        // Fixed editor size and style: height 200, font size 18 and padding 10 on every side.
        mBinding.mEditor.setEditorHeight(200);
        mBinding.mEditor.setEditorFontSize(18);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        mBinding.mEditor.setPadding(10, 10, 10, 10);
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mPrice = bundle.getString("price");
            mData = bundle.getStringArrayList("carousel");
            mTitle = bundle.getString("title");
            mfTitle = bundle.getString("ftitle");
            mImgTv = bundle.getString("mimgtv");
            mBusiness = bundle.getString("Business");
            mCompany_logo = bundle.getString("Company_logo");
            mCompany_name = bundle.getString("Company_name");
            mId = bundle.getString("id");
            mNum = bundle.getString("num");
            mClassId = bundle.getString("classid");
        }
        // initCycle and the view fills run even without extras, and then show the default values.
        initCycle();
        mBinding.title.setText(mTitle);
        mBinding.shorttitle.setText(mfTitle);
        mBinding.mEditor.setHtml(mImgTv);
        mBinding.companyName.setText(mCompany_name);
        mBinding.address.setText(mBusiness);
        LoadImage(mBinding.companyLogo, mCompany_logo);
        mBinding.tvmPrice.setmPrice(mPrice);

    }

    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                // Both outcomes toast the hint. Only code 40000 closes the screen; otherwise the
                // user stays and can confirm again.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    finish();
                } else {
                    Toast(jsonObject.optString("hint"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only the loading state is stopped. No message is shown and the screen stays open.
        stopLoad();
    }
}
