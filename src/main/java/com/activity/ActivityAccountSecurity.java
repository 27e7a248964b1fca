/*
 * Shows an account security screen whose single row opens the reset-password screen, wiring the
 * toolbar before the click listener.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAccountSecurityBinding;

public class ActivityAccountSecurity extends BaseActivity {
    private ActivityAccountSecurityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is passed where DataBindingUtil expects an Activity, so the base class's field
        // must hold this activity.
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_account_security);
        initToolBar(mBinding.toolbar);
        initClick();
    }

    private void initClick() {
        mBinding.rlAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityResetPassword.class);
            }
        });
    }
}
