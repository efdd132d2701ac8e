/*
 * Runs a full-screen photo capture screen with a guide mask over the camera preview. The capture
 * button calls CameraView.takePicture, and mCallback, built with this activity, is registered on
 * the camera. The state field tracks the screen mode: 0 is preview with the mask, 2 is preview
 * without it, and 1 is reviewing a shot. Confirming copies capturedBitmap and imageBytes, plus a
 * Base64 copy, into the static CameraCache and finishes with result -1. Retry, or Back while
 * reviewing, restores the preview layout. Texts, mask use, camera switching, accent color and
 * compress size come from Intent extras read in onCreate, before bindViews and initView use them.
 */
package com.talnevel.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.cameraview.CameraView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.dalbero.zhy.R;

import app.camera.capture.AuthCameraCallback;
import app.camera.capture.AuthCameraLayoutTask;
import app.camera.capture.CameraCache;
import app.util.Base64Util;
import app.loading.LoadingDialog;

public class AuthCameraActivity extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    public CameraView cameraView;

    public ImageView switchCameraView;

    public ImageView ivBackHorizontal;

    public ImageView ivBackVertical;

    public TextView topTextView;

    public TextView leftTextView;

    public TextView tvRight;

    public TextView bottomTextView;

    /**
     * Defaults to 80 and is overwritten in onCreate by the compress_size extra whenever an Intent
     * is present.
     */
    public int compressSize = 80;

    public ImageView takePictureView;

    public FloatingActionButton confirmButton;

    public FloatingActionButton retryButton;

    public MaskView maskView;

    /**
     * Checked by the confirm click; no method in this class assigns it, so it stays null until
     * other code holding this activity sets it.
     */
    public Bitmap capturedBitmap;

    /**
     * width and height are the screen width and camera view height set by updateMask, and
     * maskWidth and maskHeight are the guide size. offset is the shift passed back into
     * updateMask, and state is the screen mode (0 preview with mask, 2 preview without, 1
     * reviewing).
     */
    public int width, height, maskWidth, maskHeight, offset, state, horizontalMargin, verticalMargin;

    /**
     * Raw capture bytes that the confirm click stores in CameraCache and encodes to Base64.
     */
    public byte[] imageBytes;

    /**
     * Built during field initialization with a reference to this activity, then added to
     * cameraView in onCreate.
     */
    public CameraView.Callback mCallback = new AuthCameraCallback(this);

    public String topMessage, leftMessage, rightMessage;

    public boolean useMask, switchCameraEnabled;

    public int fabColor;

    {
        // These assignments repeat Java's default of 0 and run before the constructor body, as
        // instance initializers do.
        width = 0;
        height = 0;
        maskWidth = 0;
        maskHeight = 0;
        offset = 0;
        state = 0;
        horizontalMargin = 0;
        verticalMargin = 0;
    }

    /**
     * Created lazily by showLoadingDialog and reused afterwards.
     */
    public LoadingDialog loadingDialog = null;

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Finds the capture, retry and confirm buttons, tints the capture button with fabColor and
     * routes their clicks to onClick. It then queues AuthCameraLayoutTask on the capture button,
     * so the task runs on the UI thread after onCreate has returned.
     */
    @SuppressLint("NewApi")
    public final void bindViews() {
        takePictureView = (ImageView) findViewById(R.id.take_picture);
        takePictureView.setBackgroundTintList(ColorStateList.valueOf(fabColor));
        retryButton = (FloatingActionButton) findViewById(R.id.fab_retry);
        confirmButton = (FloatingActionButton) findViewById(R.id.fab_confirm);
        // If any of the three buttons is missing, no click listeners are set and the layout task
        // is never queued.
        if (takePictureView == null || confirmButton == null || retryButton == null) {
            return;
        }
        takePictureView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        takePictureView.post(new AuthCameraLayoutTask(this));
    }

    /**
     * Returns early while the activity is finishing; otherwise it creates the dialog on first use
     * and shows it only if it is hidden.
     */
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

    /**
     * Front facing goes to back, and any other facing goes to front; does nothing if cameraView
     * was not found.
     */
    public final void switchCamera() {
        if (cameraView != null) {
            int facing = cameraView.getFacing();
            cameraView.setFacing(facing == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
        }
    }

    /**
     * Applies each Intent text only when it is non-empty, so the layout's own text stays
     * otherwise. Picks the starting state from useMask and shows the switch button only when
     * enabled; needs the views found in onCreate.
     */
    public final void initView() {
        if (fabColor > 0) {
            maskView.setCornerLineColor(fabColor);
        }
        if (!TextUtils.isEmpty(topMessage)) {
            topTextView.setText(topMessage);
        }
        if (!TextUtils.isEmpty(leftMessage)) {
            leftTextView.setText(leftMessage);
        }
        if (!TextUtils.isEmpty(rightMessage)) {
            tvRight.setText(rightMessage);
        }
        if (useMask) {
            state = 0;
        } else {
            state = 2;
        }
        switchCameraView.setVisibility(switchCameraEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves each button by its own height relative to where it is now. Calls must therefore
     * alternate between a preview state (0 or 2: capture button up, retry and confirm down) and
     * review state 1 (the reverse); two preview calls in a row would push the buttons twice as
     * far.
     */
    public final void animateButtons(int state) {
        if (state == 0 || state == 2) {
            takePictureView.animate().translationYBy(-takePictureView.getHeight()).setDuration(200).start();
            retryButton.animate().translationYBy(retryButton.getHeight()).setDuration(200).start();
            confirmButton.animate().translationYBy(confirmButton.getHeight()).setDuration(200).start();
        } else {
            takePictureView.animate().translationYBy(takePictureView.getHeight()).setDuration(200).start();
            retryButton.animate().translationYBy(-retryButton.getHeight()).setDuration(200).start();
            confirmButton.animate().translationYBy(-confirmButton.getHeight()).setDuration(200).start();
        }
    }

    /**
     * Enters review state 1 and hands maskView the bitmap with its own size. With no top message
     * the prompt replaces the left text; otherwise the top text and switch button are hidden and
     * the prompt goes to the bottom text.
     */
    public final void showCapturedImage(Bitmap bitmap) {
        state = 1;
        maskView.setMaskParams(width, height, bitmap.getWidth(), bitmap.getHeight(), offset, state, bitmap);
        animateButtons(state);
        if (TextUtils.isEmpty(topMessage)) {
            leftTextView.setText("请确认图片清晰可识别");
        } else {
            topTextView.setVisibility(View.GONE);
            bottomTextView.setText("请确认图片清晰可识别");
            switchCameraView.setVisibility(View.GONE);
        }
        tvRight.setVisibility(View.GONE);
    }

    /**
     * Returns to a preview state and recomputes the guide size from the screen width and the
     * camera view's current height. It is called on retry and on Back in review, reversing
     * showCapturedImage's text changes.
     */
    public final void updateMask(int offset) {
        if (useMask) {
            state = 0;
        } else {
            state = 2;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // getHeight is 0 until the camera view has been laid out, so this needs to run after
        // layout.
        height = cameraView.getHeight();
        width = dm.widthPixels;
        Log.d("MainActivity", "run: width = " + width + " height=" + height);
        // Example: width 1080 gives 1080/4*3 = 810 (the division comes first, so 1081 also gives
        // 810) and maskHeight (int)(810*1.6) = 1296. With height 1920 and offset 0, verticalMargin
        // is (1920-1296)/2 = 312 and horizontalMargin is (1080-810)/2 = 135.
        maskWidth = width / 4 * 3;
        maskHeight = (int) (maskWidth * 1.6);
        // Math.abs keeps the margin non-negative when the mask plus offset is taller than the
        // view.
        verticalMargin = Math.abs((height - maskHeight - offset) / 2);
        horizontalMargin = Math.abs((width - maskWidth) / 2);
        maskView.setMaskParams(width, height, maskWidth, maskHeight, offset, state, null);
        if (TextUtils.isEmpty(topMessage)) {
            leftTextView.setText(leftMessage);
        } else {
            topTextView.setText(topMessage);
            bottomTextView.setText("");
            switchCameraView.setVisibility(View.VISIBLE);
        }
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The capture button stays hidden and disabled until retry or Back re-enables it, so a
        // second capture cannot be started from it meanwhile; the loading dialog covers the wait.
        if (id == R.id.take_picture) {
            if (cameraView != null) {
                cameraView.takePicture();
                showLoadingDialog();
                takePictureView.setVisibility(View.INVISIBLE);
                takePictureView.setEnabled(false);
            }
        } else if (id == R.id.fab_confirm) {
            // The result is -1 (RESULT_OK) even when no bitmap is present, in which case
            // CameraCache keeps whatever it held before.
            if (capturedBitmap != null) {
                CameraCache.bitmap = capturedBitmap;
                CameraCache.imageBytes = imageBytes;
                CameraCache.imageBase64 = Base64Util.encodeBase64(imageBytes);
            }
            setResult(-1);
            finish();
        } else if (id == R.id.fab_retry) {
            // Same steps as Back in review state: updateMask first resets state to 0 or 2, so
            // animateButtons then slides the buttons back into preview position.
            updateMask(offset);
            animateButtons(state);
            takePictureView.setEnabled(true);
            takePictureView.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivSwitchCamera) {
            switchCamera();
        } else if (id == R.id.ivBackVertical || id == R.id.ivBackHorizontal) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_camera_activity);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The translucent status bar flag exists from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        cameraView = (CameraView) findViewById(R.id.camera);
        maskView = (MaskView) findViewById(R.id.maskView);
        switchCameraView = (ImageView) findViewById(R.id.ivSwitchCamera);
        ivBackVertical = (ImageView) findViewById(R.id.ivBackVertical);
        ivBackHorizontal = (ImageView) findViewById(R.id.ivBackHorizontal);
        topTextView = (TextView) findViewById(R.id.tv_top);
        leftTextView = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        bottomTextView = (TextView) findViewById(R.id.tv_bottom);
        switchCameraView.setOnClickListener(this);
        ivBackVertical.setOnClickListener(this);
        ivBackHorizontal.setOnClickListener(this);
        // Missing extras fall back to mask on, switching off, the c2192E6 color resource and
        // compress size 80. The messages stay null, and initView then leaves those texts as the
        // layout has them.
        if (getIntent() != null) {
            Intent intent = getIntent();
            topMessage = intent.getStringExtra("top_msg");
            leftMessage = intent.getStringExtra("left_msg");
            rightMessage = intent.getStringExtra("right_msg");
            useMask = intent.getBooleanExtra("use_mask", true);
            switchCameraEnabled = intent.getBooleanExtra("switch_camera", false);
            fabColor = intent.getIntExtra("fab_color", ContextCompat.getColor(this, R.color.c2192E6));
            compressSize = intent.getIntExtra("compress_size", 80);
        }
        // Added here so the callback is in place before onResume starts the camera.
        if (cameraView != null) {
            cameraView.addCallback(mCallback);
        }
        bindViews();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In review state, Back returns to the preview and consumes the key instead of closing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && state == 1) {
            updateMask(offset);
            animateButtons(state);
            takePictureView.setEnabled(true);
            takePictureView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rationale dialog and the direct request both use request code 1, the code
        // onRequestPermissionsResult checks. If start() throws, the error is only logged and the
        // screen shows no preview.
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
            // Stopping before super.onPause releases the camera every time the activity leaves the
            // foreground; onResume starts it again.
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
            // A grant needs no action here, because onResume runs again once the permission dialog
            // closes and then starts the camera.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.camera_permission_not_granted,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
