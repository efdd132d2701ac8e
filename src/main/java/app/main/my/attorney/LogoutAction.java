/*
 * Logs the user out from a dialog button. After dismissing the dialog it runs the application's
 * clearUserData and removeAll steps, clears the config, resources, caches and session info, and
 * then opens LoginActivity from whatever activity is on top. Last, it sets the privacy, guide and
 * fingerprint flags to false.
 */
package app.main.my.attorney;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.common.CacheClearer;
import app.common.UserSession;
import app.common.log.AppConfig;
import app.common.resource.ResourceManager;
import app.main.BaseApplication;
import app.util.SessionKt;
import com.dalbero.zhy.ui.login.LoginActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 退出登录并跳转到登录页面
 */
public final class LogoutAction extends Lambda implements Function1 {

   public final Dialog dialog;

   public LogoutAction(Dialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void onClick(TextView it) {
      dialog.dismiss();
      // Every one of these resets finishes before LoginActivity is started below, so the new
      // screen starts with the session info already null.
      BaseApplication.Companion.clearUserData();
      AppConfig.INSTANCE.clear();
      ResourceManager.INSTANCE.release();
      BaseApplication.Companion.removeAll();
      CacheClearer.INSTANCE.clear();
      UserSession.INSTANCE.setInfo(null);
      // This runs after removeAll, so it may be null. Then no login page opens, but the
      // flags below are still reset.
      Activity activity = BaseApplication.Companion.getTopActivity();
      if (activity != null) {
         AnkoInternals.internalStartActivity(activity, LoginActivity.class, new Pair[0]);
      }
      // These three saved flags are set false whichever branch ran above.
      SessionKt.savePrivacyAgreement(false);
      SessionKt.saveGuideFlag(false);
      SessionKt.saveFingerprintEnabled(false);
   }

   @Override
   public Object invoke(Object var1) {
      this.onClick((TextView) var1);
      return Unit.INSTANCE;
   }
}
