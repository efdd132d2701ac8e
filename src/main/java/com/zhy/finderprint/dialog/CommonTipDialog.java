/*
 * Shows an Android alert dialog with a fixed title, the set text, a confirm button and, unless
 * single-button mode is on, a cancel button, and reports the taps to one listener. The setters
 * only store values, so they must run before show(), which builds a new dialog from them each
 * time. The dialog built by the latest show() is kept so that the click handlers and dismiss() can
 * reach it.
 */
package com.zhy.finderprint.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A "温馨提示" dialog with a text and a confirm button, and a cancel button unless it is set to a
 * single button.
 */
public class CommonTipDialog {
    /**
     * Each callback gets the tapped button's view, found through the dialog that show() stored.
     */
    public interface OnDialogButtonsClickListener {
        void onConfirmClick(View v);

        void onCancelClick(View v);
    }

    private final Context context;
    private String contentText = "";
    private boolean singleButton;
    private OnDialogButtonsClickListener listener;
    /**
     * Stays null until show() runs, and is replaced each time show() runs again.
     */
    private AlertDialog dialog;

    public CommonTipDialog(Context context) {
        this.context = context;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public void setOnDialogButtonsClickListener(OnDialogButtonsClickListener listener) {
        this.listener = listener;
    }

    /**
     * A second call builds and shows another dialog, and the field then points only at that newest
     * one.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(contentText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            // The dialog field is assigned before dialog.show(), so it is set by
                            // the time any button can be tapped; which is the positive button's
                            // id, so getButton finds that button.
                            listener.onConfirmClick(dialog.getButton(which));
                        }
                    }
                });
        // With single-button mode on, no negative button is added, so onCancelClick is never
        // called.
        if (!singleButton) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onCancelClick(dialog.getButton(which));
                    }
                }
            });
        }
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show(), and closes only the most recent dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
