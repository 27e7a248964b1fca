/*
 * Screen that shows a reason text: it sets the toolbar title and puts the "reason" intent extra
 * into its single text view.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderLookReasonBinding;

//查看原因
public class ActivityOrderLookReason extends BaseActivity {
    private ActivityOrderLookReasonBinding mBinding=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_order_look_reason);
        initToolBar(mBinding.toolbar,getString(R.string.tips_look_reason));
        // A missing extra gives null, which TextView shows as empty text.
        mBinding.tv.setText(getIntent().getStringExtra("reason"));
    }
}
