/*
 * Hosts a FragmentCategoryProduct in the content3 container, under a toolbar with a search field.
 * The activity does no searching of its own: the search button and the Enter key both pass the
 * field's text to the fragment's search method. Gaining or losing focus on the field calls its
 * translationLeft method with true or false. The classification button closes the screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.base.BaseActivity;
import com.quarevex.FragmentCategoryProduct;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductBinding;

public class ActivityProduct extends BaseActivity {
    /**
     * Created once in initView; the search handlers call it, so initView must run before any
     * search.
     */
    private FragmentCategoryProduct fragmentCategoryProduct;
    private ActivityProductBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        initToolBar(mBinding.toolbar, "");
        initFocusChangeView();
        initView();
        initOnClick();
    }

    /**
     * commitAllowingStateLoss lets the fragment be placed even if the activity's state has already
     * been saved, where commit would throw.
     */
    private void initView() {
        // 获取fragment的实例
        fragmentCategoryProduct = new FragmentCategoryProduct();
        // 获取support包的FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开始一个事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 第一个参数是容器的id
        fragmentTransaction.replace(R.id.content3, fragmentCategoryProduct);
        // 提交一个事务
        fragmentTransaction.commitAllowingStateLoss();
    }

    /*焦点改变 弹出 左右移动*/
    private void initFocusChangeView() {
        // translationLeft gets true when the field gains focus and false when it loses it.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initOnClick() {
        mBinding.btnFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 点击搜索
        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, with no trimming, so an empty or blank query still
                // reaches the fragment.
                String tag = mBinding.edittext.getText().toString();
                fragmentCategoryProduct.search(tag);
            }
        });
        mBinding.edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // This handler checks only the key code, not whether the key is pressed or
                // released.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    String tag = mBinding.edittext.getText().toString();
                    fragmentCategoryProduct.search(tag);
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });
    }
}
