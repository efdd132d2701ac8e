/*
 * Builds a two-button permission confirmation dialog. The message resource, permission list,
 * request code and denial message travel in the fragment's argument Bundle, which the fragment
 * manager keeps when it recreates the fragment. Both buttons' listeners receive this fragment and
 * those arguments.
 */
package com.talnevel.camera;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalbero.zhy.R;

import app.camera.capture.NotGrantedClickListener;
import app.camera.capture.PermissionRequestClickListener;

/**
 * 弹窗申请权限
 */
public class ConfirmationDialogFragment extends DialogFragment {

    public static final String ARG_MESSAGE = "message";

    public static final String ARG_PERMISSIONS = "permissions";

    public static final String ARG_REQUEST_CODE = "request_code";

    public static final String ARG_NOT_GRANTED_MESSAGE = "not_granted_message";

    /**
     * Puts every value in the arguments Bundle rather than in fields, so a recreated fragment
     * still has them.
     */
    public static ConfirmationDialogFragment newInstance(@StringRes int message,
                                                         String[] permissions, int requestCode, @StringRes int notGrantedMessage) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, message);
        args.putStringArray(ARG_PERMISSIONS, permissions);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putInt(ARG_NOT_GRANTED_MESSAGE, notGrantedMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The message is a string resource id and setMessage takes it as such; each button's
        // listener gets this fragment and the same arguments.
        builder.setMessage(args.getInt(ARG_MESSAGE));
        builder.setPositiveButton(R.string.agree, new PermissionRequestClickListener(this, args));
        builder.setNegativeButton(R.string.disagree, new NotGrantedClickListener(this, args));
        return builder.create();
    }
}
