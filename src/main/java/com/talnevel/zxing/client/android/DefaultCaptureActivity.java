/*
 * Ready-made scan screen built on BaseCaptureActivity. It inflates the capture layout, finds the
 * preview and viewfinder views by id the first time they are needed, applies the ScanConfig corner
 * colour, prompt text and laser resource, and returns the decoded text as the activity result.
 * Back cancels, and the volume keys switch the torch.
 */
package com.talnevel.zxing.client.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;

import com.dalbero.zhy.R;

import com.google.zxing.Result;

public final class DefaultCaptureActivity extends BaseCaptureActivity implements View.OnClickListener {

    public SurfaceView previewView;
    public ViewfinderView viewfinderView;
    public ImageButton backButton;

    @Override
    public void configureViewfinder(ViewfinderView viewfinderView) {

        // A zero colour or resource id, or a null prompt, leaves the viewfinder's own default for
        // that setting.
        if (scanConfig != null) {
            if (scanConfig.getCornerColor() != 0)
                getViewfinderView().setCornerColor(scanConfig.getCornerColor());
            if (scanConfig.getPromptText() != null)
                getViewfinderView().setPromptText(scanConfig.getPromptText());
            if (scanConfig.getLaserResId() != 0)
                getViewfinderView().setLaserResId(scanConfig.getLaserResId());
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_back) {
            // The back button and the back key both leave with RESULT_CANCELED and no data.
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);

        backButton = (ImageButton) findViewById(R.id.button_back);
        backButton.setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_CANCELED);
                finish();
                return true;
            // Focus and camera keys are consumed so that the system does not act on them.
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            // Use volume up/down to turn on light
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.setTorch(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                cameraManager.setTorch(true);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SurfaceView getPreviewView() {

        // The view is looked up once and cached; the base class calls this in onResume after
        // setContentView has run in onCreate.
        if (previewView == null) {
            previewView = findViewById(R.id.preview_view);
        }

        return previewView;
    }

    @Override
    public ViewfinderView getViewfinderView() {

        if (viewfinderView == null) {
            viewfinderView = findViewById(R.id.viewfinder_view);
        }

        return viewfinderView;
    }


    @Override
    public void returnResult(Result rawResult) {
        Intent intent = new Intent();

        // The decoded text goes under the key result_scan_code with RESULT_OK, and then the screen
        // closes.
        intent.putExtra("result_scan_code",
                rawResult.getText().toString());
        setResult(RESULT_OK, intent);
        finish();

    }
}
