/*
 * Shows one promotional image full size and saves it when the save text is tapped, asking for
 * storage write permission first. initView reads the extras, attaches the save click handler and
 * picks the drawable from the index. The click handler reaches the private save() through runSave.
 * EasyPermissions links the permission request, its result forwarding and the
 * @AfterPermissionGranted method through the shared request code 1113.
 */
package com.dalbero.zhy.ui.main.home;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.csdn.roundview.RoundImageView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.ui.home.listener.DetailsViewClickHandler;
import app.ui.home.listener.PromotionalMaterialSaveTask;
import app.common.utils.ViewUtilsKt;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class PromotionalMaterialDetailsActivity extends UenLoadingActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds no members; it only gives the class a static Companion instance.
     */
    public static final PromotionalMaterialDetailsCompanion Companion = new PromotionalMaterialDetailsCompanion();

    public String extraData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotional_material_details;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Null when the activity was started without an intent, or when the "data_data" extra is
        // absent.
        extraData = intent != null ? intent.getStringExtra("data_data") : null;
        Intent intent2 = getIntent();
        // getIntExtra falls back to 0, so a missing extra shows material_1. Any index outside 0 to
        // 2, or a null intent, gives resource 0 on the next line.
        Integer index = intent2 != null ? Integer.valueOf(intent2.getIntExtra("index", 0)) : null;
        setTitleText("图片详情");
        initListener();
        ((RoundImageView) findViewById(R.id.ivIcon)).setImageResource(index != null && index == 0 ? R.drawable.material_1 : index != null && index == 1 ? R.drawable.material_2 : index != null && index == 2 ? R.drawable.material_3 : 0);
    }

    /**
     * With request code 1113, EasyPermissions calls this method again after the user grants every
     * requested permission. That is why onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(1113)
    private void save() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showLoading();
            ImageView ivIcon = (RoundImageView) findViewById(R.id.ivIcon);
            if (ivIcon != null) {
                // The save task runs 500 ms later on the image view's handler, with the loading
                // dialog already shown; its result callback hides it.
                ivIcon.postDelayed(new PromotionalMaterialSaveTask(this), 500);
            }
        } else {
            // The rationale string is shown before the system prompt. The result comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_write_storage), 1113,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Static bridge that lets handler objects outside this class call the private save().
     */
    public static final void runSave(PromotionalMaterialDetailsActivity activity) {
        activity.save();
    }

    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvSave), new DetailsViewClickHandler(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If the user has chosen "don't ask again", only the app settings screen can grant the
        // permission, so a dialog leads there. Request code 1000 marks its return. In every other
        // case a toast is enough, because the next save attempt asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale(getString(R.string.rationale_write_storage));
            builder.setTitle("温馨提示");
            builder.setNegativeButton("取消");
            builder.setPositiveButton("前往设置");
            builder.setRequestCode(1000);
            builder.build().show();
        } else {
            ViewUtilsKt.showToast(getString(R.string.need_storage_permission));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions. It then calls onPermissionsGranted or
        // onPermissionsDenied and, when all permissions are granted, the method annotated with
        // 1113.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static final class PromotionalMaterialDetailsCompanion {

        public PromotionalMaterialDetailsCompanion() {
        }
    }
}
