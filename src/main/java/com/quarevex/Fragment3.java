/*
 * Hosts a FragmentCategoryProduct in the content3 container and wires a search field to it. The
 * search button and the Enter key both pass the field's text to its search method, and the
 * category button opens ActivityClassifyProduct. The child fragment is created in
 * onActivityCreated before any listener can fire, so the field the listeners read is already set.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityClassifyProduct;
import com.base.BaseFragment;
import com.common.CommonUntil;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.Fragment3Binding;

public class Fragment3 extends BaseFragment {
    private Fragment3Binding mBinding = null;
    private FragmentCategoryProduct fragmentCategoryProduct;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment3, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        initFocusChangeView();
        initView();
        initOnClick();
    }

    private void initView() {
        fragmentCategoryProduct=new FragmentCategoryProduct();
        FragmentManager fragmentManager=getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // replace, rather than add, clears whatever fragment content3 already holds before adding
        // the new one.
        fragmentTransaction.replace(R.id.content3,fragmentCategoryProduct);
        // Allows the commit even after the host's state has been saved, at the cost that this
        // transaction may be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The focus flag is passed straight to translationLeft: true on gaining focus,
                // false on losing it.
                if (b) {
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
                StartActivity(ActivityClassifyProduct.class);
            }
        });
        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true, the tap is ignored and no search runs.
                if (CommonUntil.onClick()){
                    return;
                }
                fragmentCategoryProduct.search(mBinding.edittext.getText().toString());
            }
        });
        mBinding.edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key code is checked here. Unlike the button, this path does not consult
                // CommonUntil.onClick.
                if (keyCode== KeyEvent.KEYCODE_ENTER){
                    fragmentCategoryProduct.search(mBinding.edittext.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the field still handles the key
                // itself.
                return false;
            }
        });
    }
}
