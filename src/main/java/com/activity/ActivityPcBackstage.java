/*
 * Shows the web backstage address passed in the "url" extra and copies it to the clipboard when
 * tapped, with a tip to open it in a desktop browser.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;
import com.common.CommonUntil;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityPcBackstageBinding;

/**
 * PC后台: shows the address of the shop's web backstage (extra "url"); a tap copies it.
 */
public class ActivityPcBackstage extends BaseActivity {

    private ActivityPcBackstageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pc_backstage);
        initToolBar(binding.toolbar, "PC后台");
        // Read once; the click copies this same value rather than the view's text.
        final String url = getIntent().getStringExtra("url");
        binding.tvUrl.setText(url);
        binding.tvUrl.setOnClickListener(view -> {
            CommonUntil.copy(url, context);
            Toast("已复制，请在电脑浏览器中打开");
        });
    }
}
