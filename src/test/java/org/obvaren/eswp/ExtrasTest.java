package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityMainHome;
import com.activity.ActivityWeb;
import com.common.Constant;
import com.common.LSharePreference;
import com.zxing.ActivityString;
import com.zxing.CaptureActivity;

/** Job 28: the scan result, the web page, and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    @Test
    public void scannedTextIsShownOnTheResultScreen() throws Exception {
        CaptureActivity capture = AppRunner.launch(CaptureActivity.class,
                AppRunner.intent(CaptureActivity.class).putExtra("result", "扫码内容 123"));
        ActivityString result = AppRunner.follow(capture, ActivityString.class);
        assertEquals("扫码内容 123", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void webPageLoadsTheAppAddressWithTheSession() throws Exception {
        String url = Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=agreement";
        ActivityWeb web = AppRunner.launch(ActivityWeb.class, AppRunner.intent(ActivityWeb.class).putExtra("url", url));
        WebView view = web.findViewById(R.id.webView);
        AppRunner.waitFor("page load", () -> (url + "&token=&appsign=1").equals(shadowOf(view).getLastLoadedUrl()));
    }

    @Test
    public void homeOffersTheUpdateWhenTheServerNamesANewerVersion() throws Exception {
        AppRunner.startServer();
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = new URL(Constant.APP_BASE_URL + "apps/start/index").openStream()) {
            LSharePreference.getInstance(context).setString("homeurl", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        LSharePreference.getInstance(context).setString("download_android", Constant.APP_BASE_URL + "app.apk");
        LSharePreference.getInstance(context).setString("android_code", "9.9");
        AppRunner.launch(ActivityMainHome.class, new Intent(context, ActivityMainHome.class));
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            AppRunner.texts(dialog.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.toString().contains("9.9"));
    }
}
