/*
 * Shows a company's marketing menu: it reads the company id from the launch extras and opens
 * coupon management or the add-activity-product screen from its two rows.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMarketingBinding;

public class ActivityMarketingActivity extends BaseActivity {

    private ActivityMarketingBinding binding = null;
    String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(context, R.layout.activity_marketing);

        initToolBar(binding.toolbar, getString(R.string.title_marketing));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, the id stays empty.
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
        }
        initClick();
    }

    private void initClick() {
        binding.relCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityCouponManage.class);
            }
        });

        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Bundle();
                StartActivity(ActivityAddActivityProduct.class);
            }
        });
    }
}
