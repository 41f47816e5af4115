/*
 * QR scanning flow. onCreate builds the views in code and limits the reader to QR codes.
 * surfaceCreated opens the camera, sets it up and asks for a single preview frame. That frame's
 * bytes are decoded on one background thread, and the outcome is posted back to the UI thread.
 * There the activity either finishes with the text or asks for one more frame, so at most one
 * frame is in flight at a time. The camera is only touched on the UI thread. releaseCamera runs on
 * surface loss, on setup failure and in onDestroy, which also stops the decoder thread.
 */
package com.example.mylibrary.ErWeiMa.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.viewfinder.ViewfinderPointCallback;

import com.example.mylibrary.ErWeiMa.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 二维码扫描界面: shows the camera preview under a ViewfinderView and decodes preview frames one at
 * a time until a QR code is read. The text is returned with RESULT_OK in the extra "text"; leaving
 * with back, or without a camera, returns RESULT_CANCELED.
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Null until surfaceCreated opens it, and null again after releaseCamera. The UI-thread part
     * of decode checks it before asking for another frame.
     */
    private Camera camera;
    private ViewfinderView viewfinderView;
    /**
     * Used only on the decoder thread once onCreate has set its hints.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    // 解码在后台线程进行，同一时间只解一帧
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();

    /**
     * 打开扫描界面, the result arrives in the caller's onActivityResult with requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    /**
     * Same as start; both open the scanner for a result.
     */
    public static void startForResult(Activity activity, int requestCode) {
        start(activity, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewfinder is added after the SurfaceView so it draws on top of the preview.
        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        viewfinderView = new ViewfinderView(this, null);
        root.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(viewfinderView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);

        // 只识别二维码，可能的点交给扫描框显示
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // The reader calls this callback during decodeWithState, which runs on the decoder thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderPointCallback(viewfinderView));
        // decodeWithState reuses the hints set here, so they must be in place before the first
        // frame.
        reader.setHints(hints);
        // The camera is opened only once the surface exists, because setPreviewDisplay needs a
        // ready holder.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera. It returns null when there is none and throws
            // RuntimeException if the camera can't be opened; the catch below handles that.
            camera = Camera.open();
            if (camera == null) {
                // 没有后置摄像头
                finish();
                return;
            }
            // Turns the preview 90 degrees clockwise. ViewfinderView's point mapping assumes this
            // same turn.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when the device lists it; otherwise the default focus
            // mode stays.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Read after setParameters so the size matches the applied settings. The viewfinder
            // scales result points by it.
            Camera.Size size = camera.getParameters().getPreviewSize();
            viewfinderView.setFrameSize(size.width, size.height);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // A one-shot callback delivers one frame and then stops; decode asks for the next one.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // 摄像头打不开
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here sets camera to null, so a decode that finishes later won't ask for
        // another frame.
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        // The size is read here, before handing off, so the decoder thread never touches the
        // Camera.
        final Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                decode(data, size.width, size.height);
            }
        });
    }

    // 解码一帧: the NV21 frame's first width*height bytes are the luminance plane
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop covers the whole frame and is not mirrored. A 1280x720 NV21 frame uses its
            // first 921600 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            // Throws a ReaderException subclass when no QR code is found in this frame.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧没有二维码
        } finally {
            // Runs after every attempt, found or not, so no state carries over to the next frame.
            reader.reset();
        }
        final Result found = result;
        // Finishing and re-arming the camera happen on the UI thread, which owns the camera.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (found != null) {
                    // The decoded text goes back under the "text" extra.
                    setResult(RESULT_OK, new Intent().putExtra("text", found.getText()));
                    finish();
                } else if (camera != null) {
                    // 继续解下一帧
                    camera.setOneShotPreviewCallback(CaptureActivity.this);
                }
            }
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame is delivered to a released
            // camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        // shutdownNow drops queued frames and interrupts the decoder thread.
        decoder.shutdownNow();
        super.onDestroy();
    }
}
