/*
 * Loads a product form definition from the URL passed in the launching intent, shows its sections
 * in a RecyclerView through AddProductAdapter, and posts the edited sections back to the same URL.
 * The GET reply (request type 0) replaces the static mEntity and builds the adapter, and the POST
 * reply (type 1) closes the screen when the server code is 40000. Image picking starts from
 * MsgsEvent posts of type 1 on the EventBus, which record the section and item indices.
 * getImageResult then writes the uploaded image URLs into that item and refreshes the list.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.AddProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.AddProduCtselectCategorymip;
import com.custom.Loger;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.view.event.MsgsEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddProductBinding;

/**
 * 添加商品
 */
@SuppressWarnings("ALL")
public class ActivityAddProduct extends BaseActivity implements IHttpRequest, IGetImageActivityResult {

    private ActivityAddProductBinding mBinding = null;

    private GetMultiImagePresenter getMultiImagePresenter;

    /**
     * Static field that initView resets to an empty entity and that each successful load
     * reassigns, so other classes reading it see whichever screen set it last.
     */
    public static AddProductEntity mEntity = null;

    /**
     * Base endpoint from the intent extra "url"; the load adds token and id query parameters,
     * while the submit posts to it bare.
     */
    private String MURL = "";

    private AddProductAdapter mAdapter = null;

    /**
     * Item index (mPos) and section index (mPos0) of the entry waiting for images, taken from the
     * latest type 1 MsgsEvent and read in getImageResult.
     */
    private int mPos, mPos0;

    /**
     * Product id from the intent; when it is empty, initView clears the category selection held in
     * static fields of AddProduCtselectCategorymip.
     */
    private String mProductId = "";

    private String mToolBarName = "";

    private int mMaxNum;

    private static final int REQUEST_IMAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_product);
        // Registered before loading so image-pick events arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initBundle must run first because initView and initData read mProductId and MURL from
        // it.
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initBundle() {
        // An empty stored guide flag means the guide overlay has not been shown yet; it is shown
        // once and a non-empty flag is stored so later visits skip it.
        if (UserUntil.getGuideAdd(context).equals("")) {
            stopLoad();
            mBinding.ivIamge.setVisibility(View.VISIBLE);
            UserUntil.setGuideAdd(context, "guideadd");
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mProductId = bundle.getString("id");
            MURL = bundle.getString("url");
            mToolBarName = bundle.getString("name");
            initToolBar(mBinding.toolbar, mToolBarName);
        }
    }

    private void initView() {
        // A new product (empty id) starts with no selected categories, so leftover static
        // selection state is cleared.
        if (mProductId.equals("")) {
            AddProduCtselectCategorymip.mNames = "";
            AddProduCtselectCategorymip.mSelectedCids.clear();
            AddProduCtselectCategorymip.mSelectedNames.clear();
        }
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        // Empty placeholder until the load reply replaces it.
        mEntity = new AddProductEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initClick() {
        mBinding.ivIamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivIamge.setVisibility(View.GONE);
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit runs only when CommonUntil.onClick() returns false.
                if (!CommonUntil.onClick()) {
                    setUrlData();
                }
            }
        });
    }

    private void setUrlData() {
        Gson gson = new Gson();
        Loger.e(gson.toJson(mEntity.getList().getSection()));
        FormBody.Builder builder = new FormBody.Builder();
        // The sections, including image URLs written by getImageResult, go as one JSON string in
        // the "datas" form field.
        builder.add("datas", gson.toJson(mEntity.getList().getSection()));
        builder.add("token", UserUntil.getToken(context));
        // Type 1 routes the reply to the submit branch of responseSucceed.
        httpPostRequset(this, MURL, builder, null, null, 1);
    }

    private void initData() {
        startLoad(1);
        // Type 0 marks the load request; the id parameter is empty for a new product.
        httpGetRequset(this, MURL + "?token=" + UserUntil.getToken(context) + "&id=" + mProductId, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            // Replaces the placeholder so later image results and the submit work on the server's
            // structure.
            mEntity = JSON.parseObject(s, AddProductEntity.class);
            mAdapter = new AddProductAdapter(context,
                    mEntity.getList().getSection(),
                    mEntity.getList().getCategory());
            mBinding.rvView.setAdapter(mAdapter);
        }
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Code 40000 counts as success: the hint is shown and the screen closes, while any
                // other code only shows the hint.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    finish();
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    public void onEventMainThread(MsgsEvent event) {
        if (event.getType() == 1) {
            mPos = event.getPos();
            mPos0 = event.getPos0();
            // The event's num string is parsed to an integer and caps how many images the picker
            // allows.
            mMaxNum = Integer.parseInt(event.getNum());
            getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum, REQUEST_IMAGE, null, this, context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // Index order is section first (mPos0), then item (mPos); the item's value becomes the
        // whole list of uploaded URLs, replacing any earlier value.
        mEntity.getList().getSection().get(mPos0).get(mPos).setValue(networkImgUrlList);
        mAdapter.notifyDataSetChanged();
    }
}
