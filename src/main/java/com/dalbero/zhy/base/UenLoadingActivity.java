/*
 * Extends UenBaseActivity with one lazily created loading dialog and a set of title-bar helpers.
 * The many title methods are aliases that forward to the base's setCenterTitle, setTitleBarColor,
 * setRightTitle or hideTitleBar. onDestroy dismisses the dialog before the activity goes.
 */
package com.dalbero.zhy.base;

import android.view.View;

import app.filter.dialog.LoadingDialog;

import com.dalbero.zhy.R;
import com.gyf.immersionbar.ImmersionBar;
import com.xs.template.base.UenBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base of the app's screens: UenBaseActivity's title bar under the names the screens call,
 * and the loading dialog that a call with loading shows (onContentShown) and hides (onReady).
 */
public abstract class UenLoadingActivity extends UenBaseActivity {
    /**
     * Created on the first showLoading and reused; until then it is null, which hideLoading
     * tolerates.
     */
    public LoadingDialog loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.Loading_Dialog, false);
        }
        // Skipped while finishing, so no dialog window is added to a closing activity, and while
        // already showing, so repeated calls show it once.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onContentShown() {
        showLoading();
    }

    @Override
    public void onReady() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }

    public void setTitleText(String text) {
        setCenterTitle(text);
    }

    public void setPageTitle(String text) {
        setCenterTitle(text);
    }

    public void setToolbarTitle(String text) {
        setCenterTitle(text);
    }

    public void setTitleBarVisible(boolean visible) {
        // GONE removes the bar from the layout; the layout must contain title_bar_layout, else
        // this throws NullPointerException.
        findViewById(R.id.title_bar_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarOption(boolean visible) {
        setTitleBarVisible(visible);
    }

    public void hideToolbar() {
        hideTitleBar();
    }

    public void setToolbarBackVisible(boolean visible) {
        // INVISIBLE hides the back icon but keeps its space in the bar, unlike the GONE used for
        // the whole bar.
        findViewById(R.id.iv_back).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setToolbarColor(int color) {
        setTitleBarColor(color);
    }

    public void setRightAction(String text, int textColor, Function0<Unit> action) {
        setRightTitle(text, textColor, action);
    }

    /** Keeps the title bar below a transparent status bar. */
    public void fitStatusBar() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.title_bar_layout));
    }

    public void initTitleBar() {
        fitStatusBar();
    }
}
