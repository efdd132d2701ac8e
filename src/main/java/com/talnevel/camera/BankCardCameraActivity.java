/*
 * Runs a bank-card capture screen that swaps whole layouts instead of animating buttons. rlCamera
 * with the take-photo button shows while previewing, and rlResult with confirm and retry shows
 * after a shot, with state set to 1. BankMaskView draws the card frame over the preview, and
 * BankCardCameraCallback is built with this activity and added to the camera. ResetStateTask and
 * HideViewTask are posted to run later on the UI thread. Confirm stores the capture and a Base64
 * copy in the static CameraCache and finishes with result -1; camera start, stop and permission
 * handling follow the lifecycle methods below.
 */
package com.talnevel.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.cameraview.CameraView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.dalbero.zhy.R;

import app.camera.capture.BankCardCameraCallback;
import app.camera.capture.CameraCache;
import app.camera.capture.HideViewTask;
import app.camera.capture.ResetStateTask;
import app.util.Base64Util;
import app.loading.LoadingDialog;

public class BankCardCameraActivity extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener {

    public CameraView cameraView;

    public ImageView backView;

    public TextView tvDesc;

    public BankMaskView maskView;

    public RelativeLayout rlCamera, rlResult;

    public ImageView ivResult;

    public Button takePhoto;

    public LinearLayout llResult;

    public Button btnConfirm, btnRetry;

    /**
     * Read by the confirm click; no method in this class assigns it.
     */
    public Bitmap capturedBitmap;

    public byte[] imageBytes;

    /**
     * Defaults to 80 and is replaced by the compress_size extra when an Intent is present.
     */
    public int compressSize = 80;

    /**
     * Built with this activity during field initialization and added to cameraView in onCreate.
     */
    public CameraView.Callback mCallback = new BankCardCameraCallback(this);

    public boolean useMask, switchCameraEnabled;

    public int fabColor;

    /**
     * Of these, this class itself sets only state: 0 or 2 while previewing and 1 after a shot. No
     * method here changes the geometry fields.
     */
    public int width = 0, height = 0, maskWidth = 0, maskHeight = 0, offset = 0, state = 0, horizontalMargin = 0, verticalMargin = 0;

    public LoadingDialog loadingDialog = null;

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "", R.anim.anim_loading_dialog, true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void switchCamera() {
        if (cameraView != null) {
            int facing = cameraView.getFacing();
            cameraView.setFacing(facing == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
        }
    }

    /**
     * Sets the frame color and the starting state, then posts ResetStateTask on maskView so it
     * runs after onCreate returns.
     */
    public final void initView() {
        if (fabColor > 0) {
            maskView.setCornerLineColor(fabColor);
        }
        if (useMask) {
            state = 0;
        } else {
            state = 2;
        }
        maskView.post(new ResetStateTask(this));
    }

    /**
     * offset is ignored; invalidating makes BankMaskView.onDraw recompute the frame from its
     * current size.
     */
    public final void updateMask(int offset) {
        maskView.invalidate();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The layout switch and state 1 happen whether or not cameraView exists; the loading
        // dialog appears only when a picture was requested.
        if (id == R.id.take_picture) {
            if (cameraView != null) {
                cameraView.takePicture();
                showLoadingDialog();
            }
            state = 1;
            rlCamera.setVisibility(View.GONE);
            rlResult.setVisibility(View.VISIBLE);
            takePhoto.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
        } else if (id == R.id.btnConfirm) {
            // The result is -1 (RESULT_OK) even without a bitmap, in which case CameraCache keeps
            // its earlier values.
            if (capturedBitmap != null) {
                CameraCache.bitmap = capturedBitmap;
                CameraCache.imageBytes = imageBytes;
                CameraCache.imageBase64 = Base64Util.encodeBase64(imageBytes);
            }
            setResult(-1);
            finish();
        } else if (id == R.id.btnRetry) {
            // Restores the preview layout and clears the shown image; onKeyDown, which reuses this
            // branch, sets state to 0 afterwards.
            rlCamera.setVisibility(View.VISIBLE);
            rlResult.setVisibility(View.GONE);
            takePhoto.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
            ivResult.setImageBitmap(null);
        } else if (id == R.id.ivSwitchCamera) {
            switchCamera();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_bank_camera_activity);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cameraView = (CameraView) findViewById(R.id.camera);
        maskView = (BankMaskView) findViewById(R.id.maskView);
        backView = (ImageView) findViewById(R.id.iv_back);
        ivResult = (ImageView) findViewById(R.id.ivResult);
        rlResult = (RelativeLayout) findViewById(R.id.rlResult);
        rlCamera = (RelativeLayout) findViewById(R.id.rlCamera);
        llResult = (LinearLayout) findViewById(R.id.llResult);
        takePhoto = (Button) findViewById(R.id.take_picture);
        btnRetry = (Button) findViewById(R.id.btnRetry);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        backView.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Missing extras fall back to mask on, switching off, the c2192E6 color resource and
        // compress size 80.
        if (getIntent() != null) {
            Intent intent = getIntent();
            useMask = intent.getBooleanExtra("use_mask", true);
            switchCameraEnabled = intent.getBooleanExtra("switch_camera", false);
            fabColor = intent.getIntExtra("fab_color", ContextCompat.getColor(this, R.color.c2192E6));
            compressSize = intent.getIntExtra("compress_size", 80);
        }
        if (cameraView != null) {
            cameraView.addCallback(mCallback);
        }
        // initView needs maskView found above; the description text gets HideViewTask 2500 ms
        // later.
        initView();
        tvDesc.postDelayed(new HideViewTask(this), 2500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && state == 1) {
            // callOnClick exists from API 15, so older devices skip the retry steps but still
            // reset state and consume Back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                findViewById(R.id.btnRetry).callOnClick();
            }
            state = 0;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both permission paths use request code 1, matching onRequestPermissionsResult; start
        // failures are only logged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraView.start();
            } catch (Exception e) {
                Log.e("MainActivity", "start camera fail", e);
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ConfirmationDialogFragment
                    .newInstance(R.string.camera_permission_confirmation,
                            new String[]{Manifest.permission.CAMERA},
                            1,
                            R.string.camera_permission_not_granted)
                    .show(getSupportFragmentManager(), "permission");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onPause() {
        try {
            // Stopped before super.onPause so the camera is released on every pause and restarted
            // in onResume.
            cameraView.stop();
        } catch (Exception e) {
            Log.e("MainActivity", "stop camera fail", e);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Request code 1 always asks for exactly one permission. Empty arrays mean the request
            // was interrupted and are ignored; any other length throws. Denial only shows a toast.
            if (permissions.length == 0 && grantResults.length == 0) {
                return;
            }
            if (permissions.length != 1 || grantResults.length != 1) {
                throw new RuntimeException("Error on requesting camera permission.");
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.camera_permission_not_granted,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
