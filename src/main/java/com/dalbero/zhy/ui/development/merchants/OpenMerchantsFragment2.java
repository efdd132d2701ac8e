/*
 * Drives a step of a merchant-opening form that collects a bank card: a photo of its front, the
 * card number, a bank and a branch. Form values live in a BasisViewModel scoped to the host
 * activity, which initView obtains before anything else. bankCardRecognition, refreshBtn,
 * refreshData and the result handler throw UninitializedPropertyAccessException if that model is
 * still unset. Clicks and a text watcher are wired in initListener, camera and storage permissions
 * gate the photo source dialog through EasyPermissions, and activity results feed the captured
 * image, chosen bank and chosen branch back into the model. refreshBtn enables the next-step
 * button only when all four values are present, and it runs again after each bank or branch pick.
 */
package com.dalbero.zhy.ui.development.merchants;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BankCardRequest;
import com.xs.template.base.BaseFragment;

import app.filter.dialog.BottomDialog;
import app.splash.BasisViewModel;
import app.development.merchant.BankCardRecognizeCallback;
import app.development.merchant.BankCardResultCallback;
import app.development.merchant.CardNoTextWatcher;
import app.development.merchant.OpenMerchantsFragment2DialogBinder;
import app.development.merchant.PicChooseClick;
import app.development.merchant.SelectCityClick;
import app.development.merchant.SelectSubBranchClick;
import app.development.merchant.SubmitAddShopAction;
import app.camera.capture.CameraCache;
import app.city.model.BankInfo;
import app.common.utils.ViewUtilsKt;
import app.common.log.TextWatcherBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class OpenMerchantsFragment2 extends BaseFragment
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Shared form state; it stays null if initView finds no activity or application, and the
     * checks below then throw instead of failing later.
     */
    public BasisViewModel basisModel;

    /**
     * Returns the field as it is, null included, without the uninitialized check the instance
     * methods make; the fragment is passed in so code outside this class can reach the model.
     */
    public static final BasisViewModel access$getBasisModel$p(OpenMerchantsFragment2 fragment) {
        return fragment.basisModel;
    }

    /**
     * Wraps the saved front-image path in a BankCardRequest and hands it to the model's bank-card
     * fetch, with a BankCardResultCallback bound to this fragment to receive the outcome; the
     * trailing 2 and null are the default-argument mask and marker of the $default helper, leaving
     * the second parameter at its default.
     */
    public final void bankCardRecognition(String frontPath) {
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel != null) {
            BasisViewModel.fetchBankCard$default(basisViewModel, new BankCardRequest(frontPath), null, new BankCardResultCallback(this), 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
    }

    /**
     * Connects the next-step button, the card-photo frame, the card number field and the bank and
     * branch pickers to handler objects that each receive this fragment; it needs getView() to be
     * non-null, so it runs from initView once the layout exists.
     */
    private final void initListener() {
        ViewUtilsKt.bindClick((TextView) getView().findViewById(R.id.tvNextStep2), new SubmitAddShopAction(this));
        ViewUtilsKt.bindClick((FrameLayout) getView().findViewById(R.id.flBankCardAuth), new PicChooseClick(this));
        // The card number field is an EditText held as a TextView, which is enough for
        // addTextChangedListener.
        TextView textView = (EditText) getView().findViewById(R.id.etCardNo);
        Intrinsics.checkNotNullExpressionValue(textView, "etCardNo");
        textView.addTextChangedListener(new CardNoTextWatcher(this));
        ViewUtilsKt.bindClick((TextView) getView().findViewById(R.id.tvBankName), new SelectCityClick(this));
        ViewUtilsKt.bindClick((TextView) getView().findViewById(R.id.tvBankBranchName), new SelectSubBranchClick(this));
    }

    private final void initPhotoError() {
        // The policy is built before any detection is enabled, so an empty VM policy is installed
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Enables tvNextStep2 only when four values are all non-blank, checked in this order: the
     * model's saved front-image path, the model's card number, and the trimmed text of tvBankName
     * and tvBankBranchName. For example, a saved path and card number with a bank picked but an
     * empty branch label leave z false and the button disabled.
     */
    public final void refreshBtn() {
        TextView textView = (TextView) getView().findViewById(R.id.tvNextStep2);
        Intrinsics.checkNotNullExpressionValue(textView, "tvNextStep2");
        BasisViewModel basisViewModel = this.basisModel;
        String branchName = null;
        if (basisViewModel != null) {
            CharSequence str = (CharSequence) basisViewModel.getBankCardFrontSavePath().getValue();
            boolean z = false;
            if (str != null && !StringsKt.isBlank(str)) {
                BasisViewModel basisViewModel2 = this.basisModel;
                if (basisViewModel2 != null) {
                    CharSequence str2 = (CharSequence) basisViewModel2.getCardNo().getValue();
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        TextView textView2 = (TextView) getView().findViewById(R.id.tvBankName);
                        // str2 is reused for the trimmed bank name; clearing it first makes a
                        // missing tvBankName view count as blank.
                        str2 = null;
                        if (textView2 != null) {
                            CharSequence text = textView2.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            // Trimming makes a label of only spaces count as empty.
                            str2 = StringsKt.trim(text).toString();
                        }
                        if (str2 != null && !StringsKt.isBlank(str2)) {
                            TextView textView3 = (TextView) getView().findViewById(R.id.tvBankBranchName);
                            if (textView3 != null) {
                                CharSequence text2 = textView3.getText();
                                Intrinsics.checkNotNullExpressionValue(text2, "text");
                                branchName = StringsKt.trim(text2).toString();
                            }
                            if (branchName != null && !StringsKt.isBlank(branchName)) {
                                z = true;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    throw null;
                }
            }
            // Reached whenever basisModel is set, so a missing value actively disables the button
            // rather than leaving its old state.
            textView.setEnabled(z);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        throw null;
    }

    /**
     * Fills the identity name and number labels from values stored in the shared model earlier;
     * this fragment only displays them.
     */
    private final void refreshData() {
        TextView textView = (TextView) getView().findViewById(R.id.tvIdName);
        Intrinsics.checkNotNullExpressionValue(textView, "tvIdName");
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel != null) {
            textView.setText((CharSequence) basisViewModel.getIdCardName().getValue());
            TextView textView2 = (TextView) getView().findViewById(R.id.tvIdNo);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvIdNo");
            BasisViewModel basisViewModel2 = this.basisModel;
            if (basisViewModel2 != null) {
                String str = (String) basisViewModel2.getIdNumber().getValue();
                if (str != null) {
                    // Masks the middle of the ID number, keeping the first 6 and last 4 characters
                    str = str.length() >= 6 ? StringsKt.replaceRange((CharSequence) str, 6, str.length() - 4, "********").toString() : str;
                }
                // An 18-character number becomes its first 6 characters, eight asterisks, then its
                // last 4; a null value clears the label.
                textView2.setText(str);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        throw null;
    }

    /**
     * Shows the photo source bottom sheet when camera and storage permissions are already held,
     * otherwise requests them under code 1111. The annotation makes EasyPermissions call this
     * method again once every permission of request 1111 is granted, so a successful request
     * reopens the sheet without code in onPermissionsGranted.
     */
    @AfterPermissionGranted(1111)
    public final void showPicChooseDialog() {
        if (EasyPermissions.hasPermissions(requireActivity(),
                new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            FragmentActivity requireContext = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");
            BottomDialog bottomDialog = new BottomDialog(requireContext, R.layout.dialog_photo_source, 0, 4, null);
            // The binder receives this fragment so the dialog's choices can act on it.
            bottomDialog.withCallback(new OpenMerchantsFragment2DialogBinder(this));
            bottomDialog.show();
            return;
        }
        EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_storage), 1111, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Runs setup in a required order: obtain the activity-scoped model, set the StrictMode VM
     * policy, attach the bank-card watcher, fill the identity labels, wire listeners, and compute
     * the button state; refreshData and refreshBtn both read basisModel, so it must be assigned
     * first.
     */
    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                // Keying the provider to requireActivity() rather than to the fragment returns the
                // same BasisViewModel to every fragment of that activity, which is how values from
                // earlier steps reach this one.
                ViewModel viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(application)).get(BasisViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n     …:class.java\n            )");
                this.basisModel = (BasisViewModel) viewModel;
            }
        }
        initPhotoError();
        TextWatcherBinder textWatcherBinder = TextWatcherBinder.INSTANCE;
        EditText editText = (EditText) getView().findViewById(R.id.etCardNo);
        Intrinsics.checkNotNullExpressionValue(editText, "etCardNo");
        // Attached before initListener adds CardNoTextWatcher, so both watchers observe edits to
        // etCardNo.
        textWatcherBinder.bindBankCardWatcher(editText);
        refreshData();
        initListener();
        refreshBtn();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 257) {
            BasisViewModel basisViewModel = this.basisModel;
            if (basisViewModel != null) {
                // The captured image is taken from the static CameraCache holder, not from the
                // intent.
                byte[] bArr = CameraCache.imageBytes;
                Intrinsics.checkNotNullExpressionValue(bArr, "CameraResult.bytes");
                // The model compresses the bytes and passes the result to
                // BankCardRecognizeCallback, which receives this fragment.
                basisViewModel.compressImageBytes(bArr, new BankCardRecognizeCallback(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        } else if (i2 == -1 && i == 514) {
            // A null intent or absent "model" extra leaves the form unchanged.
            BankInfo bankInfo = intent == null ? null : (BankInfo) intent.getSerializableExtra("model");
            if (bankInfo != null) {
                BasisViewModel basisViewModel2 = this.basisModel;
                if (basisViewModel2 != null) {
                    // Choosing a bank different from the stored one clears the branch code, bank
                    // number and branch label, because the old branch no longer matches; picking
                    // the same bank keeps them.
                    if (!Intrinsics.areEqual((Object) (String) basisViewModel2.getBankName().getValue(), (Object) bankInfo.bankName)) {
                        BasisViewModel basisViewModel3 = this.basisModel;
                        if (basisViewModel3 != null) {
                            basisViewModel3.getBankBranchCode().setValue("");
                            BasisViewModel basisViewModel4 = this.basisModel;
                            if (basisViewModel4 != null) {
                                basisViewModel4.getBankNo().setValue("");
                                TextView textView = (TextView) getView().findViewById(R.id.tvBankBranchName);
                                Intrinsics.checkNotNullExpressionValue(textView, "tvBankBranchName");
                                textView.setText("");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                            throw null;
                        }
                    }
                    BasisViewModel basisViewModel5 = this.basisModel;
                    if (basisViewModel5 != null) {
                        basisViewModel5.getParentBankNo().setValue(bankInfo.parentBankNo);
                        BasisViewModel basisViewModel6 = this.basisModel;
                        if (basisViewModel6 != null) {
                            // Compares against the stored bank name before the next step
                            // overwrites it, so bankNo takes the new bank's value only when the
                            // bank changed; for the same bank, a bankNo set by an earlier branch
                            // pick is kept. Setting bankName before this check would make the
                            // comparison always equal.
                            if (!Intrinsics.areEqual((Object) (String) basisViewModel6.getBankName().getValue(), (Object) bankInfo.bankName)) {
                                basisViewModel6.getBankNo().setValue(bankInfo.bankNo);
                            }
                            BasisViewModel basisViewModel7 = this.basisModel;
                            if (basisViewModel7 != null) {
                                basisViewModel7.getBankName().setValue(bankInfo.bankName);
                                BasisViewModel basisViewModel8 = this.basisModel;
                                if (basisViewModel8 != null) {
                                    basisViewModel8.getBankCode().setValue(bankInfo.bankCode);
                                    TextView textView2 = (TextView) getView().findViewById(R.id.tvBankName);
                                    Intrinsics.checkNotNullExpressionValue(textView2, "tvBankName");
                                    textView2.setText(bankInfo.bankName);
                                    // tvBankName text just changed, so the button state is
                                    // recomputed.
                                    refreshBtn();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                throw null;
            }
        } else if (i2 == -1 && i == 1028) {
            BankInfo bankInfo2 = intent == null ? null : (BankInfo) intent.getSerializableExtra("model");
            if (bankInfo2 != null) {
                BasisViewModel basisViewModel9 = this.basisModel;
                if (basisViewModel9 != null) {
                    // A branch pick overwrites parentBankNo and bankNo with the branch item's
                    // values and leaves the bank name and code untouched.
                    basisViewModel9.getParentBankNo().setValue(bankInfo2.parentBankNo);
                    BasisViewModel basisViewModel10 = this.basisModel;
                    if (basisViewModel10 != null) {
                        basisViewModel10.getBankNo().setValue(bankInfo2.bankNo);
                        BasisViewModel basisViewModel11 = this.basisModel;
                        if (basisViewModel11 != null) {
                            basisViewModel11.getBankBranchCode().setValue(bankInfo2.bankName);
                            TextView textView3 = (TextView) getView().findViewById(R.id.tvBankBranchName);
                            Intrinsics.checkNotNullExpressionValue(textView3, "tvBankBranchName");
                            textView3.setText(bankInfo2.bankName);
                            // refreshBtn reads the label written just above, so the label must be
                            // set first.
                            refreshBtn();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                throw null;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "perms");
        String str = null;
        String str2 = null;
        if (i == 1112) {
            str = getString(R.string.rationale_external_storage);
            str2 = getString(R.string.denied_relevant_authority);
        } else if (i == 1111) {
            str = getString(R.string.rationale_camera_storage);
            str2 = getString(R.string.denied_relevant_authority);
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale(str);
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消");
            builder.setPositiveButton("前往设置");
            builder.setRequestCode(1000);
            builder.build().show();
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        alertDialogBuilder.setTitle((CharSequence) "温馨提示");
        alertDialogBuilder.setMessage((CharSequence) str2);
        alertDialogBuilder.setPositiveButton((CharSequence) "我知道了", (DialogInterface.OnClickListener) null);
        alertDialogBuilder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_merchants_2;
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "perms");
    }
}
