/*
 * Two tests of the promotional picture details screen. The first grants the storage permission,
 * opens the picture at index 2, checks its drawable and expects a success toast after saving. The
 * second leaves the permission ungranted and registers a system screen that can answer permission
 * requests. It then taps save, replies with a denial and checks that the app opens the dialog
 * leading to its settings.
 */
package com.dalbero.zhy.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/**
 * #24: a promotional picture is shown by its index and 保存图片 saves it to the gallery; with the
 * storage permission refused for good, the app offers its settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionalMaterialDetailsActivityTest {

    @Test
    public void showsThePictureAndSavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The index is zero-based, so index 2 should show the third picture, material_3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionalMaterialDetailsActivity.class)
                .putExtra("index", 2);
        PromotionalMaterialDetailsActivity activity = Robolectric.buildActivity(PromotionalMaterialDetailsActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.ivIcon);
        // getCreatedFromResId gives the resource the drawable was made from, so the check needs no
        // bitmap comparison.
        assertEquals(R.drawable.material_3, shadowOf(picture.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tvSave).performClick();
        // Advancing the looper by 600 ms lets delayed work posted by the save run, and the await
        // then covers a toast that comes later still.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("图片保存成功", TestSupport.latestToastText());
    }

    @Test
    public void refusingTheStoragePermissionForGoodOffersTheSettings() {
        // No permission is granted here, so tapping save must request it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionalMaterialDetailsActivity.class)
                .putExtra("index", 2);
        PromotionalMaterialDetailsActivity activity = Robolectric.buildActivity(PromotionalMaterialDetailsActivity.class, intent).setup().get();
        // the device's own screen that asks for a permission
        ComponentName asker = new ComponentName(activity.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
        // Registering an activity for ACTION_REQUEST_PERMISSIONS with the default category gives
        // the permission request an activity to resolve to, so the request is recorded.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(asker);
        IntentFilter asks = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        asks.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(asker, asks);
        activity.findViewById(R.id.tvSave).performClick();
        // The last requested permission is read back from the shadow, and its first entry must be
        // the storage permission.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // refused with "don't ask again": the system no longer offers a rationale
        activity.onRequestPermissionsResult(1113, asked, new int[]{PackageManager.PERMISSION_DENIED});

        // After the denial the app starts the easypermissions holder activity instead of asking
        // again.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.getComponent().getClassName());
        // Building the holder activity from the captured intent is what shows the dialog, which is
        // then read back as the latest dialog.
        Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, settings).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("前往设置", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
