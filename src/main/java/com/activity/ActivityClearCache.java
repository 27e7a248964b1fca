/*
 * Shows the size of the app's external cache directory and lets the user empty it or open the
 * app's system settings page. onCreate binds the layout, fills the size label through caches, and
 * then wires both buttons to onClick. Clearing the cache calls caches again, so the label shows
 * the size that is left.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.CleanUtils;
import com.common.CacheUtill;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityClearCacheBinding;

@NBSInstrumented
public class ActivityClearCache extends BaseActivity implements View.OnClickListener {
    private ActivityClearCacheBinding mBinding = null;
    private File cacheFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_clear_cache);
        initToolBar(mBinding.toolbar, getString(R.string.title_clear_cache));
        caches();
        initClick();

    }

    private void initClick() {
        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnGetSettings.setOnClickListener(this);
    }

    public void caches() {
        try {
            // Any exception from locating, creating or measuring the directory is caught below,
            // and the label then keeps its previous text.
            cacheFile = new File(context.getExternalCacheDir().toString());
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            long folderSize = CacheUtill.getFolderSize(cacheFile);
            String cache = CacheUtill.getFormatSize(folderSize);
            mBinding.tvName.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                CleanUtils.cleanExternalCache(context);
                // Measures the directory again after cleaning so the label does not keep showing
                // the size from before the clear.
                caches();
                break;
            case R.id.btn_getSettings:
                AppUtils.getAppDetailsSettings(context);
                break;
        }
    }
}
