package com.zxing;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.base.BaseActivity;

import org.obvaren.eswp.R;

/**
 * 扫一扫: a scanned text is shown by ActivityString. There is no camera here, so the text comes
 * from the launching intent's extra "result"; without it the screen only says that no camera
 * can be used.
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "扫一扫");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("result") != null) {
            handleDecode(bundle.getString("result"));
        }
    }

    /** Hands the scanned text on to ActivityString and closes the scanner. */
    private void handleDecode(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("string", result);
        StartActivity(ActivityString.class, bundle);
        finish();
    }
}
