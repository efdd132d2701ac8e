/*
 * Capture screen built on BaseCaptureActivity that supplies its layout, preview surface and
 * viewfinder, and passes each decoded result back to the caller. The two views are looked up on
 * first request and cached in the public fields.
 */
package com.dalbero.zhy.ui.code;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.dalbero.zhy.R;
import com.google.zxing.Result;
import com.talnevel.zxing.client.android.BaseCaptureActivity;
import com.talnevel.zxing.client.android.ViewfinderView;

import app.common.utils.ViewUtilsKt;
import app.code.ScanCodeCloseClick;

/**
 * Scans a terminal's code and returns its text under "result" with RESULT_OK; the close icon
 * leaves without a result.
 */
public final class ScanCodeActivity extends BaseCaptureActivity {
    public SurfaceView previewView;
    public ViewfinderView viewfinderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);
        ViewUtilsKt.onClick((ImageView) findViewById(R.id.button_back), new ScanCodeCloseClick(this));
    }

    @Override
    public void configureViewfinder(ViewfinderView viewfinderView) {
        // Without prompt text in the scan config, the viewfinder keeps its own.
        if (scanConfig.getPromptText() != null) {
            viewfinderView.setPromptText(scanConfig.getPromptText());
        }
    }

    @Override
    public ViewfinderView getViewfinderView() {
        // The lookup repeats until it finds the view, so a call made before setContentView just
        // returns null.
        if (viewfinderView == null) {
            viewfinderView = findViewById(R.id.viewfinder_view);
        }
        return viewfinderView;
    }

    @Override
    public SurfaceView getPreviewView() {
        if (previewView == null) {
            previewView = findViewById(R.id.preview_view);
        }
        return previewView;
    }

    @Override
    public void returnResult(Result result) {
        Intent intent = new Intent();
        // Only the decoded text is returned, not the barcode format or the raw bytes.
        intent.putExtra("result", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
