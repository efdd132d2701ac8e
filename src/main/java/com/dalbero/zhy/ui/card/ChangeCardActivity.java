/*
 * Form for changing the settlement card. It reads the settlement id and account holder name from
 * the intent, shows a hint that limits the new card to a debit card in that name, and wires the
 * fields to handler objects. A card photo goes through a permission check, a source dialog and a
 * camera result (257), and its base64 image can be sent for card lookup through BasisViewModel.
 * Bank (514) and branch (1028) selections come back as BankInfo extras and are written into
 * BasisViewModel's LiveData fields and the matching labels. Both view models are created in
 * initView, and the handlers reach them through the static accessors.
 */
package com.dalbero.zhy.ui.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BankCardRequest;

import app.common.log.TextWatcherBinder;
import app.common.utils.ViewUtilsKt;
import app.city.model.BankInfo;
import app.camera.capture.CameraCache;
import app.filter.dialog.BottomDialog;
import app.splash.BasisViewModel;
import app.card.BankBranchPickHandler;
import app.card.BankCardViewModel;
import app.card.CardNoTextWatcher;
import app.card.ChangeCardCloseHandler;
import app.card.ChangeCardDialogBinder;
import app.card.ChangeCardInfoBinder;
import app.card.ChangeCardSubmitClick;
import app.card.ChangeCardTextCallback;
import app.card.CitySelectOpenHandler;
import app.card.KeyboardDismissHandler;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 变更结算卡
 */
public final class ChangeCardActivity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {


  public BankCardViewModel viewModel;

  public BasisViewModel basisModel;
  /**
   * Both values come from the launching intent and are null when an extra is missing. A null
   * acctName shows as an empty name in the hint.
   */
  public String settlementId;
  public String acctName;

  // Static accessors used by the click and result handlers of this screen.
  public static final BasisViewModel getBasisModel(ChangeCardActivity activity) {
    return activity.basisModel;
  }

  public static final BankCardViewModel getViewModel(ChangeCardActivity activity) {
    return activity.viewModel;
  }

  public static final String getSettlementId(ChangeCardActivity activity) {
    return activity.settlementId;
  }

  public static final void showPicChooseDialogFor(ChangeCardActivity activity) {
    activity.showPicChooseDialog();
  }

  public static final void bankCardRecognitionFor(ChangeCardActivity activity, String base64) {
    activity.bankCardRecognition(base64);
  }

  @Override
  public void initView() {
    Intent intent = getIntent();
    if (intent != null) {
      this.settlementId = intent.getStringExtra("settlementId");
      this.acctName = intent.getStringExtra("acctName");
    }
    setCenterTitle("变更结算卡");
    initPhotoError();
    TextWatcherBinder.INSTANCE.bindBankCardWatcher((EditText) findViewById(R.id.etCardNo));
    ViewModel activityViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).
        create(BankCardViewModel.class);
    Intrinsics.checkNotNullExpressionValue(activityViewModel, "ViewModelProvider.Androi…ardViewModel::class.java)");
    viewModel = (BankCardViewModel) activityViewModel;
    ViewModel baseViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
        .create(BasisViewModel.class);
    Intrinsics.checkNotNullExpressionValue(baseViewModel, "ViewModelProvider.Androi…sisViewModel::class.java)");
    basisModel = (BasisViewModel) baseViewModel;
    // The account name is wrapped in a font tag, so Html.fromHtml renders it in that color inside
    // the plain hint text.
    String hintText = "结算卡信息确认：仅支持修改为<font color=\"#F26746\">" +
        (acctName != null ? acctName : "") + "</font>名下的借记卡";
    // The overload that takes flags was added in API 24, so older devices use the single-argument
    // form.
    if (Build.VERSION.SDK_INT >= 24) {
      ((TextView) findViewById(R.id.tvStr)).setText(Html.fromHtml(hintText, Html.FROM_HTML_MODE_LEGACY));
    } else {
      ((TextView) findViewById(R.id.tvStr)).setText(Html.fromHtml(hintText));
    }
    initListener();
  }

  public final void initListener() {
    // Each clickable view gets its own handler object that holds this activity.
    ViewUtilsKt.onClick((FrameLayout) findViewById(R.id.flBankCardAuth), new KeyboardDismissHandler(this));
    ((EditText) findViewById(R.id.etCardNo)).addTextChangedListener(new CardNoTextWatcher(this));
    ViewUtilsKt.onClick((TextView) findViewById(R.id.tvBankName), new CitySelectOpenHandler(this));
    ViewUtilsKt.onClick((TextView) findViewById(R.id.tvBankBranchName), new BankBranchPickHandler(this));
    ViewUtilsKt.onClick((RoundTextView) findViewById(R.id.tvCancelChange), new ChangeCardCloseHandler(this));
    ViewUtilsKt.onClick((RoundTextView) findViewById(R.id.tvSubmit), new ChangeCardSubmitClick(this));
  }

  public final void initPhotoError() {
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
  }

  /**
   * EasyPermissions calls this method again once request 1111 is fully granted, so the dialog
   * opens without another tap.
   */
  @AfterPermissionGranted(1111)
  private final void showPicChooseDialog() {
    if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
      BottomDialog bottomDialog = new BottomDialog(this, R.layout.dialog_photo_source, 0, 4, null);
      bottomDialog.withCallback(new ChangeCardDialogBinder(this));
      bottomDialog.show();
    } else {
      // Both permissions are requested under code 1111, and a denial arrives at
      // onPermissionsDenied through onRequestPermissionsResult.
      EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_storage),
          1111, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The camera image for request 257 comes from the static CameraCache.imageBytes, not from the
    // intent, and is passed to compressImageBytes with ChangeCardTextCallback as the receiver.
    if (resultCode == Activity.RESULT_OK && requestCode == 257) {
      BasisViewModel tempModel = basisModel;
      if (tempModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        throw null;
      }
      // The null check throws if the cache holds no bytes.
      byte[] imgData = CameraCache.imageBytes;
      Intrinsics.checkNotNullExpressionValue(imgData, "CameraResult.bytes");
      tempModel.compressImageBytes(imgData, new ChangeCardTextCallback(this));
    } else if (resultCode == Activity.RESULT_OK && requestCode == 514) {
      BankInfo bankInfo = (BankInfo) (data != null ? data.getSerializableExtra("model") : null);
      if (bankInfo != null) {
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        // Choosing a different bank clears the branch code, the bank number and the branch label.
        // For example, with bank A and a branch set, choosing bank B empties the branch fields and
        // stores B's bankNo. Choosing A again keeps the branch and its bankNo.
        if (!Intrinsics.areEqual((Object) (String) basisModel.getBankName().getValue(), (Object) bankInfo.bankName)) {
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
          TextView textView = (TextView) findViewById(R.id.tvBankBranchName);
          Intrinsics.checkNotNullExpressionValue(textView, "tvBankBranchName");
          textView.setText("");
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
        // A new bank's number replaces the cleared one; the same bank keeps its branch's number.
        if (!Intrinsics.areEqual((Object) (String) basisModel.getBankName().getValue(), (Object) bankInfo.bankName)) {
          basisModel.getBankNo().setValue(bankInfo.bankNo);
        }
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        // The name is written only after both comparisons, so each of them compares against the
        // previous selection.
        basisModel.getBankName().setValue(bankInfo.bankName);
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        basisModel.getBankCode().setValue(bankInfo.bankCode);
        TextView textView2 = (TextView) findViewById(R.id.tvBankName);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvBankName");
        textView2.setText(bankInfo.bankName);
      }
    } else if (resultCode == Activity.RESULT_OK && requestCode == 1028) {
      BankInfo bankInfo2 = (BankInfo) (data != null ? data.getSerializableExtra("model") : null);
      if (bankInfo2 != null) {
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        basisModel.getParentBankNo().setValue(bankInfo2.parentBankNo);
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        basisModel.getBankNo().setValue(bankInfo2.bankNo);
        if (basisModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("basisModel");
          throw null;
        }
        basisModel.getBankBranchCode().setValue(bankInfo2.bankName);
        TextView textView3 = (TextView) findViewById(R.id.tvBankBranchName);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvBankBranchName");
        textView3.setText(bankInfo2.bankName);
      }
    }
  }

  /**
   * Sends the base64 image to BasisViewModel.fetchBankCard, and ChangeCardInfoBinder receives the
   * response.
   */
  public final void bankCardRecognition(String base64) {
    BasisViewModel basisViewModel = basisModel;
    if (basisViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
      throw null;
    }
    // mask 2 leaves the second argument at its default value
    BasisViewModel.fetchBankCard$default(basisViewModel, new BankCardRequest(base64), null,
        new ChangeCardInfoBinder(this), 2, null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passing the result on to EasyPermissions is what triggers onPermissionsGranted or
    // onPermissionsDenied and the @AfterPermissionGranted call.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Nothing else happens here, because the granted path runs again through the annotated method.
    Intrinsics.checkNotNullParameter(perms, "perms");
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    Intrinsics.checkNotNullParameter(perms, "perms");
    String message = null;
    String btnText = null;
    // Request 1112 uses the storage rationale and 1111 the camera one, and any other code leaves
    // both texts null. btnText becomes the settings dialog's rationale, and message becomes the
    // plain dialog's body.
    if (requestCode == 1112) {
      btnText = getString(R.string.rationale_external_storage);
      message = getString(R.string.denied_relevant_authority);
    } else if (requestCode == 1111) {
      btnText = getString(R.string.rationale_camera_storage);
      message = getString(R.string.denied_relevant_authority);
    }
    // A permanently denied permission can be granted only in the app settings, so that dialog
    // offers to open them under request code 1000. Otherwise a plain notice is shown.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
      builder.setRationale(btnText);
      builder.setTitle("温馨提示");
      builder.setNegativeButton("取消");
      builder.setPositiveButton("前往设置");
      builder.setRequestCode(1000);
      builder.build().show();
    } else {
      AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
      builder2.setTitle("温馨提示");
      builder2.setMessage(message);
      builder2.setPositiveButton("我知道了", null);
      builder2.create().show();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_change_card;
  }
}
