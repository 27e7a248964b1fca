/*
 * Collects a product's title, subtitle, price or price range, stock, categories, carousel images
 * and image-text summary, then forwards them in a Bundle to ActivityProductRelease. On start it
 * requests apps/company/productAdd with the product id, which is empty when adding. A 40000 reply
 * is parsed into mEditProductEntity and, through mHandler, prefills the form when an id was given.
 * Categories return from ActivitySelectionSort and the summary from ActivityImageViewText via
 * onActivityResult, while images arrive from GetMultiImagePresenter in getImageResult, capped at
 * mMaxNum in total. setToase checks the fields in order and retries the load instead of forwarding
 * if the product data never arrived.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.adapter.ListViewImageViewsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.EditProductEntity;
import com.entity.GetImageUrlEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddProductMessageBinding;

/**
 * 信息发布
 */
@SuppressWarnings("ALL")
public class ActivityAddProductMessage extends BaseActivity implements IHttpRequest, IGetImageActivityResult {

    private ActivityAddProductMessageBinding mBinding = null;

    private GetMultiImagePresenter getMultiImagePresenter;

    private ListViewImageViewsAdapter adapter;

    private GetImageUrlEntity mEntity = new GetImageUrlEntity();

    private EditProductEntity mEditProductEntity = new EditProductEntity();

    /**
     * Carousel image URLs shown in the horizontal list; getImageResult either builds the adapter
     * on this list or appends to it and refreshes.
     */
    private List<String> mData = new ArrayList<>();

    /**
     * Image-text summary, returned by ActivityImageViewText under "name" or prefilled from the
     * product's summary.
     */
    private String mImgTv = "";

    private String mCarouselUrl = "";

    private String mProductId = "";

    /**
     * Raw load reply, passed unchanged to ActivitySelectionSort as "urlString".
     */
    private String responseJson = "";

    /**
     * Category ids and names joined without separators; while either is empty, no earlier
     * selection is sent back to the category screen.
     */
    private String mClassId = "";

    private String mClassName = "";

    /**
     * Selected category ids and names, index-aligned, sent to ActivitySelectionSort so it can
     * preselect them.
     */
    private ArrayList<String> listClassId = new ArrayList<>();

    private ArrayList<String> listClassName = new ArrayList<>();

    private ArrayList<String> mSelectPath;

    private Intent mSelectPathdata;

    /**
     * Request codes: REQUEST_IMAGE for the image picker, REQUEST_ONE for the image-text screen,
     * REQUEST_ID for category selection.
     */
    private static final int REQUEST_IMAGE = 2;

    private static final int REQUEST_ONE = 1;

    private static final int REQUEST_ID = 3;

    /**
     * Limit on carousel images across all picks together.
     */
    private int mMaxNum = 5;

    private List<Bitmap> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_product_message);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        initToolBar(mBinding.toolbar);
        // initBundle also starts the load, so mProductId is read before the request is sent.
        initBundle();
        initView();
        initClick();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Any extras bundle switches the title to the update form.
            mProductId = bundle.getString("productid");
            mBinding.tvToolBar.setText(getString(R.string.title_update_product));
        }
        initData();
    }

    /**
     * 需要先请求该接口
     * 如果参数 id=‘’传进去就是添加数据 如果参数传的是ID 就是修改数据
     */
    private void initData() {
        // Type 0 routes the reply to the load branch of responseSucceed.
        OkHttp.GetRequset(this, "apps/company/productAdd?id=" + mProductId + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void initView() {
        CommonUntil.isKeyboard(context, mBinding.etTitle);
    }

    private void initClick() {
        mBinding.ivCanecel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvadd.setVisibility(View.VISIBLE);
                mBinding.llPriceq.setVisibility(View.GONE);
            }
        });
        mBinding.tvadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvadd.setVisibility(View.GONE);
                mBinding.llPriceq.setVisibility(View.VISIBLE);
            }
        });
        mBinding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log(responseJson);
                Bundle bundle = new Bundle();
                bundle.putString("urlString", responseJson);
                // An earlier selection is passed only once one has been made, so the first visit
                // opens with nothing preselected.
                if (!mClassName.equals("") && !mClassId.equals("")) {
                    bundle.putStringArrayList("mClassName", listClassName);
                    bundle.putStringArrayList("mClassId", listClassId);
                }
                StartActivityForResult(ActivitySelectionSort.class, bundle, REQUEST_ID);
            }
        });
        mBinding.llImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("imgtv", mImgTv);
                StartActivityForResult(ActivityImageViewText.class, bundle, REQUEST_ONE);
            }
        });
        mBinding.imgAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 第一次适配器为空 可直接选择最大数量的图片
                 */
                if (adapter == null) {
                    // With no adapter yet, no images are held, so the full limit is offered.
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum, REQUEST_IMAGE, null, ActivityAddProductMessage.this, context);
                } else {
                    /**
                     * 判断当前适配器的大小
                     */
                    if (adapter.getCount() >= mMaxNum) {
                        Toast(getString(R.string.tips_imgmorechoose) + adapter.getCount() + getString(R.string.tips_zhang));
                    } else {
                        // Only the remaining slots are offered, e.g. a limit of 5 with 3 images
                        // held gives 2.
                        int mNum = mMaxNum - adapter.getCount();
                        /**
                         * 当前可选图片数量
                         */
                        getMultiImagePresenter.startMultiImageSelectorActivityForResult(mNum, REQUEST_IMAGE, null, ActivityAddProductMessage.this, context);
                    }
                }
            }
        });
        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToase();
            }
        });
    }

    void setToase() {
        // A price range whose start exceeds its end, e.g. 80 and 50, is rejected before any other
        // check.
        if (!mBinding.etStart.getText().toString().equals("")) {
            if (!mBinding.etEnd.getText().toString().equals("")) {
                if (Double.parseDouble(mBinding.etStart.getText().toString()) > Double.parseDouble(mBinding.etEnd.getText().toString())) {
                    Toast(getString(R.string.tips_moneyerror));
                    return;
                }
            }
        }
        // Required fields are checked in this order, and only the first missing one is reported.
        if (mBinding.etTitle.getText().toString().equals("")) {
            Toast(getString(R.string.tips_input_title));
        } else if (mBinding.etFTitle.getText().toString().equals("")) {
            Toast(getString(R.string.tips_input_second_title));
        } else if (mBinding.etStart.getText().toString().equals("")) {
            Toast(getString(R.string.tips_input_price));
        } else if (mBinding.etNum.getText().toString().equals("")) {
            Toast(getString(R.string.tips_stock));
        } else if (mBinding.etClass.getText().toString().equals("")) {
            Toast(getString(R.string.tips_category));
        } else if (mData.size() > 5) {
            Toast(getString(R.string.tips_img_more));
        } else if (mEditProductEntity.getList() == null) {
            initData();
        } else {
            String mPrice;
            // Price is the start value alone, or "start,end" for a range, e.g. "50,80";
            // setEditData splits the same format.
            if (mBinding.etEnd.getText().toString().equals("")) {
                mPrice = mBinding.etStart.getText().toString();
            } else {
                mPrice = mBinding.etStart.getText().toString() + "," + mBinding.etEnd.getText().toString();
            }
            Bundle bundle = new Bundle();
            bundle.putString("price", mPrice);
            // putStringArrayList takes an ArrayList, so mData is cast to one.
            bundle.putStringArrayList("carousel", (ArrayList<String>) mData);
            bundle.putString("title", mBinding.etTitle.getText().toString());
            bundle.putString("ftitle", mBinding.etFTitle.getText().toString());
            bundle.putString("mimgtv", mImgTv);
            // Product id and company fields come from the load reply, not from the form.
            bundle.putString("id", mEditProductEntity.getList().getDetail().getProduct_id());
            bundle.putString("Business", mEditProductEntity.getList().getDetail().getBusiness());
            bundle.putString("Company_logo", mEditProductEntity.getList().getDetail().getCompany_logo());
            bundle.putString("Company_name", mEditProductEntity.getList().getDetail().getCompany_name());
            bundle.putString("classid", mClassId);
            bundle.putString("num", mBinding.etNum.getText().toString().trim());
            StartActivity(ActivityProductRelease.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are taken whenever data comes back, without checking resultCode.
        if (requestCode == REQUEST_ONE && data != null) {
            mImgTv = data.getStringExtra("name");
            mBinding.tvImgName.setText(getString(R.string.tips_img_word_edit));
            mBinding.tvImgName.setTextColor(ContextCompat.getColor(context, R.color.app_btn_blue));
        }
        if (requestCode == REQUEST_ID && data != null) {
            // Both strings are reset first, so a new selection replaces the old one instead of
            // appending to it.
            mClassName = "";
            mClassId = "";
            listClassId = data.getStringArrayListExtra("id");
            listClassName = data.getStringArrayListExtra("name");
            // Ids and names are concatenated without separators, e.g. ids 3 and 12 give "312";
            // names are read at the same indices as ids.
            for (int i = 0; i < listClassId.size(); i++) {
                mClassName += listClassName.get(i);
                mClassId += listClassId.get(i);
            }
            mBinding.etClass.setText(mClassName);
        }
    }

    private void setEditData() {
        // Existing pictures fill mData and the adapter, so the image limit check counts them.
        mData = mEditProductEntity.getList().getDetail().getPic_url();
        adapter = new ListViewImageViewsAdapter(context, mEditProductEntity.getList().getDetail().getPic_url());
        mBinding.horizontialListview.setAdapter(adapter);

        for (int i = 0; i < mEditProductEntity.getList().getDetail().getPic_url().size(); i++) {
            if (i == mEditProductEntity.getList().getDetail().getPic_url().size() - 2) {
                mCarouselUrl = mCarouselUrl + mEditProductEntity.getList().getDetail().getPic_url().get(i).toString();
            } else {
                mCarouselUrl = mCarouselUrl + mEditProductEntity.getList().getDetail().getPic_url().get(i).toString() + ",";
            }
        }
        // Skipped when the product has no pictures, because the string is still empty.
        if (!mCarouselUrl.isEmpty()) {
            mCarouselUrl = mCarouselUrl.substring(0, mCarouselUrl.length() - 1);
        }
        mBinding.etTitle.setText(mEditProductEntity.getList().getDetail().getTitle());//标题
        mBinding.etFTitle.setText(mEditProductEntity.getList().getDetail().getShort_title());//副标题
        mBinding.etNum.setText(mEditProductEntity.getList().getDetail().getNum());//库存
        // A comma in the stored price marks a range, e.g. "50,80" puts 50 in the start field and
        // 80 in the end field.
        if (mEditProductEntity.getList().getDetail().getPrice().contains(",")) {//价格
            String[] split = mEditProductEntity.getList().getDetail().getPrice().split(",");
            mBinding.etStart.setText(split[0]);
            mBinding.etEnd.setText(split[1]);
        } else {
            mBinding.etStart.setText(mEditProductEntity.getList().getDetail().getPrice());
        }
        // A non-empty stored summary is treated like a returned image-text and marked as edited.
        if (!mEditProductEntity.getList().getDetail().getSummary().equals("")) {
            mImgTv = mEditProductEntity.getList().getDetail().getSummary();
            mBinding.tvImgName.setText(getString(R.string.tips_img_word_edit));
            mBinding.tvImgName.setTextColor(ContextCompat.getColor(context, R.color.app_btn_blue));
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            // Kept whatever the reply code is, since the category screen receives it as-is.
            responseJson = s;
            Log(responseJson + "====data");
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                // Only a 40000 reply is parsed; otherwise mEditProductEntity keeps its value, and
                // setToase retries the load while its list is null.
                if (jsonObject.optString("code").equals("40000")) {
                    mEditProductEntity = JSON.parseObject(responseJson, EditProductEntity.class);
                    // Prefill runs through message 2 of mHandler instead of being called directly.
                    mHandler.sendEmptyMessage(2);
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

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // The first pick creates the adapter on the returned list, and later picks append to mData
        // and refresh.
        if (adapter == null) {
            mData = networkImgUrlList;
            adapter = new ListViewImageViewsAdapter(context, mData);
            mBinding.horizontialListview.setAdapter(adapter);
        } else {
            mData.addAll(networkImgUrlList);
            adapter.notifyDataSetChanged();
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new ListViewImageViewsAdapter(context, mData);
                mBinding.horizontialListview.setAdapter(adapter);
            }
            if (msg.what == 2) {
                // The form is prefilled only when editing; for a new product the loaded entity is
                // kept only for setToase.
                if (!mProductId.equals("")) {
                    setEditData();
                }
            }
        }
    };
}
