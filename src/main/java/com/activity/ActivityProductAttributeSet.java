/*
 * Lets the user fill in a product's attribute values, with image picking, and writes the uploaded
 * image addresses back into the product being built in ActivityAddProduct. The attribute list
 * arrives as a JSON string in the launching intent and is shown in a RecyclerView through
 * ProductAttributeSetAdapter. An EventBus event of type 1 records which section, item and child it
 * is for, then opens the multi-image picker. The picker's callback stores the returned addresses
 * in both ActivityAddProduct.mEntity and the local list, then refreshes the adapter.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.ProductAttributeSetAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.custom.Loger;
import com.entity.AddProductEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.view.event.MsgAddProductEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductAttributeSetBinding;

/**
 * 产品属性设置
 */
public class ActivityProductAttributeSet extends BaseActivity implements IHttpRequest, IGetImageActivityResult {
    private String toolbar = "";
    private ActivityProductAttributeSetBinding mBinding = null;
    private GetMultiImagePresenter getMultiImagePresenter;
    private static final int REQUEST_IMAGE = 2;
    /**
     * Static and shared: replaced on every initBundle that finds extras, and handed to the adapter
     * as the same list object, so changes to one of its entries show after notifyDataSetChanged.
     */
    public static List<AddProductEntity.ListBean.SectionBean.ChildBean> childBean = new ArrayList<>();
    /**
     * Static and reassigned in every initView, so it points at the adapter of the most recently
     * created screen.
     */
    public static ProductAttributeSetAdapter mAdapter = null;
    /**
     * mPos0, mPos and mPositions are captured from the event and later read by getImageResult to
     * locate the child that receives the images.
     */
    private int mPos;
    private int mPos0;
    private int mPositions;
    /**
     * mPosition and mPosition0 come from the intent and are only passed to the adapter.
     */
    private int mPosition;
    private int mPosition0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_attribute_set);
        // Registration comes before initBundle and initView and is paired with unregister in
        // onDestroy, so no event is delivered after the screen is gone.
        EventBus.getDefault().register(this);
        initBundle();
        initView();
        initClick();
    }

    /**
     * Confirm only closes the screen, because picked images are already written into the shared
     * entity in getImageResult.
     */
    private void initClick() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //初始化初始化接口传递过来的数据
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String productlist = bundle.getString("productlist");
            Loger.e("0909--" + productlist);
            toolbar = bundle.getString("productname");
            mPosition = bundle.getInt("product_position");
            mPosition0 = bundle.getInt("product_position0");
            childBean = JSON.parseArray(productlist, AddProductEntity.ListBean.SectionBean.ChildBean.class);
        }
    }

    //初始化RecycleView
    private void initView() {
        initToolBar(mBinding.toolbar,toolbar);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ProductAttributeSetAdapter(context, childBean, mPosition,mPosition0);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        stopLoad();
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * Under the EventBus naming convention this runs on the main thread; events of any other type
     * are ignored.
     */
    public void onEventMainThread(MsgAddProductEvent event) {
        if (event.getType() == 1) {
            mPos = event.getPos();
            mPos0 = event.getPos0();
            mPositions = event.getPosition();
            // getNum is a string that is parsed as the picker's maximum image count, so "3" allows
            // up to three images and a non-numeric value throws NumberFormatException.
            getMultiImagePresenter.startMultiImageSelectorActivityForResult(Integer.parseInt(event.getNum()), REQUEST_IMAGE, null, this, context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取上传图片的结果的回调
     *
     * @param localImgUrlList   将用于上传的本地图片存储路径
     * @param bitmapList        Bitmap集合
     * @param imgBase64         转换成Base64字节流
     * @param imgSuffix         图片的后缀
     * @param requestCode       请求处理本Activity的标识符
     * @param networkImgUrlList 网络请求上传完成之后，服务器返回的图片地址
     * @param mCarouselUrl      网络请求上传完成之后，服务器返回的最后一张图片的地址
     */
    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix,
                               int requestCode, List<String> networkImgUrlList, String mCarouselUrl) {
        // Path through the shared entity: section list mPos0, item mPos, then child mPositions;
        // for example 1, 0, 2 reaches the third child of the first item in section 1. The same
        // index in childBean is also updated, so the saved product and the on-screen list agree.
        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(mPositions).setValue(networkImgUrlList);
        childBean.get(mPositions).setValue(networkImgUrlList);
        mAdapter.notifyDataSetChanged();
    }

}
