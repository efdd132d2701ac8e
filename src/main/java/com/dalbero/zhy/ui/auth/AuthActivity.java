/*
 * Runs a service-provider verification form. The user supplies front and back ID-card photos from
 * a camera or gallery picker, a name, an ID number, validity dates and a region, and the next-step
 * button stays disabled until every one is filled. Field values live in a BasisViewModel built in
 * initView, and the listeners from initListener reach the activity's state through the static
 * accessors. A returned photo is read and compressed off the main thread, and its callback can
 * start recognition against the model. Camera and storage permissions go through EasyPermissions,
 * which reruns the photo chooser once they are granted.
 */
package com.dalbero.zhy.ui.auth;

import android.content.ContentResolver;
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
import com.dalbero.zhy.bean.IdCardRequest;
import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;
import com.xs.template.base.UenBaseActivity;

import app.auth.card.AuthSubmitClick;
import app.auth.card.AuthViewBinder;
import app.auth.card.AuthActivityDialogBinder;
import app.auth.card.AddressSelectListener;
import app.auth.card.CompressedBytesConsumer;
import app.auth.card.CompressedBytesConsumer2;
import app.auth.card.DatePickedCallback;
import app.auth.card.EffectDatePicker;
import app.auth.card.ErrorMessageIgnoreLambda;
import app.auth.card.ErrorToastConsumer;
import app.auth.card.IdCardResultLambda;
import app.main.core.ui.auth.IdNameTextWatcher;
import app.auth.card.IdNumberTextWatcher;
import app.auth.card.OcrBackSelected;
import app.auth.card.OcrFrontSelected;
import app.auth.card.IdCardRecognitionCallback;
import app.auth.card.RegionClick;
import app.auth.card.IdEndTimeClick;
import app.auth.card.ToastErrorConsumer;
import app.province.load.ProvinceLoader;
import app.filter.dialog.BottomDialog;
import app.camera.capture.CameraCache;
import app.common.log.Logger;
import app.common.log.TextWatcherBinder;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.splash.BasisViewModel;
import app.address.model.AddressItem;
import app.image.codec.BitmapCodec;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class AuthActivity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set once in initView. Every method that reads it throws UninitializedPropertyAccessException
     * if it is still null, so none of them may run before initView.
     */
    public BasisViewModel basisModel;
    /**
     * Holds the picker most recently built by pickDateDialog, and stays null until the first date
     * pick. Outside handlers reach it through getPvCustomTime.
     */
    public TimePickerView pvCustomTime;
    /**
     * Copied from the "channel" intent extra and exposed to handlers as getOpenType.
     */
    public String channel;
    /**
     * Written by outside handlers through setImageUri and read back when a request-code-1 result
     * arrives. A null value at that point produces the re-shoot toast instead of an upload.
     */
    public Uri imageUri;
    // The Megvii ID-card capture (IdCardDetectManager, request 2) needs the Megvii SDK, which this
    // build lacks; ID photos come from the camera and gallery picker and the server's OCR.
    public String authType = "";

    // Static accessors used by the click, picker and result handlers of this screen.
    public static final BasisViewModel getViewModel(AuthActivity activity) {
        return activity.basisModel;
    }

    /**
     * Returns the same field as getViewModel.
     */
    public static final BasisViewModel getBasisModel(AuthActivity activity) {
        return activity.basisModel;
    }

    public static final TimePickerView getPvCustomTime(AuthActivity activity) {
        return activity.pvCustomTime;
    }

    public static final String getAuthType(AuthActivity activity) {
        return activity.authType;
    }

    public static final String getOpenType(AuthActivity activity) {
        return activity.channel;
    }

    public static final Uri getImageUri(AuthActivity activity) {
        return activity.imageUri;
    }

    public static final void setImageUri(AuthActivity activity, Uri imageUri) {
        activity.imageUri = imageUri;
    }

    public static final void invokeRefreshBtn(AuthActivity activity) {
        activity.refreshBtn();
    }

    /**
     * Same effect as invokeRefreshBtn: both re-evaluate whether the next-step button is enabled.
     */
    public static final void updateSubmitState(AuthActivity activity) {
        activity.refreshBtn();
    }

    public static final void invokeIdCardRecognition(AuthActivity activity) {
        activity.idCardRecognition();
    }

    public static final void invokeUploadImage(AuthActivity activity, Uri imageUri, Function0<Unit> unit) {
        activity.uploadImage(imageUri, unit);
    }

    public static final void showDatePicker(AuthActivity activity, TextView tvTimeAdd, String idImg, String photoFlag) {
        activity.pickDateDialog(tvTimeAdd, idImg, photoFlag);
    }

    public static final void selectRegionDialogFor(AuthActivity activity) {
        activity.selectRegionDialog();
    }

    public static final void startOcr(AuthActivity activity) {
        activity.showPicChooseDialog();
    }

    public final void initPhotoError() {
        // The VM policy is installed from a builder before any detection is added to it. The
        // installed policy therefore carries no VM checks, and detectFileUriExposure afterwards
        // changes only the builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        this.setCenterTitle("服务商认证");
        this.enableSwipeGesture(false);
        this.initPhotoError();
        // Calling the factory directly creates a fresh BasisViewModel each time initView runs,
        // rather than fetching one from the activity's ViewModelStore. It must be assigned before
        // initListener and refreshBtn below, because both dereference basisModel.
        ViewModel viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(BasisViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…sisViewModel::class.java)");
        this.basisModel = (BasisViewModel)viewModel;
        TextWatcherBinder binder = TextWatcherBinder.INSTANCE;
        EditText idNoEdit = (EditText)this.findViewById(R.id.etIdNo);
        Intrinsics.checkNotNullExpressionValue(idNoEdit, "etIdNo");
        // The ID-number field gets the grouped-number watcher here, in addition to the
        // IdNumberTextWatcher that initListener adds later.
        binder.bindGroupedNumberWatcher(idNoEdit);
        Intent intent = this.getIntent();
        String extra;
        if (intent != null) {
            extra = intent.getStringExtra("auth_type");
        } else {
            extra = null;
        }

        // Overwrites the empty default with the extra, which may be null; Intrinsics.areEqual
        // below treats null as matching none of the three types.
        this.authType = extra;
        intent = this.getIntent();
        if (intent != null) {
            extra = intent.getStringExtra("channel");
        } else {
            extra = null;
        }

        this.channel = extra;
        // An auth_type other than the three listed keeps the layout's default step image.
        if (Intrinsics.areEqual(this.authType, "auth_company")) {
            ((ImageView)this.findViewById(R.id.ivSteps1)).setImageResource(R.drawable.auth_company_step1);
        } else if (Intrinsics.areEqual(this.authType, "auth_individual")) {
            ((ImageView)this.findViewById(R.id.ivSteps1)).setImageResource(R.drawable.auth_individual_step1);
        } else if (Intrinsics.areEqual(this.authType, "auth_personal")) {
            ((ImageView)this.findViewById(R.id.ivSteps1)).setImageResource(R.drawable.auth_personal_step1);
        }

        this.initListener();
        this.refreshBtn();
    }

    public final void initListener() {
        // Each tappable view gets its own handler object that holds this activity. Those handlers
        // are what call back into the static accessors above.
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tvNextStep), new AuthSubmitClick(this));
        ViewUtilsKt.setClickListener((FrameLayout)this.findViewById(R.id.flFrontAuth), new OcrFrontSelected(this));
        ViewUtilsKt.setClickListener((FrameLayout)this.findViewById(R.id.flBackAuth), new OcrBackSelected(this));
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tvIdStartTime), new EffectDatePicker(this));
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tvIdEndTime), new IdEndTimeClick(this));
        ViewUtilsKt.setClickListener((TextView)this.findViewById(R.id.tvIdArea), new RegionClick(this));
        // Text watchers on both fields keep the model and the next-step button in step as the user
        // types.
        EditText editText = (EditText)this.findViewById(R.id.etIdName);
        Intrinsics.checkNotNullExpressionValue(editText, "etIdName");
        editText.addTextChangedListener(new IdNameTextWatcher(this));
        editText = (EditText)this.findViewById(R.id.etIdNo);
        Intrinsics.checkNotNullExpressionValue(editText, "etIdNo");
        editText.addTextChangedListener(new IdNumberTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK. Request 2 returns the photo as bytes in the
        // "idcardimg_bitmap" extra. Request 1 returns nothing in the intent, so the upload reads
        // from imageUri, which was stored before the capture started.
        if (resultCode == -1 && requestCode == 2) {
            byte[] imageBytes;
            if (data != null) {
                imageBytes = data.getByteArrayExtra("idcardimg_bitmap");
            } else {
                imageBytes = null;
            }

            // A null or zero-length array both count as no image. For example, a length-0 extra
            // leaves hasImage false and shows the re-shoot toast.
            boolean hasImage = false;
            if (imageBytes != null) {
                boolean isEmpty;
                if (imageBytes.length == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    hasImage = true;
                }
            }

            if (hasImage) {
                // Both upload paths hand the same IdCardRecognitionCallback to the compression
                // step, so recognition follows a successful compression either way.
                this.uploadImageBytes(imageBytes, new IdCardRecognitionCallback(this));
            } else {
                ViewUtilsKt.showToast("上传失败，请重新拍照");
            }
        } else if (resultCode == -1 && requestCode == 1) {
            if (this.imageUri != null) {
                this.uploadImage(this.imageUri, new IdCardRecognitionCallback(this));
            } else {
                ViewUtilsKt.showToast("上传失败，请重新拍照");
            }
        } else if (resultCode == -1 && requestCode == 2313) {
            this.setResult(-1);
            this.finish();
        }

    }

    /**
     * Because of this annotation, EasyPermissions calls this method again by itself once request
     * 1111 is fully granted. That is why onPermissionsGranted needs no body.
     */
    @AfterPermissionGranted(1111)
    private final void showPicChooseDialog() {
        // Both camera and write-storage access must be held before the source chooser opens;
        // holding only one still triggers the request.
        if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            BottomDialog dialog = new BottomDialog(this, R.layout.dialog_photo_source, 0, 4, (DefaultConstructorMarker)null);
            // Choices made in the dialog are handled by AuthActivityDialogBinder, not by this
            // method.
            dialog.withCallback(new AuthActivityDialogBinder(this));
            dialog.show();
        } else {
            EasyPermissions.requestPermissions(this, this.getString(R.string.rationale_camera_storage), 1111, (String[])(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}));
        }

    }

    /**
     * 身份证识别
     */
    public final void idCardRecognition() {
        BasisViewModel model = this.basisModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        }

        // Takes the image from the static CameraCache.imageBase64 rather than from a parameter, so
        // it must run only after that value has been filled for the current photo.
        String imagePath = CameraCache.imageBase64;
        IdCardResultLambda onResult = new IdCardResultLambda(this);
        BasisViewModel currentModel = this.basisModel;
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        }

        // Pairs the cached image with the card side currently held in the model. Failures go to
        // ErrorMessageIgnoreLambda rather than to a toast handler.
        model.recognizeIdCard(new IdCardRequest(imagePath, (String)currentModel.getIdCardSide().getValue()), onResult, ErrorMessageIgnoreLambda.INSTANCE);
    }

    /**
     * Enables the next-step button only when seven model values are all non-blank: front image
     * URL, back image URL, name, ID number, validity start, validity end and area code. The checks
     * run in that order and stop at the first blank one. For example, with both image URLs set and
     * a name of "  ", enabled becomes false and the later four values are never read.
     */
    public final void refreshBtn() {
        TextView nextStep = (TextView)this.findViewById(R.id.tvNextStep);
        Intrinsics.checkNotNullExpressionValue(nextStep, "tvNextStep");
        boolean enabled = true;
        boolean blank = true;
        BasisViewModel model = this.basisModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        }

        CharSequence value = (CharSequence)model.getIdCardFrontImageUrl().getValue();
        // Null and whitespace-only strings both count as blank through StringsKt.isBlank.
        if (value != null && !StringsKt.isBlank(value)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            enabled = false;
        } else {
            model = this.basisModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            }

            value = (CharSequence)model.getIdCardBackImageUrl().getValue();
            if (value != null && !StringsKt.isBlank(value)) {
                blank = false;
            } else {
                blank = true;
            }

            if (blank) {
                enabled = false;
            } else {
                model = this.basisModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                }

                value = (CharSequence)model.getIdCardName().getValue();
                if (value != null && !StringsKt.isBlank(value)) {
                    blank = false;
                } else {
                    blank = true;
                }

                if (blank) {
                    enabled = false;
                } else {
                    model = this.basisModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    }

                    value = (CharSequence)model.getIdNumber().getValue();
                    if (value != null && !StringsKt.isBlank(value)) {
                        blank = false;
                    } else {
                        blank = true;
                    }

                    if (blank) {
                        enabled = false;
                    } else {
                        model = this.basisModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        value = (CharSequence)model.getValidityStart().getValue();
                        if (value != null && !StringsKt.isBlank(value)) {
                            blank = false;
                        } else {
                            blank = true;
                        }

                        if (blank) {
                            enabled = false;
                        } else {
                            model = this.basisModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                            }

                            value = (CharSequence)model.getValidityEnd().getValue();
                            if (value != null && !StringsKt.isBlank(value)) {
                                blank = false;
                            } else {
                                blank = true;
                            }

                            if (blank) {
                                enabled = false;
                            } else {
                                model = this.basisModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                                }

                                value = (CharSequence)model.getAreaCode().getValue();
                                if (value != null && !StringsKt.isBlank(value)) {
                                    blank = false;
                                } else {
                                    blank = true;
                                }

                                if (blank) {
                                    enabled = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        nextStep.setEnabled(enabled);
    }

    /**
     * Opens the region picker, preloaded with the saved selection only when province, city and
     * county are all set. If no town is stored, three levels are passed; otherwise all four are.
     * With any of the first three missing, the picker opens with no preselection.
     */
    public final void selectRegionDialog() {
        SelectAddressPop pop = new SelectAddressPop();
        pop.setAddressModel(new ProvinceLoader());
        BasisViewModel model = this.basisModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
        }

        if (model.getProvince().getValue() != null) {
            model = this.basisModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            }

            if (model.getCity().getValue() != null) {
                model = this.basisModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                }

                if (model.getCounty().getValue() != null) {
                    model = this.basisModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                    }

                    if (model.getTown().getValue() == null) {
                        model = this.basisModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        AddressItem province = (AddressItem)model.getProvince().getValue();
                        BasisViewModel cityModel = this.basisModel;
                        if (cityModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        AddressItem city = (AddressItem)cityModel.getCity().getValue();
                        cityModel = this.basisModel;
                        if (cityModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        pop.setAddress(province, city, (AddressItem)cityModel.getCounty().getValue());
                    } else {
                        model = this.basisModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        AddressItem province = (AddressItem)model.getProvince().getValue();
                        BasisViewModel regionModel = this.basisModel;
                        if (regionModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        AddressItem city = (AddressItem)regionModel.getCity().getValue();
                        regionModel = this.basisModel;
                        if (regionModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        AddressItem county = (AddressItem)regionModel.getCounty().getValue();
                        BasisViewModel townModel = this.basisModel;
                        if (townModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
                        }

                        pop.setAddress(province, city, county, (AddressItem)townModel.getTown().getValue());
                    }
                }
            }
        }

        // The town level is switched off after any four-level preselection has been set.
        pop.setHasTown(false);
        pop.show(this.getSupportFragmentManager(), "region");
        // The selection listener is attached after the show() call; picks are reported through
        // AddressSelectListener, which holds this activity.
        pop.setListener((AddressSelectListener)(new AddressSelectListener(this)));
    }

    /**
     * Builds a fresh date picker on each call. tvTimeAdd and photoFlag go to the pick callback,
     * and idImg goes to the custom layout binder.
     */
    public final void pickDateDialog(TextView tvTimeAdd, String idImg, String photoFlag) {
        TimePickerBuilder builder = new TimePickerBuilder(this, new DatePickedCallback(this, tvTimeAdd, photoFlag));
        builder.setLayoutRes(R.layout.pickerview_custom_time, new AuthViewBinder(this, idImg));
        // The six flags select year, month, day, hour, minute and second, so only year, month and
        // day are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextColorOut(KeyboardUtils.getColor(this, R.color.cCCCCCC));
        builder.setTextColorCenter(KeyboardUtils.getColor(this, R.color.color_main_color));
        builder.setContentTextSize(20);
        // Cyclic wheels wrap from the last item back to the first, with five rows visible at once.
        builder.isCyclic(true);
        builder.setItemVisibleCount(5);
        builder.setLineSpacingMultiplier(2.2F);
        this.pvCustomTime = builder.build();
        TimePickerView pickerView = this.pvCustomTime;
        if (pickerView != null) {
            pickerView.show();
        }

    }

    /**
     * Copies the whole stream into memory in chunks of up to 1024 bytes until read returns -1. For
     * example, 2500 bytes arrive as 1024, 1024 and 452, then the loop returns all 2500. An empty
     * stream returns an empty array. Closing the stream is left to the caller.
     */
    public final byte[] readStreamBytes(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                byte[] bytes = byteBuffer.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "byteBuffer.toByteArray()");
                return bytes;
            }
            byteBuffer.write(buffer, 0, read);
        }
    }

    /**
     * Compresses on the io scheduler and delivers on the main thread: success goes to
     * CompressedBytesConsumer with the given callback, and errors go to ToastErrorConsumer. The
     * catch covers only exceptions thrown while building the chain, not later failures.
     */
    public final void uploadImageBytes(byte[] imageBytes, Function0<Unit> unit) {
        try {
            BitmapCodec.get().loadCompressed(imageBytes, 1024).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompressedBytesConsumer(unit), ToastErrorConsumer.INSTANCE);
        } catch (Exception e) {
            Logger.error(UenBaseActivity.Companion.getTAG(), e.toString());
        }
    }

    /**
     * Reads the chosen image fully on the calling thread, then compresses it the same way as
     * uploadImageBytes, except that the success handler also receives this activity. If the
     * resolver or the stream is null, nothing is uploaded and the callback is never run.
     */
    public final void uploadImage(Uri imageUri, Function0<Unit> unit) {
        try {
            
        InputStream imageStream = null;
        try {
            ContentResolver contentResolver = this.getContentResolver();
            if (contentResolver != null) {
                imageStream = contentResolver.openInputStream(imageUri);
            }

            if (imageStream != null) {
                
                byte[] imageBytes = this.readStreamBytes(imageStream);
                BitmapCodec.get().loadCompressed(imageBytes, 1024).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompressedBytesConsumer2(this, unit), ErrorToastConsumer.INSTANCE);
            }
        } catch (Exception e) {
            // Open and read failures are only logged here, with no toast.
            Logger.error(UenBaseActivity.Companion.getTAG(), e.getMessage());
        } finally {
            if (imageStream != null) {
                // The stream is closed once the chain has been set up; the bytes were already
                // copied, so the compression no longer needs it.
                imageStream.close();
            }
        }
        } catch(Throwable e){
            // An IOException from close() escapes the inner try and lands here, where it is
            // rethrown without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * 权限申请成功的回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
    }

    /**
     * Picks the texts by request code: 1112 for storage and 1111 for camera with storage. Any
     * other code leaves both texts null.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        String permissionName = null;
        String title = null;

        if (requestCode == 1112) {
            permissionName = this.getString(R.string.rationale_external_storage);
            title = this.getString(R.string.denied_relevant_authority);
        } else if (requestCode == 1111) {
            permissionName = this.getString(R.string.rationale_camera_storage);
            title = this.getString(R.string.denied_relevant_authority);
        }
        // When some permission was denied with "don't ask again", only system settings can grant
        // it, so the rationale is shown in a settings dialog. Otherwise a plain alert shows the
        // title string as its message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder settingsBuilder = new AppSettingsDialog.Builder(this);
            settingsBuilder.setRationale(permissionName);
            settingsBuilder.setTitle("温馨提示");
            settingsBuilder.setNegativeButton("取消");
            settingsBuilder.setPositiveButton("前往设置");
            settingsBuilder.setRequestCode(1000);
            settingsBuilder.build().show();
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle("温馨提示");
            alertBuilder.setMessage(title);
            alertBuilder.setPositiveButton("我知道了", null);
            alertBuilder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the annotated showPicChooseDialog rerun.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates
        // unchanged. The declared return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
