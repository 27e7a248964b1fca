/*
 * Lets the user pick product categories for a field of the product form. initBundle parses the
 * category list and the field's section and row positions from the extras, and initView shows that
 * list. Each pick is stored in the static collections of AddProduCtselectCategorymip. The OK
 * button, the toolbar arrow and the hardware back key each flatten the chosen ids and names into
 * comma-separated text. They write that text into slots 0 and 1 of the field value in
 * ActivityAddProduct.mEntity, so ActivityAddProduct.mEntity must already hold that section and
 * row.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.adapter.AddProduCtselectCategoryAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.common.StatusBarCompat2;
import com.custom.AddProduCtselectCategorymip;
import com.custom.Loger;
import com.entity.AddProductEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddProduCtselectCategoryBinding;

public class ActivityAddProduCtselectCategory extends BaseActivity {


    private SwipeBackLayout mSwip;
    /**
     * Public static, so other classes can reach this screen's views; it is replaced on each
     * create.
     */
    public static ActivityAddProduCtselectCategoryBinding mBinding = null;
    /**
     * Stays an empty list when no extras are passed.
     */
    private List<AddProductEntity.ListBean.CategoryBean> category = new ArrayList<>();

    private AddProduCtselectCategoryAdapter mAdapter = null;

    /**
     * mPosition0 is the section index and mPosition the row index into ActivityAddProduct.mEntity;
     * both default to 0 when missing.
     */
    private int mPosition, mPosition0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivityAddProduCtselectCategory.this, R.layout.activity_add_produ_ctselect_category);

        //接收Bundle
        initBundle();
        //私有方法
        initView();

        initClick();
    }

    private void initClick() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the first and last characters of the text and then every space, so "[12,
                // 15]" becomes "12,15" and "[]" becomes ""; text shorter than two characters makes
                // substring throw.
                String mIdInfo = AddProduCtselectCategorymip.mSelectedCids.toString().substring(1, AddProduCtselectCategorymip.mSelectedCids.toString().length() - 1).replace(" ", "");
                // Slot 0 of the field value holds the ids and slot 1 the names; the list needs at
                // least two entries or set throws.
                ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(0, mIdInfo);

                // Spaces inside names are removed as well, so "[Red Tea, Milk]" becomes
                // "RedTea,Milk".
                String mNameInfo = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1).replace(" ", "");
                ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(1, mNameInfo);

                // The names keep their spaces here, e.g. "a, b", and this value is shown in tvName
                // the next time the screen opens.
                AddProduCtselectCategorymip.mNames = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1);
                finish();
            }
        });
    }

    private void initView() {
        //状态栏颜色
        StatusBarCompat2.setStatusBarColor(context);

        //滑动返回
        mSwip = getSwipeBackLayout();
        //设置滑动属性
        mSwip.setEnableGesture(false);

        //标题
        mBinding.toolbar.setTitle(getString(R.string.title_category));
        mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        //背景颜色
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);

        //设置布局管理器
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the list parsed in initBundle, which ran earlier in onCreate.
        mAdapter = new AddProduCtselectCategoryAdapter(context, category);
        mBinding.rvView.setAdapter(mAdapter);
        // Shows the names saved by the last confirm.
        mBinding.tvName.setText(AddProduCtselectCategorymip.mNames);

    }

    private void initBundle() {
        //接收参数
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String select_category = bundle.getString("select_category");

            //行数
            mPosition = bundle.getInt("product_position");
            mPosition0 = bundle.getInt("product_position0");

            // Replaces the empty default with the parsed category list.
            category = JSON.parseArray(select_category, AddProductEntity.ListBean.CategoryBean.class);
        }

        // The toolbar arrow repeats the OK write-back before closing.
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mIdInfo = AddProduCtselectCategorymip.mSelectedCids.toString().substring(1, AddProduCtselectCategorymip.mSelectedCids.toString().length() - 1).replace(" ", "");
                ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(0, mIdInfo);

                String mNameInfo = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1).replace(" ", "");
                ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(1, mNameInfo);

                AddProduCtselectCategorymip.mNames = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the same write-back before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String mIdInfo = AddProduCtselectCategorymip.mSelectedCids.toString().substring(1, AddProduCtselectCategorymip.mSelectedCids.toString().length() - 1).replace(" ", "");
            ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(0, mIdInfo);

            String mNameInfo = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1).replace(" ", "");
            ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(1, mNameInfo);

            AddProduCtselectCategorymip.mNames = AddProduCtselectCategorymip.mSelectedNames.toString().substring(1, AddProduCtselectCategorymip.mSelectedNames.toString().length() - 1);
            // Logs the updated field as JSON.
            Loger.e("--0909分类---" + new Gson().toJson(ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition)));
            // Logs the length of the name list's bracketed text.
            Loger.e(AddProduCtselectCategorymip.mSelectedNames.toString().length());
        }
        // Every key, back included, still goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
