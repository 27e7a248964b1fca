/*
 * Shows a list of courier entries passed in as JSON, using the product name from the extras as the
 * toolbar title. initView reads the extras, initData builds the adapter from the parsed list and
 * both positions, and the OK button only closes the screen.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.FreightAddTemplateItemSelectCourierAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.custom.Loger;
import com.entity.FreightAddTemplateEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddFreightTemplateSelestCourierBinding;

/**
 * 选择快递
 */
public class ActivityAddFreightTemplateSelestCourier extends BaseActivity{

    private ActivityAddFreightTemplateSelestCourierBinding mBinding = null;
    private String toolbar = "";
    private FreightAddTemplateItemSelectCourierAdapter mAdapter = null;
    /**
     * Public static and shared across openings: it is replaced only when extras are present, so
     * without extras the list from an earlier opening is shown again.
     */
    public static List<FreightAddTemplateEntity.ListBean.SectionBean.ChildBean> mChildBean = new ArrayList<>();

    /**
     * Row and section indexes taken from the extras and passed unchanged to the adapter; getInt
     * yields 0 when a key is missing.
     */
    private int mPosition;
    private int mPosition0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivityAddFreightTemplateSelestCourier.this,R.layout.activity_add_freight_template_selest_courier);

        //私有方法
        initView();
        // initView must run first so the title, positions and list are filled before initData
        // builds the adapter.
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK just closes the screen; no result is set on an intent here.
                finish();
            }
        });
    }

    private void initData() {
        // The title is empty when no extras were passed.
        initToolBar(mBinding.toolbar,toolbar);

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FreightAddTemplateItemSelectCourierAdapter(context,mChildBean,mPosition,mPosition0);
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initView() {
        //接收参数
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String productlist = bundle.getString("productlist");
            // Logs the raw JSON of the courier list.
            Loger.e("0909--"+productlist);
            toolbar = bundle.getString("productname");
            mPosition = bundle.getInt("product_position");
            mPosition0 = bundle.getInt("product_position0");
            // Replaces the shared static list with the parsed one.
            mChildBean = JSON.parseArray(productlist, FreightAddTemplateEntity.ListBean.SectionBean.ChildBean.class);
        }

    }
}
