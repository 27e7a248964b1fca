package com.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import org.obvaren.eswp.R;

/**
 * 扫一扫: opens the device's camera, decodes its preview frames with zxing and hands the first
 * decoded text to ActivityString. Without a camera (or without leave to use it) the screen only
 * says that no camera can be used.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    /** The preview surface while it exists. */
    private SurfaceHolder surface;
    /**
     * One reader serves every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "扫一扫");
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
        // Only asks for permission when a camera exists. The camera itself is opened in onResume.
        if (Camera.getNumberOfCameras() > 0 && !permitted()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    private boolean permitted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a camera or permission, the "no camera" text stays visible.
        if (Camera.getNumberOfCameras() == 0 || !permitted()) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return; // in use by another app
        }
        if (camera == null) {
            return; // no back-facing camera
        }
        camera.setPreviewCallback(this);
        findViewById(R.id.tv_capture).setVisibility(View.GONE);
        // The surface may not exist yet; surfaceCreated starts the preview then.
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before release so no frame arrives for a released camera.
            // Releasing frees the camera for other apps.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        // Needs both the camera (onResume) and the surface (surfaceCreated), which can come in
        // either order.
        if (camera != null && surface != null) {
            try {
                camera.setPreviewDisplay(surface);
                camera.startPreview();
            } catch (IOException e) {
                Log(e.getMessage());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    /** Decodes a preview frame, whose first width x height bytes are its luminance; a frame without a code waits for the next. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // Reads the whole frame, with no crop and no mirroring.
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // Stops further frames, so one code starts ActivityString only once.
            camera.setPreviewCallback(null);
            handleDecode(text);
        } catch (ReaderException e) {
            // no code in this frame
        }
    }

    /** Hands the scanned text on to ActivityString and closes the scanner. */
    private void handleDecode(String result) {
        Bundle bundle = new Bundle();
        // ActivityString reads the result under the key "string".
        bundle.putString("string", result);
        StartActivity(ActivityString.class, bundle);
        finish();
    }
}
