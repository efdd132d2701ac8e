/*
 * Drives the settings screen: initView fills the version label and the cache size, then hands each
 * row a listener object that holds this activity and calls back into it through the static
 * forwarding methods. The fingerprint path runs from tryFingerprintCheck to
 * checkFingerprintSupport. On full support that launches FingerprintAuthenticateActivity for a
 * result, and onActivityResult then turns the switch icon on and saves the enabled flag in the
 * session. The remaining confirm flows open CenterDialog instances whose binder objects decide
 * what the dialog buttons do.
 */
package com.dalbero.zhy.ui.main.my;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.zhy.finderprint.FingerManager;
import com.zhy.finderprint.dialog.CommonTipDialog;
import com.zhy.finderprint.util.PhoneInfoCheck;

import app.common.utils.ViewUtilsKt;
import app.config.AppConfig;
import app.toast.CustomToast;
import app.main.my.attorney.ClearCacheDialogBinder;
import app.main.my.attorney.ChangePasswordClick;
import app.main.my.attorney.CloseFingerprintDialogBinder;
import app.main.my.attorney.ExitDialogBinder;
import app.main.my.attorney.FingerprintTipListener;
import app.main.my.attorney.FingerprintToggleClick;
import app.main.my.attorney.PrivacyPolicyClick;
import app.main.my.attorney.SettingLogoutClick;
import app.main.my.attorney.ShowFingerprintTipClick;
import app.main.my.attorney.UserAgreementClick;
import app.util.CacheSizeUtils;
import app.util.FileUtils;
import app.util.SessionKt;
import app.filter.dialog.CenterDialog;
import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

import java.io.File;

public final class SettingActivity extends UenLoadingActivity {
   // Accessors used by the click and dialog listener classes
   public static final void clearCache(SettingActivity activity, Context context) {
      // Each static forwarder passes its arguments straight to the instance method of the same
      // purpose, so objects holding only the activity can reach it.
      activity.clearCacheDir(context);
   }

   public static final void showConfirmDialog(SettingActivity activity) {
      activity.showConfirmDialog();
   }

   public static final String getCacheSize(SettingActivity activity) {
      return activity.getCacheSize();
   }

   public static final void tryFingerprintCheck(SettingActivity activity) {
      activity.tryFingerprintCheck();
   }

   public static final void showFingerprintTip(SettingActivity activity) {
      activity.showFingerprintTip();
   }

   public static final void showExitDialog(SettingActivity activity) {
      activity.showExitDialog();
   }

   public final void tryFingerprintCheck() {
      try {
         // Any exception thrown during the support check ends in one toast saying the phone does
         // not support fingerprint, so callers never see it.
         this.checkFingerprintSupport();
      } catch (final Exception e) {
         ViewUtilsKt.showToast("你的手机暂时不支持指纹");
      }

   }

   /**
    * Opens a centred dialog from the common confirm layout; its behaviour comes from
    * ClearCacheDialogBinder, which is handed this activity.
    */
   public final void showFingerprintTip() {
      (new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_common_confirm, false, 8, null)).withCallback(new ClearCacheDialogBinder(this)).show();
   }

   /**
    * Reached from checkFingerprintSupport when the device supports fingerprint but has none
    * enrolled; two buttons are shown and FingerprintTipListener handles the choice.
    */
   public final void showFingerprintEntryDialog() {
      CommonTipDialog dialog = new CommonTipDialog((Context)this);
      dialog.setSingleButton(false);
      dialog.setContentText("您还未录入指纹信息，是否现在录入?");
      dialog.setOnDialogButtonsClickListener(new FingerprintTipListener(this));
      dialog.show();
   }

   /**
    * Deletes the given context's cache directory through FileUtils.deleteDir only when it exists
    * and is a directory; a null or non-directory path does nothing.
    */
   public final void clearCacheDir(Context context) {
      try {
         File cacheDir = context.getCacheDir();
         if(cacheDir != null && cacheDir.isDirectory()) {
            FileUtils.deleteDir(cacheDir);
         }
      } catch (Exception ignored) {
         // failures while clearing the cache are ignored
      }

   }

   @Override
   public void initView() {
      this.setPageTitle("");
      TextView versionView = (TextView)this.findViewById(R.id.tvVersionNo);
      // Concatenating with an empty string turns the client version into text whatever its type.
      versionView.setText("" + AppConfig.INSTANCE.getClientVersion());
      TextView cacheSizeView = (TextView)this.findViewById(R.id.tvRight);
      // Shows the formatted size of the app cache directory as computed by getCacheSize.
      cacheSizeView.setText(this.getCacheSize());
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvExit), new SettingLogoutClick(this));
      ViewUtilsKt.setOnClick((RelativeLayout)this.findViewById(R.id.rlUserServiceAgreement), new UserAgreementClick(this));
      ViewUtilsKt.setOnClick((RelativeLayout)this.findViewById(R.id.relPrivaticy), new PrivacyPolicyClick(this));
      ViewUtilsKt.setOnClick((RelativeLayout)this.findViewById(R.id.rlClearCache), new ShowFingerprintTipClick(this));
      ViewUtilsKt.setOnClick((RelativeLayout)this.findViewById(R.id.relPassword), new ChangePasswordClick(this));
      ((ImageView)this.findViewById(R.id.ivFingerprint)).setImageResource(SessionKt.isFingerprintEnabled()?R.drawable.ic_switch_on:R.drawable.ic_switch_off);
      // The switch icon above mirrors the fingerprint flag held in the session when the view is
      // built; the same ImageView then takes FingerprintToggleClick.
      ViewUtilsKt.setOnClick((ImageView)this.findViewById(R.id.ivFingerprint), new FingerprintToggleClick(this));
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_setting;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 257 is the request code used to start FingerprintAuthenticateActivity
      if(requestCode == 257 && resultCode == -1) {
         ((ImageView)this.findViewById(R.id.ivFingerprint)).setImageResource(R.drawable.ic_switch_on);
         // Only RESULT_OK (-1) for request 257 reaches here; the icon is set on before the flag is
         // saved, and any other result leaves both the icon and the session unchanged.
         SessionKt.saveFingerprintEnabled(true);
         String message = "";
         ViewUtilsKt.showToastWithDuration(message, CustomToast.SUCCESS);
      }

   }

   /**
    * Calls PhoneInfoCheck's startFingerprint for the device brand from Build.BRAND; any exception
    * falls back to a toast telling the user to enrol fingerprints in system settings.
    */
   public final void startFingerprint() {
      String brand = Build.BRAND;

      try {
         PhoneInfoCheck.getInstance((Context) this, brand).startFingerprint();
      } catch (final Exception e) {
         ViewUtilsKt.showToast("请前往设置界面，录入指纹");
      }

   }

   public final void checkFingerprintSupport() {
      // The fingerprint APIs need API level 23; below it only a warning toast is shown and
      // FingerManager is never called.
      if (Build.VERSION.SDK_INT >= 23) {
         FingerManager.SupportResult result = FingerManager.checkSupport(this);
         // A null result falls through without any feedback.
         if (result != null) {
            switch (result) {
               case DEVICE_UNSUPPORTED:
                  ViewUtilsKt.showToast("您的设备不支持指纹");
                  break;
               case SUPPORT_WITHOUT_KEYGUARD:
                  // Support without a lock screen shows a toast with an empty message.
                  ViewUtilsKt.showToast("");
                  break;
               case SUPPORT_WITHOUT_DATA:
                  this.showFingerprintEntryDialog();
                  break;
               case SUPPORT:
                  // Request code 257 and the extra type_class = setting_activity let
                  // onActivityResult pick up the outcome of this launch.
                  AnkoInternals.internalStartActivityForResult(this, FingerprintAuthenticateActivity.class, 257, new Pair[]{TuplesKt.to("type_class", "setting_activity")});
            }
         }
      } else {
         ViewUtilsKt.showToastWithDuration("系统版本过低,您的设备不支持指纹登录", CustomToast.WARNING);
      }

   }

   /**
    * Uses the setting confirm layout with CloseFingerprintDialogBinder, which is given this
    * activity.
    */
   public final void showExitDialog() {
      (new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_setting_confirm, false, 8, null)).withCallback(new CloseFingerprintDialogBinder(this)).show();
   }

   /**
    * Same layout as showExitDialog, but the shared ExitDialogBinder singleton is used and is not
    * given the activity.
    */
   public final void showConfirmDialog() {
      (new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_setting_confirm, false, 8, null)).withCallback(ExitDialogBinder.INSTANCE).show();
   }

   /**
    * Reads this activity's own cache directory, unlike clearCacheDir which takes a context, and
    * returns CacheSizeUtils' formatted size for its absolute path.
    */
   public final String getCacheSize() {
      CacheSizeUtils cacheSizeUtils = CacheSizeUtils.INSTANCE;
      File cacheDir = this.getCacheDir();
      return cacheSizeUtils.getFormattedSize(cacheDir.getAbsolutePath());
   }
}
