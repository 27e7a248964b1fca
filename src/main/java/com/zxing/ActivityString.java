/*
 * Shows one string handed over in the launching Intent's extras under the key "string", on a
 * detail screen with a white-titled toolbar. onCreate binds the layout first, because the toolbar
 * and text view are reached through the binding, then copies the extra into the name text view;
 * without extras the view keeps its inflated text.
 */
package com.zxing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.base.BaseActivity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityStringBinding;

public class ActivityString extends BaseActivity {

    private ActivityStringBinding mBinding = null;

    private String mString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_string);

        initToolBar(mBinding.toolbar);
        mBinding.toolbar.setTitle(context.getString(R.string.detail));
        mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_white));

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            Log("-----------ActivityString");
            mString = bundle.getString("string");

            mBinding.tvName.setText(mString);
        }
    }
}
