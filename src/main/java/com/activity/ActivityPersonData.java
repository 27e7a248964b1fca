/*
 * Edits the signed-in member's profile, starting from a JSON snapshot of the member passed in the
 * intent's "myInfo" extra. initView parses that snapshot with Gson and fills the name, phone,
 * avatar and company rows. Tapping the avatar opens an image picker through
 * GetMultiImagePresenter, and getImageResult stores the chosen image's network URL in head_pic.
 * The confirm button posts the edited name and head_pic with the token, and responseSucceed closes
 * the screen when the server accepts it. The account-security row opens only for members whose
 * utype is "0".
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.MyNewEntity;
import com.google.gson.Gson;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityPersonDataBinding;

/**
 * 个人信息修改 <br/>
 */
public class ActivityPersonData extends BaseActivity implements IGetImageActivityResult, IHttpRequest {
    private ActivityPersonDataBinding mBinding = null;
    /**
     * 个人信息
     **/
    private MyNewEntity myInfo = null;
    /**
     * Image picker presenter bound to this activity; it reports picked images back through
     * getImageResult.
     */
    private GetMultiImagePresenter getMultiImagePresenter;
    /**
     * Used both as the picker's request code and as the result code passed to setResult.
     */
    private static final int REQUEST_IMAGE = 1;
    private String p_head_pic_url;
    private String p_username;
    private String p_company_name;
    private String p_mail;
    private String p_mobile;

    /**
     * Avatar URL sent on upload. It starts empty, is set to the current avatar in initView, and is
     * replaced by a newly picked image, so an untouched avatar is sent unchanged.
     */
    private String head_pic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_data);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        initToolBar(mBinding.toolbar);
        initView();
        initClick();
    }

    private void initClick() {
        /*编辑头像*/
        mBinding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log("xx初始化点击 编辑图片");
                getMultiImagePresenter.startMultiImageSelectorActivityForResult(1, REQUEST_IMAGE, null, ActivityPersonData.this, context);
            }
        });

        /*上传资料*/
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadData();
                // The result is set as soon as the upload is sent, before any server response
                // arrives.
                setResult(REQUEST_IMAGE);
                Log("xx上传资料");
            }
        });

        /*账号与安全 */
        mBinding.rlAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members whose utype is not "0" get a toast instead of the security screen.
                if (myInfo.getList().getMember_info().getUtype().equals("0")) {
                    StartActivity(ActivityAccountSecurity.class);
                } else {
                    Toast(getString(R.string.ActivityAccountSecurity));
                }
            }
        });
    }

    private void upLoadData() {
        FormBody.Builder body = new FormBody.Builder();
        body.add("name", mBinding.etUsername.getText().toString().trim());
        body.add("head_pic", head_pic);
        body.add("token", UserUntil.getToken(context));
        // Posts a form with the fields name, head_pic and token; the reply arrives in
        // responseSucceed or requestFailure.
        OkHttp.PostRequset(this, "apps/member/memberInfoEdit", body, null, null, 0);
    }


    /**
     * 初始化  View属性
     */
    private void initView() {
        Intent mIntent = getIntent();
        Bundle mBundle = mIntent.getExtras();
        if (mBundle != null) {
            String myInfoJson = mBundle.getString("myInfo");
            // Converts the JSON string that the launching screen put under "myInfo" back into the
            // entity that the rest of this class reads.
            myInfo = new Gson().fromJson(myInfoJson, MyNewEntity.class);
            p_head_pic_url = myInfo.getList().getMember_info().getHead_pic();
            head_pic = myInfo.getList().getMember_info().getHead_pic();
            p_username = myInfo.getList().getMember_info().getUsername();
            p_company_name = myInfo.getList().getMember_info().getCompany_name();
            p_mobile = myInfo.getList().getMember_info().getMobile();

            /*邮箱 */
            if (!CommonUntil.isEmpty(p_mail)) {
                mBinding.rlMail.setVisibility(View.VISIBLE);
                mBinding.tvMail.setText(p_mail);
            }
            /*手机号 */
            if (!CommonUntil.isEmpty(p_mobile)) {
                mBinding.tvPhone.setText(p_mobile);
            }
            if (!CommonUntil.isEmpty(p_username)) {
                mBinding.etUsername.setText(p_username);
            } else {
                // The hint string is set as real text, so if the user leaves it unchanged it is
                // what upLoadData sends as the name.
                mBinding.etUsername.setText(getString(R.string.tips_name));
            }
            /*头像：*/
            if (!CommonUntil.isEmpty(p_head_pic_url)) {
                LoadImage(mBinding.ivHeadPic, p_head_pic_url, CommonUntil.dip2px(context, 50), CommonUntil.dip2px(context, 50));
            } else {
                mBinding.ivHeadPic.setBackgroundResource(R.mipmap.ic_acquiescent);
            }
            /*  公司名称:*/
            if (!CommonUntil.isEmpty(p_company_name)) {
                // The company row is shown only when the stored "index_template" preference is
                // neither "3" nor "4"; otherwise it keeps the visibility set in the layout.
                if (!LSharePreference.getInstance(context).getString("index_template").equals("3") && !LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    mBinding.rlCompany.setVisibility(View.VISIBLE);
                    mBinding.tvCompanyName.setText(p_company_name);
                }
            } else {
                mBinding.tvCompanyName.setText(getString(R.string.tips_company_name));
            }
        } else {
            if (!CommonUntil.isEmpty(myInfo.getList().getMember_info().getCompany_id())) {
                mBinding.rlCompany.setVisibility(View.VISIBLE);
                mBinding.rlMail.setVisibility(View.VISIBLE);
                mBinding.tvCompanyName.setText(R.string.tips_company_name);
                mBinding.ivHeadPic.setBackgroundResource(R.mipmap.ic_acquiescent);
                mBinding.etUsername.setText(getString(R.string.tips_name));
            }
        }
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // Only the first network URL is kept, and it is what the next upload sends as head_pic.
        head_pic = networkImgUrlList.get(0);
        LoadImage(mBinding.ivHeadPic, head_pic);
    }

    @Override
    public void responseSucceed(int type, String json, Object c) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The screen closes only on code "40000"; any other code keeps the user here with the
            // server's hint shown.
            if (jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint"));
                Log("xx成功");
                finish();
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On a network failure the loading indicator is stopped and nothing else changes.
        stopLoad();
    }
}
