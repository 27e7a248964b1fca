/*
 * Edits a company's name, summary and logo. onCreate gets the image presenter and fills the fields
 * from the Intent extras. The logo button opens the multi-image selector, whose result arrives in
 * getImageResult and replaces mImageUrl with the first network URL. The edit button posts all
 * fields with the user token. A reply with code "40000" shows the hint and closes the screen.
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
import com.common.UserUntil;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyIntroduceEditBinding;

@NBSInstrumented
public class ActivityCompanyIntroduceEdit extends BaseActivity implements IHttpRequest, IGetImageActivityResult {
    private ActivityCompanyIntroduceEditBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * Network URL sent as the logo field. It starts from the "logo" extra and is replaced by each
     * picked image.
     */
    private String mImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_introduce_edit);
        // The presenter has to exist before the logo button's listener can use it.
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        initToolBar(mBinding.toolbar);
        initBundle();

        initClick();
    }

    private void initClick() {
        mBinding.ivAddLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Asks the selector for one image under request code REQUEST_IMAGE.
                getMultiImagePresenter.startMultiImageSelectorActivityForResult(1, REQUEST_IMAGE, null, ActivityCompanyIntroduceEdit.this, context);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                upIntroduce();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    private void upIntroduce() {
        // Both responseSucceed and requestFailure stop this loading indicator.
        startLoad(2);
        FormBody.Builder mBody = new FormBody.Builder();
        mBody.add("id", mCompanyId);
        // Inputs are trimmed and sent without checks, so empty fields are posted as empty strings.
        mBody.add("name", mBinding.etName.getText().toString().trim());
        mBody.add("summary", mBinding.etContent.getText().toString().trim());
        mBody.add("logo", mImageUrl);
        mBody.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(this, "apps/company/introductionEdit", mBody, null, null, 0);
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String logo = bundle.getString("logo");
            mBinding.etName.setText(bundle.getString("companyname"));
            mBinding.etContent.setText(bundle.getString("companyin"));
            // With no extras, mCompanyId and mImageUrl keep their empty defaults and the fields
            // stay blank.
            mCompanyId = bundle.getString("id");
            mImageUrl = bundle.getString("logo");
            LoadImage(mBinding.ivLogo, bundle.getString("logo"));
        }
    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    // The screen closes only on success; on any other code the user stays and can
                    // edit and submit again.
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
        stopLoad();
    }

    private GetMultiImagePresenter getMultiImagePresenter;
    /**
     * Request code passed to the selector. getImageResult has a parameter with the same name that
     * hides this field.
     */
    private static final int REQUEST_IMAGE = 2;
    private List<Bitmap> list;

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // Only the first network URL is used. The preview and mImageUrl get the same URL, so the
        // posted logo matches what is shown.
        LoadImage(mBinding.ivLogo, networkImgUrlList.get(0));
        mImageUrl = networkImgUrlList.get(0);
    }
}
