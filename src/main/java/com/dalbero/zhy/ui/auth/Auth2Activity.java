/*
 * Runs the bank-card step of an authentication flow. It shows the identity details passed in as
 * extras and lets the user photograph a card and pick a bank and a branch. It enables the
 * next-step button once all of them are present. Card values live in BasisViewModel LiveData, and
 * the chosen bank and branch names also appear in text views that refreshBtn reads. Camera,
 * bank-list and branch-list results arrive in onActivityResult by request code, and request 2313
 * closes this screen with RESULT_OK. Camera access goes through EasyPermissions, whose callbacks
 * depend on onRequestPermissionsResult forwarding each result.
 */
package com.dalbero.zhy.ui.auth;

import android.content.Intent;
import android.os.StrictMode;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AlertDialog;

import app.camera.capture.CameraCache;
import app.city.model.BankInfo;
import app.common.log.TextWatcherBinder;
import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.splash.BasisViewModel;
import app.auth.card.AuthViewModel;
import app.auth.card.Auth2DialogBinder;
import app.auth.card.BankCardResult;
import app.auth.card.BankCityClick;
import app.auth.card.BankSelectedCallback;
import app.auth.card.CardNoWatcher;
import app.auth.card.ProceedClick;
import app.auth.card.SelectCityClick;
import app.auth.card.SubmitBankAuth;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.BankCardRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

public final class Auth2Activity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {
    public AuthViewModel authModel;
    /**
     * Step variant from the "auth_type" extra; initView may set it to null, which
     * updateAuthInfoViews allows for.
     */
    public String authType = "";
    public BasisViewModel basisModel;
    /**
     * Identity data from the "auth_data" extra; its name and certificate number are displayed.
     */
    public AuthenticationRequest data;

    /**
     * Static accessors used by the click handlers and callbacks to reach this activity's models,
     * data and actions; getViewModel and getBasisModel return the same model.
     */
    public static final void bankCardRecognitionFor(Auth2Activity activity, String imgPath) {
        activity.bankCardRecognition(imgPath);
    }

    public static final String getAuthType(Auth2Activity activity) {
        return activity.authType;
    }

    public static final BasisViewModel getViewModel(Auth2Activity activity) {
        return activity.basisModel;
    }

    public static final BasisViewModel getBasisModel(Auth2Activity activity) {
        return activity.basisModel;
    }

    public static final AuthenticationRequest getRequest(Auth2Activity activity) {
        return activity.data;
    }

    public static final void updateSubmitState(Auth2Activity activity) {
        activity.refreshBtn();
    }

    public static final void showPicChooseDialogFor(Auth2Activity activity) {
        activity.showPicChooseDialog();
    }

    public static final AuthViewModel getAuthViewModel(Auth2Activity activity) {
        return activity.authModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth2;
    }

    @Override
    public void initView() {
        setToolbarTitle("\u670d\u52a1\u5546\u8ba4\u8bc1");
        setToolbarBackVisible(false);
        // Relaxes the VM policy before any photo work starts.
        initPhotoError();
        // The view models are created before listeners are attached and before any refreshBtn
        // call, since those rely on basisModel.
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(BasisViewModel.class);
        this.basisModel = (BasisViewModel) viewModel;
        ViewModel viewModel2 = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(AuthViewModel.class);
        this.authModel = (AuthViewModel) viewModel2;
        TextWatcherBinder textWatcherBinder = TextWatcherBinder.INSTANCE;
        EditText editText = (EditText) findViewById(R.id.etCardNo);
        // Binds a shared watcher to the card-number field; initListener adds CardNoWatcher to the
        // same field.
        textWatcherBinder.bindBankCardWatcher(editText);
        Intent intent = getIntent();
        this.authType = intent != null ? intent.getStringExtra("auth_type") : null;
        Intent intent2 = getIntent();
        this.data = intent2 != null ? (AuthenticationRequest) intent2.getParcelableExtra("auth_data") : null;
        // The extras are read first because updateAuthInfoViews displays them.
        updateAuthInfoViews();
        initListener();
    }

    public final void initListener() {
        // Submit, photo, bank and branch taps each go to their own handler object.
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvNextStep2), new SubmitBankAuth(this));
        ViewUtilsKt.setClickListener((FrameLayout) findViewById(R.id.flBankCardAuth), new ProceedClick(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvBankName), new SelectCityClick(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvBankBranchName), new BankCityClick(this));
        EditText editText = (EditText) findViewById(R.id.etCardNo);
        editText.addTextChangedListener(new CardNoWatcher(this));
    }

    // Installs an empty VM policy, which relaxes the file URI exposure check
    public final void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * After the user grants request 1111, EasyPermissions calls this method again, so the dialog
     * opens without a second tap.
     */
    @AfterPermissionGranted(1111)
    private final void showPicChooseDialog() {
        if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Both permissions are held, so the photo-source bottom dialog opens and
            // Auth2DialogBinder wires its choices.
            BottomDialog bottomDialog = new BottomDialog(this, R.layout.dialog_photo_source, 0, 4, null);
            bottomDialog.withCallback(new Auth2DialogBinder(this));
            bottomDialog.show();
            return;
        }
        // Requests with the same code 1111 so that the annotation above matches.
        EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_storage), 1111, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwarding lets EasyPermissions call onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        String string;
        String string2;
        if (i == 1112) {
            string = getString(R.string.rationale_external_storage);
            string2 = getString(R.string.denied_relevant_authority);
        } else if (i == 1111) {
            string = getString(R.string.rationale_camera_storage);
            string2 = getString(R.string.denied_relevant_authority);
        } else {
            string = null;
            string2 = null;
        }
        // Permanently denied permissions can only be granted in system settings, so a settings
        // dialog with request code 1000 is shown; otherwise a plain notice explains the denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            AppSettingsDialog.Builder settingsBuilder = new AppSettingsDialog.Builder(this);
            settingsBuilder.setRationale(string);
            settingsBuilder.setTitle("\u6e29\u99a8\u63d0\u793a");
            settingsBuilder.setNegativeButton("\u53d6\u6d88");
            settingsBuilder.setPositiveButton("前往设置");
            settingsBuilder.setRequestCode(1000);
            settingsBuilder.build().show();
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("\u6e29\u99a8\u63d0\u793a");
        alertDialogBuilder.setMessage(string2);
        alertDialogBuilder.setPositiveButton("\u6211\u77e5\u9053\u4e86", null);
        alertDialogBuilder.create().show();
    }

    public final void bankCardRecognition(String str) {
        // Sends the image path for card recognition; BankCardResult handles the reply.
        BasisViewModel.fetchBankCard$default(this.basisModel, new BankCardRequest(str), null, new BankCardResult(this), 2, null);
    }

    public final void updateAuthInfoViews() {
        String str = this.authType;
        if (str != null) {
            int hashCode = str.hashCode();
            // The hash comparison is only a pre-filter before equals. The personal and individual
            // types swap the step image, and other values keep the layout's image.
            if (hashCode != -1457481498) {
                if (hashCode != -1205436016) {
                    if (hashCode == -1189325065 && str.equals("auth_personal")) {
                        ((ImageView) findViewById(R.id.ivSteps2)).setImageResource(R.drawable.auth_personal_step2);
                    }
                } else if (str.equals("auth_individual")) {
                    ((ImageView) findViewById(R.id.ivSteps2)).setImageResource(R.drawable.auth_individual_step2);
                }
            } else {
                str.equals("auth_company");
            }
        }
        TextView textView = (TextView) findViewById(R.id.tvIdName);
        AuthenticationRequest data2 = this.data;
        textView.setText(data2 != null ? data2.getUserRealName() : null);
        TextView textView2 = (TextView) findViewById(R.id.tvIdNo);
        AuthenticationRequest data3 = this.data;
        String maskedCerNo = null;
        if (data3 != null) {
            String cerNo = data3.getCerNo();
            if (cerNo != null) {
                // Keeps the first 6 and the last 4 characters and masks the rest
                maskedCerNo = cerNo.length() >= 10 ? StringsKt.replaceRange(cerNo, 6, cerNo.length() - 4, "********").toString() : cerNo;
            }
        }
        textView2.setText(maskedCerNo);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. Request 257 is the camera capture: its bytes are read from CameraCache
        // and compressed, and BankSelectedCallback receives the outcome.
        if (i2 == -1 && i == 257) {
            byte[] bArr = CameraCache.imageBytes;
            this.basisModel.compressImageBytes(bArr, new BankSelectedCallback(this));
        } else if (i2 == -1 && i == 514) {
            BankInfo bankInfo = (BankInfo) (intent != null ? intent.getSerializableExtra("model") : null);
            if (bankInfo != null) {
                // A different bank invalidates the previously chosen branch
                if (!Intrinsics.areEqual((String) this.basisModel.getBankName().getValue(), bankInfo.bankName)) {
                    this.basisModel.getBankBranchCode().setValue("");
                    this.basisModel.getBankNo().setValue("");
                    TextView textView = (TextView) findViewById(R.id.tvBankBranchName);
                    textView.setText("");
                }
                this.basisModel.getParentBankNo().setValue(bankInfo.parentBankNo);
                if (!Intrinsics.areEqual((String) this.basisModel.getBankName().getValue(), bankInfo.bankName)) {
                    // A new bank takes its bank number from the list; reselecting the same bank
                    // keeps the current number, which may be the branch's.
                    this.basisModel.getBankNo().setValue(bankInfo.bankNo);
                }
                this.basisModel.getBankName().setValue(bankInfo.bankName);
                this.basisModel.getBankCode().setValue(bankInfo.bankCode);
                TextView textView2 = (TextView) findViewById(R.id.tvBankName);
                textView2.setText(bankInfo.bankName);
                refreshBtn();
            }
        } else if (i2 == -1 && i == 1028) {
            // Branch selection (1028) stores the branch's numbers and name in the model and shows
            // the name.
            BankInfo bankInfo2 = (BankInfo) (intent != null ? intent.getSerializableExtra("model") : null);
            if (bankInfo2 != null) {
                this.basisModel.getParentBankNo().setValue(bankInfo2.parentBankNo);
                this.basisModel.getBankNo().setValue(bankInfo2.bankNo);
                this.basisModel.getBankBranchCode().setValue(bankInfo2.bankName);
                TextView textView3 = (TextView) findViewById(R.id.tvBankBranchName);
                textView3.setText(bankInfo2.bankName);
                refreshBtn();
            }
        } else if (i2 == -1 && i == 2313) {
            // Request 2313 returning RESULT_OK passes RESULT_OK on to this screen's caller and
            // closes it.
            setResult(-1);
            finish();
        }
    }

    // Enables the next step only when photo, card number, bank and branch are all filled in
    public final void refreshBtn() {
        boolean z = false;
        String str;
        String str2 = null;
        TextView textView = (TextView) findViewById(R.id.tvNextStep2);
        // Photo path and card number come from the model, while bank and branch are read from
        // their text views after trimming, so whitespace-only names count as empty.
        CharSequence frontSavePath = (CharSequence) this.basisModel.getBankCardFrontSavePath().getValue();
        if (frontSavePath != null && !StringsKt.isBlank(frontSavePath)) {
            CharSequence cardNo = (CharSequence) this.basisModel.getCardNo().getValue();
            if (cardNo != null && !StringsKt.isBlank(cardNo)) {
                TextView textView2 = (TextView) findViewById(R.id.tvBankName);
                if (textView2 != null) {
                    CharSequence text = textView2.getText();
                    str = StringsKt.trim(text).toString();
                } else {
                    str = null;
                }
                if (str != null && !StringsKt.isBlank(str)) {
                    TextView textView3 = (TextView) findViewById(R.id.tvBankBranchName);
                    if (textView3 != null) {
                        CharSequence text2 = textView3.getText();
                        str2 = StringsKt.trim(text2).toString();
                    }
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        z = true;
                    }
                }
            }
        }
        // z stays false unless every check passes, so any missing field disables the button.
        textView.setEnabled(z);
    }
}
