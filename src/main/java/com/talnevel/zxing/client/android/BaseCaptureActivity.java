/*
 * Base camera barcode scanner; subclasses supply the preview SurfaceView, the viewfinder overlay
 * and what to do with a result. onResume creates a new CameraManager and reads a ScanConfig from
 * the intent extra "scan_config", falling back to a default one. It then sets up the beep, light
 * and inactivity helpers and the set of barcode formats. The camera starts at once if a surface
 * already exists, or otherwise from surfaceCreated; both routes first check camera permission and
 * can finish in onRequestPermissionsResult. initCamera attaches the preview and creates the
 * CaptureActivityHandler, whose decoded results come back through handleDecode, and onPause tears
 * the handler and camera down so that each resume starts over.
 */
package com.talnevel.zxing.client.android;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalbero.zhy.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import app.common.scan.client.capture.AmbientLightManager;
import app.common.scan.client.capture.BeepManager;
import app.common.scan.client.capture.CaptureActivityHandler;
import app.common.scan.client.capture.DecodeFormats;
import app.common.scan.client.capture.ErrorDialogListener;
import app.common.scan.client.capture.InactivityTimer;
import app.common.scan.client.capture.SourceType;
import barcode.scanner.core.client.android.camera.CameraManager;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * CaptureActivity 为扫描页面 其中扫描框内容的绘制交给 {@link ViewfinderView} 实现
 */

public abstract class BaseCaptureActivity extends Activity implements SurfaceHolder.Callback {
    public static final String TAG = "BaseCaptureActivity";

    /**
     * Non-null only between initCamera and onPause; while it is null, decode results are parked in
     * pendingResult.
     */
    public CaptureActivityHandler handler;
    public Result pendingResult;
    public BaseCaptureActivity.DisplayOrientationListener orientationListener;
    public SourceType source;
    public InactivityTimer inactivityTimer;
    public BeepManager beepManager;
    public AmbientLightManager ambientLightManager;
    public CameraManager cameraManager;
    /**
     * Set once the preview surface is known to exist (from surfaceCreated or a granted permission)
     * and cleared in surfaceDestroyed. onResume uses it to choose between starting the camera
     * directly and waiting for the callback.
     */
    public boolean hasSurface;
    public Collection<BarcodeFormat> decodeFormats;
    public String characterSet;
    public ScanConfig scanConfig;

    /**
     * Set just before each initCamera call; onPause closes the camera driver only when it is true.
     */
    public boolean cameraStarted = false;

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public abstract void configureViewfinder(ViewfinderView viewfinderView);

    public abstract ViewfinderView getViewfinderView();

    public abstract SurfaceView getPreviewView();

    public void drawViewfinder() {
        getViewfinderView().clearResultBitmap();
    }

    public abstract void returnResult(Result result);

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    public void onCaptureStart() {
    }

    public void onCaptureStop() {
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Resets the inactivity timer and passes the result to returnResult. It beeps only when a
     * bitmap came with the result, which marks a live camera scan; DefaultCaptureActivity's
     * returnResult has already called finish by the time the beep plays.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        returnResult(rawResult);

        boolean fromLiveScan = barcode != null;
        if (fromLiveScan) {
            // This is from a live scan.

            beepManager.playBeepSound();
        }
    }

    /**
     * 将暂存的扫描结果发送给 handler；handler 尚未创建时先暂存结果
     *
     * @param bitmap
     * @param result
     */
    public final void decodeOrStoreSavedBitmap(Bitmap bitmap, Result result) {
        // With no handler the result is parked. initCamera calls this again with nulls once the
        // handler exists, and that call sends the parked result.
        if (handler == null) {
            pendingResult = result;
        } else {
            // A new result replaces any parked one. With a null result, a parked result, if there
            // is one, is sent as decode_succeeded, and the slot is cleared in both cases.
            if (result != null) {
                pendingResult = result;
            }
            if (pendingResult != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, pendingResult);
                handler.sendMessage(message);
            }
            pendingResult = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The screen stays on while scanning.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);

        // Seeded with the current display rotation so that its first sensor reading can be
        // compared against the starting landscape side.
        orientationListener = new BaseCaptureActivity.DisplayOrientationListener(this);
        orientationListener.setDisplayRotation(getWindowManager().getDefaultDisplay().getRotation());
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The handler is stopped before the camera closes, and setting it to null makes any later
        // results park instead of being sent.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        // The surface callback is removed only when no surface is held; with a surface present,
        // onResume starts the camera directly and needs no callback.
        if (cameraStarted) {
            cameraManager.closeDriver();
            if (!hasSurface) {
                SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                if (surfaceHolder != null) {
                    surfaceHolder.removeCallback(this);
                }
            }
        }

        orientationListener.disable();

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 201 is the request code used when asking for CAMERA in onResume and surfaceCreated.
        if (requestCode == 201) {
            // A grant marks the surface as present and starts the camera on the preview holder; a
            // refusal only shows a toast, and the camera stays off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!hasSurface) {
                    hasSurface = true;
                }
                if (getPreviewView().getHolder() != null) {
                    cameraStarted = true;
                    initCamera(getPreviewView().getHolder());
                }
            } else {
                Toast.makeText(this, "请前往设置中打开拍照权限再进行操作", Toast.LENGTH_SHORT).show();

            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new CameraManager is made on every resume. It must exist before the viewfinder and
        // initCamera use it.
        cameraManager = new CameraManager(getApplication());

        ViewfinderView viewfinderView = getViewfinderView();
        if (viewfinderView == null) {
            throw new RuntimeException("Need to initialize the viewfinderView!");
        }
        viewfinderView.setCameraManager(cameraManager);

        // Cleared so that initCamera creates a new handler for the new CameraManager.
        handler = null;

        Intent intent = getIntent();
        if (intent != null) {
            scanConfig = intent.getParcelableExtra("scan_config");

        }
        if (scanConfig == null) {
            scanConfig = new ScanConfig.Builder().build();
        }

        configureViewfinder(getViewfinderView());

        // The beep flag also chooses the orientation mode. With beeping on, the screen is locked
        // to its current orientation; with it off, the sensor drives orientation and the listener
        // restarts the activity when the device flips between the two landscape sides.
        boolean play = scanConfig.isBeep();

        if (play) {
            // lock to the current screen orientation
            setRequestedOrientation(getCaptureOrientation());
        } else {
            // change back to sensor driven orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            orientationListener.enable();
        }

        beepManager.configure(scanConfig.isBeep(),
                scanConfig.isVibrate());
        ambientLightManager.start(cameraManager, scanConfig.getFlashMode());
        inactivityTimer.onResume();

        source = SourceType.NONE;

        decodeFormats = null;
        characterSet = null;

        // The formats are rebuilt from the scan type on every resume; a type other than the three
        // listed leaves the set empty.
        decodeFormats = EnumSet.noneOf(BarcodeFormat.class);

        if (scanConfig.getScanType() == ScanConfig.ScanType.ONE_D) {
            decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
        } else if (scanConfig.getScanType() == ScanConfig.ScanType.QR_CODE) {
            decodeFormats.addAll(DecodeFormats.QR_FORMATS);
        } else if (scanConfig.getScanType() == ScanConfig.ScanType.ALL_MODE) {
            decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormats.QR_FORMATS);
        }


        // 当子类绘制的预览页面使用的是不同的 surfaceView 时，使用子类绘制的 surfaceView 进行数据传递
        SurfaceView surfaceView = getPreviewView();
        if (surfaceView == null) {
            throw new RuntimeException("Need to initialize the SurfaceView!");
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // When the surface already exists, surfaceCreated will not fire again, so the camera has
        // to start here.
        if (hasSurface) {

        /*
          The surface still exists, so surfaceCreated() won't be called;
          init the camera here.
          */

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//如果没获得权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, 201);
            } else {
                cameraStarted = true;
                initCamera(surfaceHolder);
            }


        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged. With permission, initCamera then throws
        // IllegalStateException.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Once permission is granted, only the first surface starts the camera, because hasSurface
        // blocks a second start. Without permission, onRequestPermissionsResult starts the camera
        // later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//如果没获得权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 201);
        } else {
            if (!hasSurface) {
                hasSurface = true;
                cameraStarted = true;
                initCamera(holder);
            }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next resume wait for surfaceCreated instead of starting the
        // camera directly.
        hasSurface = false;
    }

    /**
     * Restarts the activity when the device turns between the two landscape orientations.
     */
    private class DisplayOrientationListener extends OrientationEventListener {
        /**
         * Holds 90, 270 or ORIENTATION_UNKNOWN, in the degrees that OrientationEventListener
         * reports.
         */
        public int lastOrientation = -1;

        public DisplayOrientationListener(Context context) {
            super(context);
        }

        /**
         * Display rotation 90 is stored as 270 and display rotation 270 as 90; any other rotation
         * is stored as unknown.
         */
        public void setDisplayRotation(final int displayRotation) {
            switch (displayRotation) {
                case Surface.ROTATION_90: {
                    lastOrientation = 270;
                    break;
                }
                case Surface.ROTATION_270: {
                    lastOrientation = 90;
                    break;
                }
                default: {
                    lastOrientation = ORIENTATION_UNKNOWN;
                }
            }
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int currentOrientation;
            // Readings strictly between 45 and 135 count as 90, readings strictly between 225 and
            // 315 count as 270, and anything else counts as unknown. Example: with lastOrientation
            // 270, a reading of 100 becomes 90, which is a flip, so the activity finishes and
            // restarts with the same intent. A reading of 180 changes nothing and does not update
            // lastOrientation.
            if (orientation > 45 && orientation < 135) {

                currentOrientation = 90;
            } else if (orientation > 225 && orientation < 315) {
                currentOrientation = 270;
            } else {
                currentOrientation = ORIENTATION_UNKNOWN;
            }
            if (currentOrientation == 90 && lastOrientation == 270 || currentOrientation == 270 && lastOrientation == 90) {
                Log.i(TAG, "orientation:" + currentOrientation + "lastOrientation:" + lastOrientation);
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                lastOrientation = currentOrientation;
                Log.i(TAG, "SUCCESS");
            }
        }
    }

    /**
     * Does nothing while no handler exists, for example after onPause.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * Initializes the camera framework after the SurfaceView has been created.
     *
     * @param holder The SurfaceHolder.
     */
    public final void initCamera(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A second call while the camera is open returns at once, so a late surface callback does
        // not open the camera again.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.setFlashMode(scanConfig.getFlashMode());
            cameraManager.setPreviewDisplay(holder);
            // The handler is created once per resume, and the call that follows sends any result
            // parked before it existed.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats,
                        null, characterSet, cameraManager);
            }
            decodeOrStoreSavedBitmap(null, null);

        } catch (IOException ioe) {
            // I/O and runtime failures both end in the error dialog. If setPreviewDisplay throws,
            // no handler is created and results keep parking.
            Log.w(TAG, ioe);
            showFrameworkBugMessage();
        } catch (RuntimeException e) {
            //捕获到摄像头开启失败的异常
            Log.w(TAG, "Unexpected error initializing com.talnevel.talnevel_android_common_lib.camera", e);
            showFrameworkBugMessage();
        }

    }


    public final void showFrameworkBugMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        // The same ErrorDialogListener class handles both the OK button and cancelling the dialog.
        builder.setPositiveButton(R.string.button_ok, new ErrorDialogListener(this));
        builder.setOnCancelListener(new ErrorDialogListener(this));
        builder.show();
    }

    /**
     * Turns the current rotation into a fixed orientation constant. Example: landscape at
     * ROTATION_270 gives REVERSE_LANDSCAPE, and portrait at ROTATION_90 gives REVERSE_PORTRAIT;
     * landscape at rotation 0 or 90 and portrait at rotation 0 or 270 give the plain orientations.
     */
    public final int getCaptureOrientation() {
        final int display = getWindowManager().getDefaultDisplay()
                .getRotation();
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (display != Surface.ROTATION_0 && display != Surface.ROTATION_90) {
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (display != Surface.ROTATION_0 && display != Surface.ROTATION_270) {
            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


}
