/*
 * Collects the bank-account step of the 服务商认证 flow: account name, card number, a card photo, and
 * the bank and branch, all held in a BasisViewModel. initView creates that model and an
 * AuthViewModel, and attaches a bank-card watcher to the card-number field. It also reads
 * auth_type and auth_data from the intent and wires the listeners, which reach the activity
 * through the static accessors. onActivityResult dispatches by request code: 1 uploads the photo
 * from imageUri, 514 applies a chosen bank, 1028 applies a chosen branch and 2313 closes with OK.
 * After each bank or branch change, refreshBtn re-evaluates the next-step button.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AuthenticationRequest;

import app.common.utils.ViewUtilsKt;
import app.common.log.TextWatcherBinder;
import app.city.model.BankInfo;
import shared.app.main.ui.auth.OpenAccountNameWatcher;
import shared.app.main.ui.auth.OpenAccountCardNoWatcher;
import app.auth.card.Auth5SubmitLambda;
import app.auth.card.Auth5HideKeyboardLambda;
import app.auth.card.SelectCityLambda;
import app.auth.card.BankCheckSelectCityLambda;
import app.auth.card.RecognizePicLambda;
import app.auth.card.Auth5DialogBinder;
import app.auth.card.AuthViewModel;
import app.filter.dialog.BottomDialog;
import app.splash.BasisViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 服务商认证-开户银行卡信息
 */
public final class Auth5Activity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set from the auth_type extra in initView and may become null. No step icon is derived from
     * it in this class; it is only exposed through getAuthType.
     */
    public String authType = "";
    /**
     * Created in initView alongside basisModel and read only through getAuthModel.
     */
    public AuthViewModel authModel;
    public AuthenticationRequest data;
    /**
     * Holds the target of the picture being taken. onActivityResult reads it for code 1 instead of
     * the returned intent.
     */
    public Uri imageUri;
    /**
     * Holds the values refreshBtn checks. Every method here that touches it throws
     * UninitializedPropertyAccessException before initView has run.
     */
    public BasisViewModel basisModel;

    // Static accessors used by the click, picker and result handlers of this screen.
    public static final AuthenticationRequest getData(Auth5Activity activity) {
        return activity.data;
    }

    public static final BasisViewModel getBasisModel(Auth5Activity activity) {
        return activity.basisModel;
    }

    public static final String getAuthType(Auth5Activity activity) {
        return activity.authType;
    }

    public static final Uri getImageUri(Auth5Activity activity) {
        return activity.imageUri;
    }

    public static final void setImageUri(Auth5Activity activity, Uri imageUri) {
        activity.imageUri = imageUri;
    }

    public static final void callRefreshBtn(Auth5Activity activity) {
        activity.refreshBtn();
    }

    public static final void callShowPicChooseDialog(Auth5Activity activity) {
        activity.showPicChooseDialog();
    }

    public static final void callUploadImage(Auth5Activity activity, Uri uri) {
        activity.uploadImage(uri);
    }

    public static final AuthViewModel getAuthModel(Auth5Activity activity) {
        return activity.authModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth5;
    }

    /**
     * Rerun by EasyPermissions once all permissions requested under 1111 are granted. Until then
     * it only requests them, showing the camera-storage rationale.
     */
    @AfterPermissionGranted(1111)
    private final void showPicChooseDialog() {
        boolean camera = EasyPermissions.hasPermissions(Auth5Activity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera) {
            BottomDialog bottomDialog = new BottomDialog(Auth5Activity.this, R.layout.dialog_photo_source, 0, 4, null);
            bottomDialog.withCallback(new Auth5DialogBinder(Auth5Activity.this));
            bottomDialog.show();
        } else {
            // 获取相机和读写权限
            EasyPermissions.requestPermissions(Auth5Activity.this, getString(R.string.rationale_camera_storage),
                    1111, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Attached after both view models exist. tvBankName and tvBankBranchName are the labels
     * onActivityResult fills for codes 514 and 1028, and the two watchers cover the name and
     * card-number fields.
     */
    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvNextStep5), new Auth5SubmitLambda(this));
        ViewUtilsKt.setClickListener((FrameLayout) findViewById(R.id.flOpenAccountBankCardAuth), new Auth5HideKeyboardLambda(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvBankName), new SelectCityLambda(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvBankBranchName), new BankCheckSelectCityLambda(this));
        EditText etAcctName = (EditText) findViewById(R.id.etAcctName);
        Intrinsics.checkNotNullExpressionValue(etAcctName, "etAcctName");
        etAcctName.addTextChangedListener(new OpenAccountNameWatcher(this));
        EditText etOpenAccountCardNo = (EditText) findViewById(R.id.etOpenAccountCardNo);
        Intrinsics.checkNotNullExpressionValue(etOpenAccountCardNo, "etOpenAccountCardNo");
        etOpenAccountCardNo.addTextChangedListener(new OpenAccountCardNoWatcher(this));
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
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(BasisViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…sisViewModel::class.java)");
        basisModel = (BasisViewModel) viewModel;
        // Both view models come straight from the factory, so each is a fresh instance not kept in
        // a ViewModelStore.
        ViewModel authViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(authViewModel, "ViewModelProvider.Androi…uthViewModel::class.java)");
        authModel = (AuthViewModel) authViewModel;
        TextWatcherBinder textWatcherBinder = TextWatcherBinder.INSTANCE;
        EditText etOpenAccountCardNo = (EditText) findViewById(R.id.etOpenAccountCardNo);
        Intrinsics.checkNotNullExpressionValue(etOpenAccountCardNo, "etOpenAccountCardNo");
        // Bound before initListener adds OpenAccountCardNoWatcher, so this watcher is registered
        // first on the field and is notified first.
        textWatcherBinder.bindBankCardWatcher(etOpenAccountCardNo);
        Intent intent = getIntent();
        authType = intent != null ? intent.getStringExtra("auth_type") : null;
        Intent dataIntent = getIntent();
        data = dataIntent != null ? (AuthenticationRequest) dataIntent.getParcelableExtra("auth_data") : null;
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 uses imageUri rather than the result intent. With no stored uri, a toast asks the
        // user to retake the photo.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = this.imageUri;
            if (uri != null) {
                uploadImage(uri);
            } else {
                ViewUtilsKt.showToast("上传失败，请重新拍照");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 514) {
            if (intent != null) {
                Serializable serializableExtra = intent.getSerializableExtra("model");
                if (serializableExtra != null) {
                    BankInfo bankInfo = (BankInfo) serializableExtra;
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    // Choosing a different bank invalidates the branch: its code and bankNo are
                    // cleared and the branch label is emptied. Choosing the bank that is already
                    // stored leaves the branch untouched.
                    if (!Intrinsics.areEqual((String) basisModel.getBankName().getValue(), bankInfo.bankName)) {
                        if (basisModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                            throw null;
                        }
                        basisModel.getBankBranchCode().setValue("");
                        if (basisModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                            throw null;
                        }
                        basisModel.getBankNo().setValue("");
                        TextView tvBankBranchName = (TextView) findViewById(R.id.tvBankBranchName);
                        Intrinsics.checkNotNullExpressionValue(tvBankBranchName, "tvBankBranchName");
                        tvBankBranchName.setText("");
                    }
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    basisModel.getParentBankNo().setValue(bankInfo.parentBankNo);
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    // bankName still holds the old value here, so this repeats the test above. For
                    // a new bank, bankNo takes the picked bankInfo.bankNo, overwriting the earlier
                    // clear. Example: with A stored, picking B gives B's bankNo, parentBankNo,
                    // name and code with no branch. Picking A again keeps the existing bankNo.
                    if (!Intrinsics.areEqual((String) basisModel.getBankName().getValue(), bankInfo.bankName)) {
                        basisModel.getBankNo().setValue(bankInfo.bankNo);
                    }
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    // The name is written only after both comparisons, because each of them needs
                    // the previous value.
                    basisModel.getBankName().setValue(bankInfo.bankName);
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    basisModel.getBankCode().setValue(bankInfo.bankCode);
                    TextView tvBankName = (TextView) findViewById(R.id.tvBankName);
                    Intrinsics.checkNotNullExpressionValue(tvBankName, "tvBankName");
                    // refreshBtn reads this label text, so it is set before the call.
                    tvBankName.setText(bankInfo.bankName);
                    refreshBtn();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1028) {
            // A branch result overwrites parentBankNo and bankNo with the branch entry's values,
            // stores its bankName in the branch-code slot and shows that name on the branch label.
            if (intent != null) {
                Serializable serializableExtra = intent.getSerializableExtra("model");
                if (serializableExtra != null) {
                    BankInfo bankInfo = (BankInfo) serializableExtra;
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    basisModel.getParentBankNo().setValue(bankInfo.parentBankNo);
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    basisModel.getBankNo().setValue(bankInfo.bankNo);
                    if (basisModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    basisModel.getBankBranchCode().setValue(bankInfo.bankName);
                    TextView tvBankBranchName = (TextView) findViewById(R.id.tvBankBranchName);
                    Intrinsics.checkNotNullExpressionValue(tvBankBranchName, "tvBankBranchName");
                    tvBankBranchName.setText(bankInfo.bankName);
                    // Called after the label is set, since refreshBtn checks the branch label
                    // text.
                    refreshBtn();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2313) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Empty because the annotated showPicChooseDialog reruns itself after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        String rationale = null;
        String denied = null;
        // The request code picks the rationale: 1112 uses the external-storage text and 1111 the
        // camera-storage one. For any other code both strings stay null and are passed on as they
        // are.
        if (requestCode == 1112) {
            rationale = getString(R.string.rationale_external_storage);
            denied = getString(R.string.denied_relevant_authority);
        } else if (requestCode == 1111) {
            rationale = getString(R.string.rationale_camera_storage);
            denied = getString(R.string.denied_relevant_authority);
        }
        // A permanently denied permission can only be granted from system settings, hence the
        // settings dialog with request code 1000. Otherwise a simple notice is shown.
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
        // Needed so EasyPermissions can route results to the callbacks and rerun
        // showPicChooseDialog.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Enables tvNextStep5 only when five inputs are non-blank: openAccountName, openAccountCardNo
     * and bankCardNoImage from basisModel, then the trimmed texts of the bank and branch labels.
     * Null values and missing label views count as blank. For example, with every field set but no
     * branch picked, the empty branch label keeps the button disabled.
     */
    public final void refreshBtn() {
        TextView tvNextStep5 = (TextView) findViewById(R.id.tvNextStep5);
        Intrinsics.checkNotNullExpressionValue(tvNextStep5, "tvNextStep5");
        boolean enabled = false;
        String branchNameText = null;
        if (basisModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
        CharSequence licenseImage = (CharSequence) basisModel.getOpenAccountName().getValue();
        if (licenseImage != null ? !StringsKt.isBlank(licenseImage) : false) {
            if (basisModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                throw null;
            }
            CharSequence frontImage = (CharSequence) basisModel.getOpenAccountCardNo().getValue();
            if (frontImage != null ? !StringsKt.isBlank(frontImage) : false) {
                if (basisModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    throw null;
                }
                CharSequence cardNoImage = (CharSequence) basisModel.getBankCardNoImage().getValue();
                if (cardNoImage != null ? !StringsKt.isBlank(cardNoImage) : false) {
                    TextView tvBankName = (TextView) findViewById(R.id.tvBankName);
                    String bankNameText;
                    // The bank and branch are read from the on-screen labels rather than
                    // basisModel, so they reflect what onActivityResult last wrote into them.
                    if (tvBankName != null) {
                        CharSequence text = tvBankName.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "text");
                        bankNameText = StringsKt.trim(text).toString();
                    } else {
                        bankNameText = null;
                    }
                    if (bankNameText != null ? !StringsKt.isBlank(bankNameText) : false) {
                        TextView tvBankBranchName = (TextView) findViewById(R.id.tvBankBranchName);
                        if (tvBankBranchName != null) {
                            CharSequence text = tvBankBranchName.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            branchNameText = StringsKt.trim(text).toString();
                        }
                        if (branchNameText != null ? !StringsKt.isBlank(branchNameText) : false) {
                            enabled = true;
                        }
                    }
                }
            }
        }
        tvNextStep5.setEnabled(enabled);
    }

    /**
     * Compresses the image at uri through basisModel and passes the outcome to RecognizePicLambda.
     * Throws if basisModel has not been created yet.
     */
    public final void uploadImage(Uri uri) {
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel != null) {
            basisViewModel.compressImageFromUri(this, uri, new RecognizePicLambda(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
    }
}
