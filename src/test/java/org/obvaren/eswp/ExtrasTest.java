/*
 * Drives three screens under Robolectric. A QR code fed into the capture screen's camera preview
 * must reach the result screen. The web screen must load its given address with token and appsign
 * parameters appended. The home screen must offer an update when a version code of 9.9 is stored,
 * and must close its progress dialog when the stored download address is bad. Each test launches
 * activities through AppRunner and leaves closing them to closeScreens.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import com.activity.ActivityMainHome;
import com.activity.ActivityWeb;
import com.common.Constant;
import com.common.LSharePreference;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zxing.ActivityString;
import com.zxing.CaptureActivity;

/** The scan result, the web page, and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    /**
     * Runs after every test, since none of the tests here close the screens they open.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void aQrCodeBeforeTheCameraIsShownOnTheResultScreen() throws Exception {
        // Registers camera 0 with the shadow so the capture screen has a camera to open; the
        // finally block clears it so later tests start with no camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        try {
            // The CAMERA permission is granted before launch, so the screen starts with it already
            // held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            CaptureActivity capture = AppRunner.launch(CaptureActivity.class, AppRunner.intent(CaptureActivity.class));
            // The opened camera is kept in the private field "camera". It is read by reflection to
            // get the preview size and to drive the preview callback.
            Field opened = CaptureActivity.class.getDeclaredField("camera");
            opened.setAccessible(true);
            Camera camera = (Camera) opened.get(capture);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Encodes at exactly the preview size, so the matrix maps one-to-one onto frame
            // pixels. The UTF-8 hint keeps the Chinese characters intact inside the code.
            BitMatrix code = new QRCodeWriter().encode("扫码内容 123", BarcodeFormat.QR_CODE, size.width, size.height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            // NV21 needs width*height luminance bytes plus half that again for chroma; a 640x480
            // preview gives 307200 + 153600 = 460800 bytes.
            byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: luminance, then chroma
            for (int i = 0; i < size.width * size.height; i++) {
                // Pixel i sits at column i % width and row i / width. A set module becomes 0
                // (dark) and an empty one becomes 255 (light), while the chroma half stays zero.
                frame[i] = (byte) (code.get(i % size.width, i / size.width) ? 0 : 255);
            }
            // Delivers the frame as if the camera had produced it, so decoding runs on this
            // synthetic image.
            shadowOf(camera).invokePreviewCallback(frame);
            ActivityString result = AppRunner.follow(capture, ActivityString.class);
            assertEquals("扫码内容 123", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            ShadowCamera.clearCameraInfo();
        }
    }

    @Test
    public void webPageLoadsTheAppAddressWithTheSession() throws Exception {
        String url = Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=agreement";
        ActivityWeb web = AppRunner.launch(ActivityWeb.class, AppRunner.intent(ActivityWeb.class).putExtra("url", url));
        WebView view = web.findViewById(R.id.webView);
        // The address already carries a query, so the extras follow with '&'. The expected URL has
        // an empty token and appsign=1.
        AppRunner.waitFor("page load", () -> (url + "&token=&appsign=1").equals(shadowOf(view).getLastLoadedUrl()));
    }

    @Test
    public void homeOffersTheUpdateWhenTheServerNamesANewerVersion() throws Exception {
        AppRunner.startServer();
        Context context = RuntimeEnvironment.getApplication();
        // Reads the start settings from the server started above and stores the raw body under
        // "homeurl", so home finds them in preferences.
        try (InputStream in = new URL(Constant.APP_BASE_URL + "apps/start/index").openStream()) {
            LSharePreference.getInstance(context).setString("homeurl", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        LSharePreference.getInstance(context).setString("download_android", Constant.APP_BASE_URL + "app.apk");
        LSharePreference.getInstance(context).setString("android_code", "9.9");
        AppRunner.launch(ActivityMainHome.class, new Intent(context, ActivityMainHome.class));
        List<String> texts = new ArrayList<>();
        Dialog offer = null;
        // Text from every shown dialog is gathered into one growing list. Because of the offer ==
        // null check, offer keeps the first dialog at which the list holds "立即更新", even though
        // later dialogs also see that text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            AppRunner.texts(dialog.getWindow().getDecorView(), texts);
            offer = texts.contains("立即更新") && offer == null ? dialog : offer;
        }
        assertTrue(texts.toString(), texts.toString().contains("9.9"));
        // from a bad stored address nothing downloads, and the progress dialog closes
        LSharePreference.getInstance(context).setString("download_android", "app.apk");
        CartTest.clickText(offer, "立即更新");
        // The newest dialog after the tap is taken as the progress dialog. The test passes once it
        // stops showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        AppRunner.waitFor("progress closed", () -> !progress.isShowing());
    }
}
