/*
 * Collects the identity details for the first step of opening a merchant: front and back ID card
 * photos, name, ID number, validity dates and a region, all read from the BasisViewModel it shares
 * with the host activity. initView gets the model, attaches input formatters and click or text
 * handlers built with this fragment, then sets the next-step button's state. Those handlers reach
 * back into methods such as pickDateDialog, selectRegionDialog and showPicChooseDialog. The photo
 * dialog opens only after camera and storage permissions are granted through EasyPermissions. The
 * captured image returns in onActivityResult, where the model compresses it with a callback bound
 * to this fragment.
 */
package com.dalbero.zhy.ui.development.merchants;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.IdCardRequest;
import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;
import com.xs.template.base.BaseFragment;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.common.log.TextWatcherBinder;
import app.splash.BasisViewModel;
import app.development.merchant.NextStepClickListener;
import app.development.merchant.OcrFrontPhotoClickListener;
import app.development.merchant.OcrBackPhotoClickListener;
import app.development.merchant.ValidStartDateClickListener;
import app.development.merchant.ValidEndDateClickListener;
import app.development.merchant.RegionClickListener;
import app.development.merchant.IdCardRecognitionCallback;
import app.development.merchant.DatePickCallback;
import app.development.merchant.MerchantItemBinder;
import app.development.merchant.RegionSelectCallback;
import app.development.merchant.OpenMerchantsFragment1DialogBinder;
import app.development.merchant.IdCardResultHandler;
import app.development.merchant.ErrorIgnoreHandler;
import app.development.merchant.IdNameWatcher;
import app.development.merchant.IdNoTextWatcher;
import app.province.load.ProvinceLoader;
import app.camera.capture.CameraCache;
import app.filter.dialog.BottomDialog;
import app.address.model.AddressItem;

import kotlin.text.StringsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 开通商户-选项卡-校验身份
 */
public final class OpenMerchantsFragment1 extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    public BasisViewModel basisModel;
    public TimePickerView pvCustomTime;
    public Uri imageUri;

    // Static accessors for the fields
    public static final BasisViewModel access$getBasisModel$p(OpenMerchantsFragment1 fragment) {
        return fragment.basisModel;
    }

    public static final void access$setBasisModel$p(OpenMerchantsFragment1 fragment, BasisViewModel basisModel) {
        fragment.basisModel = basisModel;
    }

    public static final void access$setPvCustomTime$p(OpenMerchantsFragment1 fragment, TimePickerView pvCustomTime) {
        fragment.pvCustomTime = pvCustomTime;
    }

    /**
     * Enables the next-step button only when seven model values are all non-null and not blank:
     * front image URL, back image URL, name, ID number, validity start, validity end and area
     * code. For example, if everything is filled but the validity end is "  ", isBlank returns
     * true and the button stays disabled. Values are read once per call, so it must run again
     * after any of them changes.
     */
    public final void refreshBtn() {
        TextView nextStep = (TextView)this.getView().findViewById(R.id.tvNextStep);
        boolean enabled = false;
        CharSequence frontImageUrl = (CharSequence)this.basisModel.getIdCardFrontImageUrl().getValue();
        if (frontImageUrl != null && !StringsKt.isBlank(frontImageUrl)) {
            CharSequence backImageUrl = (CharSequence)this.basisModel.getIdCardBackImageUrl().getValue();
            if (backImageUrl != null && !StringsKt.isBlank(backImageUrl)) {
                CharSequence idCardName = (CharSequence)this.basisModel.getIdCardName().getValue();
                if (idCardName != null && !StringsKt.isBlank(idCardName)) {
                    CharSequence idNumber = (CharSequence)this.basisModel.getIdNumber().getValue();
                    if (idNumber != null && !StringsKt.isBlank(idNumber)) {
                        CharSequence validityStart = (CharSequence)this.basisModel.getValidityStart().getValue();
                        if (validityStart != null && !StringsKt.isBlank(validityStart)) {
                            CharSequence validityEnd = (CharSequence)this.basisModel.getValidityEnd().getValue();
                            if (validityEnd != null && !StringsKt.isBlank(validityEnd)) {
                                CharSequence idCardImage = (CharSequence)this.basisModel.getAreaCode().getValue();
                                if (idCardImage != null && !StringsKt.isBlank(idCardImage)) {
                                    enabled = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        nextStep.setEnabled(enabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only a successful result for request code 1 is handled, and
        // any other result leaves the model unchanged.
        if (resultCode == -1 && requestCode == 1) {
            Uri uri = this.imageUri;
            // Without a stored imageUri there is nothing to compress, so the user is asked to take
            // the photo again.
            if (uri != null) {
                FragmentActivity activity = this.requireActivity();
                this.basisModel.compressImageFromUri(activity, uri, new IdCardRecognitionCallback(this));
            } else {
                ViewUtilsKt.showToast("上传失败，请重新拍照");
            }
        }

    }

    @Override
    public void initView(View view) {
        Activity activity = this.getActivity();
        if (activity != null) {
            // Scoping the provider to the activity rather than the fragment yields the same
            // BasisViewModel instance the host activity uses. If getActivity() returns null, the
            // field stays unset.
            ViewModel model = new ViewModelProvider(requireActivity(),
                    new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(BasisViewModel.class);
            basisModel = (BasisViewModel) model;
        }

        this.initPhotoError();
        TextWatcherBinder binder = TextWatcherBinder.INSTANCE;
        EditText idNo = (EditText)this.getView().findViewById(R.id.etIdNo);
        // The ID number field gets a grouped-number formatter and the phone field a phone
        // formatter, both from the TextWatcherBinder singleton.
        binder.bindGroupedNumberWatcher(idNo);
        binder = TextWatcherBinder.INSTANCE;
        EditText phone = (EditText)this.getView().findViewById(R.id.etPhone);
        binder.bindPhoneWatcher(phone);
        this.initListener();
        // Sets the button's first state from whatever the shared model already holds, such as
        // values kept from an earlier visit to this step.
        this.refreshBtn();
    }

    /**
     * Sends the cached base64 image from CameraCache together with the card side held in the
     * model. Results go to an IdCardResultHandler bound to this fragment and errors to
     * ErrorIgnoreHandler. The side is read at call time, so it reflects whichever side the model
     * holds then.
     */
    public final void idCardRecognition() {
        String imagePath = CameraCache.imageBase64;
        String bankAddress = (String)this.basisModel.getIdCardSide().getValue();

        this.basisModel.recognizeIdCard(new IdCardRequest(imagePath, bankAddress),
                new IdCardResultHandler(this),
                ErrorIgnoreHandler.INSTANCE);
    }

    public final void selectRegionDialog() {
        SelectAddressPop pop = new SelectAddressPop();
        pop.setAddressModel(new ProvinceLoader());
        // Preselects the stored address only when province, city and county are all present,
        // adding the town when it is set too; otherwise the popup opens with nothing preselected.
        if (basisModel.getProvince().getValue() != null
                && basisModel.getCity().getValue() != null
                && basisModel.getCounty().getValue() != null) {
            if (basisModel.getTown().getValue() == null) {
                AddressItem province = (AddressItem)basisModel.getProvince().getValue();
                AddressItem city = (AddressItem)basisModel.getCity().getValue();
                AddressItem county = (AddressItem)basisModel.getCounty().getValue();
                pop.setAddress(province, city, county);
            } else {
                AddressItem province = (AddressItem)basisModel.getProvince().getValue();
                AddressItem city = (AddressItem)basisModel.getCity().getValue();
                AddressItem county = (AddressItem)basisModel.getCounty().getValue();
                AddressItem town = (AddressItem)basisModel.getTown().getValue();
                pop.setAddress(province, city, county, town);
            }
        }

        // The town level is switched off even when a town was preselected above.
        pop.setHasTown(false);
        FragmentActivity activity = this.requireActivity();
        pop.show(activity.getSupportFragmentManager(), "region");
        pop.setListener(new RegionSelectCallback(this));
    }

    /**
     * Wires each interactive view to a handler built with this fragment: taps go through
     * setSingleClickListener, and the name and ID number fields get text watchers.
     */
    private final void initListener() {
        ViewUtilsKt.setSingleClickListener((TextView)this.getView().findViewById(R.id.tvNextStep), new NextStepClickListener(this));
        //<-- 正面照
        ViewUtilsKt.setSingleClickListener((FrameLayout)this.getView().findViewById(R.id.flFrontAuth), new OcrFrontPhotoClickListener(this));
        //<-- 反面照
        ViewUtilsKt.setSingleClickListener((FrameLayout)this.getView().findViewById(R.id.flBackAuth), new OcrBackPhotoClickListener(this));
        TextView idName = (EditText)this.getView().findViewById(R.id.etIdName);
        idName.addTextChangedListener(new IdNameWatcher(this));
        //<-- 身份证号
        TextView idNo = (EditText)this.getView().findViewById(R.id.etIdNo);
        idNo.addTextChangedListener(new IdNoTextWatcher(this));
        //<--证件有效期开始时间
        ViewUtilsKt.setSingleClickListener((TextView)this.getView().findViewById(R.id.tvIdStartTime), new ValidStartDateClickListener(this));
        //<--证件有效期结束时间
        ViewUtilsKt.setSingleClickListener((TextView)this.getView().findViewById(R.id.tvIdEndTime), new ValidEndDateClickListener(this));
        //<--联系地址
        ViewUtilsKt.setSingleClickListener((TextView)this.getView().findViewById(R.id.tvIdArea), new RegionClickListener(this));
    }

    /**
     * Installs a VM policy built from a fresh builder with no detections set, which replaces any
     * VM policy set earlier in the process.
     */
    private final void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Builds a new date-only picker on every call and keeps it in pvCustomTime. The target view
     * and dateFormat go to DatePickCallback, and the title goes to MerchantItemBinder for the
     * custom layout.
     */
    public final void pickDateDialog(final TextView year, String title, final String dateFormat) {
        TimePickerBuilder builder = new TimePickerBuilder(this.requireActivity(),
                new DatePickCallback(this, year, dateFormat));
        builder.setLayoutRes(R.layout.pickerview_custom_time, new MerchantItemBinder(this, title));
        // The flags stand for year, month, day, hour, minute and second, so only the date columns
        // are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextColorOut(KeyboardUtils.getColor(this.requireActivity(), R.color.cCCCCCC));
        builder.setTextColorCenter(KeyboardUtils.getColor(this.requireActivity(), R.color.color_main_color));
        builder.setContentTextSize(20);
        // Columns wrap around, so scrolling past December returns to January; five rows are
        // visible with 2.2 line spacing.
        builder.isCyclic(true);
        builder.setItemVisibleCount(5);
        builder.setLineSpacingMultiplier(2.2F);
        this.pvCustomTime = builder.build();
        BasePickerView picker = this.pvCustomTime;
        if (picker != null) {
            picker.show();
        }
    }

    /**
     * EasyPermissions calls this method again once every permission of request 1111 is granted, so
     * the dialog still appears after granting even though onPermissionsGranted does nothing.
     */
    @AfterPermissionGranted(1111)
    public final void showPicChooseDialog() {
        // If camera or storage permission is missing, the request is made and the dialog waits for
        // that second call; with both granted, the bottom photo-source dialog opens at once.
        if (!EasyPermissions.hasPermissions(this.requireActivity(),
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(this, this.getString(R.string.rationale_camera_storage), 1111,
                    new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            BottomDialog dialog = new BottomDialog(this.requireActivity(), R.layout.dialog_photo_source, 0,4,null);
            dialog.withCallback(new OpenMerchantsFragment1DialogBinder(this));
            dialog.show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_merchants_1;
    }

    @Override
    public void onPermissionsGranted(int i, List<String> perms) {
    }

    /**
     * Requests 1111 and 1112 each get their own rationale text, and any other code leaves
     * rationale and message null. If a permission is permanently denied, the system no longer
     * prompts, so the user is offered the app settings screen with request code 1000; otherwise a
     * plain notice is shown.
     */
    @Override
    public void onPermissionsDenied(int i, List<String> perms) {
        String message = null;
        String rationale = null;
        if (i == 1111) {
            rationale = this.getString(R.string.rationale_camera_storage);
            message = this.getString(R.string.denied_relevant_authority);
        }else if (i == 1112){
            rationale = this.getString(R.string.rationale_external_storage);
            message = this.getString(R.string.denied_relevant_authority);
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale(rationale);
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消");
            builder.setPositiveButton("前往设置");
            builder.setRequestCode(1000);
            builder.build().show();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.requireActivity());
            alertDialogBuilder.setTitle("温馨提示");
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton("我知道了", null);
            alertDialogBuilder.create().show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the @AfterPermissionGranted re-invocation.
        super.onRequestPermissionsResult(i, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(i, permissions, grantResults, this);
    }
}
