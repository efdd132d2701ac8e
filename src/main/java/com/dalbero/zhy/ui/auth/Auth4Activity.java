/*
 * Collects the business-licence step of the 服务商认证 flow: a licence photo plus its number and name,
 * kept in a BasisViewModel. initView builds the view model and reads auth_type and the
 * AuthenticationRequest passed as auth_data. It then attaches click handlers and text watchers,
 * which reach back into the activity through the static accessors. Taking a photo goes through
 * showPicDialog, which first makes sure camera and storage permissions are held, using
 * EasyPermissions. refreshBtn decides whether the next-step button may be pressed.
 */
package com.dalbero.zhy.ui.auth;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AuthenticationRequest;

import app.common.utils.ViewUtilsKt;
import shared.app.main.ui.auth.BusinessLicenseNoWatcher;
import shared.app.main.ui.auth.BusinessLicenseNameWatcher;
import app.auth.card.SubmitAuthClick;
import app.auth.card.HideKeyboardAction;
import app.auth.card.RecognizeBase64Action;
import app.auth.card.Auth4DialogBinder;
import app.filter.dialog.BottomDialog;
import app.splash.BasisViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 服务商认证-营业执照信息
 */
public final class Auth4Activity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Replaced in initView by the auth_type extra, which may be null. updateStepIcon does nothing
     * on null.
     */
    public String authType = "";
    /**
     * The request carried over from the launching screen. It is null when the intent has no
     * auth_data extra.
     */
    public AuthenticationRequest data;
    /**
     * Written through setImageUri before a picture is taken. onActivityResult reads it back for
     * request code 1 because that branch never looks at the returned intent.
     */
    public Uri imageUri;
    /**
     * Created in initView. Every method here that uses it throws
     * UninitializedPropertyAccessException if called before that.
     */
    public BasisViewModel basisModel;

    // Static accessors used by the click, picker and result handlers of this screen.
    public static final AuthenticationRequest getData(Auth4Activity activity) {
        return activity.data;
    }

    public static final BasisViewModel getBasisModel(Auth4Activity activity) {
        return activity.basisModel;
    }

    public static final String getAuthType(Auth4Activity activity) {
        return activity.authType;
    }

    public static final Uri getImageUri(Auth4Activity activity) {
        return activity.imageUri;
    }

    public static final void setImageUri(Auth4Activity activity, Uri imageUri) {
        activity.imageUri = imageUri;
    }

    public static final void callRefreshBtn(Auth4Activity activity) {
        activity.refreshBtn();
    }

    public static final void callShowPicDialog(Auth4Activity activity) {
        activity.showPicDialog();
    }

    public static final void callUploadImage(Auth4Activity activity, Uri uri) {
        activity.uploadImage(uri);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth4;
    }

    /**
     * EasyPermissions calls this method again once every permission requested under 1111 is
     * granted, so the photo-source sheet only opens with both permissions held.
     */
    @AfterPermissionGranted(1111)
    private final void showPicDialog() {
        boolean camera = EasyPermissions.hasPermissions(Auth4Activity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera) {
            BottomDialog bottomDialog = new BottomDialog(Auth4Activity.this, R.layout.dialog_photo_source, 0, 4, null);
            bottomDialog.withCallback(new Auth4DialogBinder(Auth4Activity.this));
            bottomDialog.show();
        } else {
            // 获取相机和读写权限
            EasyPermissions.requestPermissions(Auth4Activity.this, getString(R.string.rationale_camera_storage),
                    1111, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Only the company and individual types have a step-4 image. Any other value, including null,
     * keeps the layout default. equals confirms each hash match.
     */
    public final void updateStepIcon() {
        String authType = this.authType;
        if (authType != null) {
            int hashCode = authType.hashCode();
            if (hashCode != -1457481498) {
                if (hashCode == -1205436016 && authType.equals("auth_individual")) {
                    ImageView ivSteps4 = (ImageView) findViewById(R.id.ivSteps4);
                    ivSteps4.setImageResource(R.drawable.auth_individual_step4);
                }
            } else if (authType.equals("auth_company")) {
                ImageView ivSteps4 = (ImageView) findViewById(R.id.ivSteps4);
                ivSteps4.setImageResource(R.drawable.auth_company_step4);
            }
        }
    }

    /**
     * Runs last in initView, after basisModel, authType and data are assigned, so any handler
     * reading them through the static accessors finds them set.
     */
    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvNextStep4), new SubmitAuthClick(this));
        ViewUtilsKt.setClickListener((FrameLayout) findViewById(R.id.flBusinessLicense), new HideKeyboardAction(this));
        EditText etBusinessLicenseNo = (EditText) findViewById(R.id.etBusinessLicenseNo);
        Intrinsics.checkNotNullExpressionValue(etBusinessLicenseNo, "etBusinessLicenseNo");
        etBusinessLicenseNo.addTextChangedListener(new BusinessLicenseNoWatcher(this));
        EditText etBusinessLicenseName = (EditText) findViewById(R.id.etBusinessLicenseName);
        Intrinsics.checkNotNullExpressionValue(etBusinessLicenseName, "etBusinessLicenseName");
        etBusinessLicenseName.addTextChangedListener(new BusinessLicenseNameWatcher(this));
    }

    /**
     * Replaces the process-wide StrictMode VM policy with one built from a fresh builder. Called
     * from initView before any photo can be taken.
     */
    public final void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void initView() {
        setTitleText("服务商认证");
        setTitleBarOption(false);
        initPhotoError();
        // Created directly through the factory, so each initView call gets a new instance that is
        // not kept in a ViewModelStore.
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(BasisViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…sisViewModel::class.java)");
        basisModel = (BasisViewModel) viewModel;
        Intent intent = getIntent();
        authType = intent != null ? intent.getStringExtra("auth_type") : null;
        Intent dataIntent = getIntent();
        data = dataIntent != null ? (AuthenticationRequest) dataIntent.getParcelableExtra("auth_data") : null;
        // Order matters: authType is set above before updateStepIcon reads it, and listeners are
        // attached last.
        updateStepIcon();
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any RESULT_OK under 2313 is passed straight back to this screen's caller before closing,
        // so the flow unwinds with OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 2313) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = this.imageUri;
            if (uri != null) {
                uploadImage(uri);
            } else {
                ViewUtilsKt.showToast("上传失败，请重新拍照");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        String rationale = getString(R.string.rationale_camera_storage);
        Intrinsics.checkNotNullExpressionValue(rationale, "getString(R.string.rationale_camera_storage)");
        String denied = getString(R.string.denied_relevant_authority);
        Intrinsics.checkNotNullExpressionValue(denied, "getString(R.string.denied_relevant_authority)");
        // A permission denied with do-not-ask-again can only be granted from system settings, so
        // the settings dialog is shown with request code 1000. Otherwise a plain dialog shows the
        // denial text.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale(rationale);
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消");
            builder.setPositiveButton("前往设置");
            builder.setRequestCode(1000);
            builder.build().show();
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle("温馨提示");
            alertBuilder.setMessage(denied);
            alertBuilder.setPositiveButton("我知道了", (DialogInterface.OnClickListener) null);
            alertBuilder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required for EasyPermissions to call onPermissionsGranted,
        // onPermissionsDenied and the annotated showPicDialog.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Enables tvNextStep4 only when businessSavePath, busLicNum and busLicName all hold non-blank
     * text, with null counting as blank. For example, a saved path and number with a name of "  "
     * leave the button disabled.
     */
    public final void refreshBtn() {
        TextView tvNextStep4 = (TextView) findViewById(R.id.tvNextStep4);
        Intrinsics.checkNotNullExpressionValue(tvNextStep4, "tvNextStep4");
        if (basisModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
        CharSequence savePath = (CharSequence) basisModel.getBusinessSavePath().getValue();
        boolean enabled = false;
        if (savePath != null ? !StringsKt.isBlank(savePath) : false) {
            if (basisModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                throw null;
            }
            CharSequence licenseNo = (CharSequence) basisModel.getBusLicNum().getValue();
            if (licenseNo != null ? !StringsKt.isBlank(licenseNo) : false) {
                if (basisModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    throw null;
                }
                CharSequence licenseName = (CharSequence) basisModel.getBusLicName().getValue();
                if (licenseName != null ? !StringsKt.isBlank(licenseName) : false) {
                    enabled = true;
                }
            }
        }
        tvNextStep4.setEnabled(enabled);
    }

    /**
     * Compresses the picture at uri through basisModel and hands the result to
     * RecognizeBase64Action. Throws if basisModel has not been created yet.
     */
    public final void uploadImage(Uri uri) {
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel != null) {
            basisViewModel.compressImageFromUri(this, uri, new RecognizeBase64Action(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
    }
}
