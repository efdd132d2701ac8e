/*
 * Reacts to the verification screen's pattern check results. A correct pattern clears the grid and
 * acts on the activity's from value: for changeGesture it opens the setup screen and resets the
 * failure count, and for shutGesture it reports RESULT_OK (-1) and closes. A wrong pattern shows a
 * shaking error hint and increments the failure count kept in the activity's verifyType. When that
 * count already equals 2, a wrong pattern ends the session and opens the login screen instead.
 * onPatternComplete takes no action.
 */
package app.gesture.ui;

import android.app.Activity;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.gestures.SetGesturesActivity;
import com.dalbero.zhy.ui.gestures.VerifyGesturesActivity;
import com.dalbero.zhy.ui.login.LoginActivity;

import app.common.CacheClearer;
import app.common.UserSession;
import pattern.lock.PatternLineView;
import app.main.BaseApplication;
import app.common.log.AppConfig;
import app.common.resource.ResourceManager;
import app.common.utils.ViewUtilsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final public class VerifyGestureListener implements PatternLineView.PatternCallback {
    public final VerifyGesturesActivity activity;

    @Override
    public void onPatternComplete(String pwd) {
    }

    @Override
    public void onPatternCorrect() {
        VerifyGesturesActivity.getGestureContentView(this.activity).resetAfterDelay(0L);
        String from = VerifyGesturesActivity.getFrom(this.activity);
        if (from != null) {
            // Cases are chosen by hash, but each still checks equals, so only an exact from string
            // acts. Null or unmatched values do nothing beyond the grid reset.
            switch(from.hashCode()) {
                case -1054123143:
                    if (from.equals("changeGesture")) {
                        AnkoInternals.internalStartActivity(this.activity, SetGesturesActivity.class, new Pair[0]);
                        VerifyGesturesActivity.setVerifyType(this.activity, 0);
                        this.activity.finish();
                    }
                    break;
                case 103149417:
                    if (from.equals("login")) {
                    }
                    break;
                case 1419790069:
                    if (from.equals("shutGesture")) {
                        this.activity.setResult(-1);
                        this.activity.finish();
                    }
            }
        }

    }

    @Override
    public void onPatternWrong() {
        // The count is checked before it is incremented. Starting from 0, the first two wrong
        // patterns raise it to 1 and 2, and the third takes this branch.
        if (VerifyGesturesActivity.getVerifyType(this.activity) == 2) {
            // too many failed attempts: clear the session and go back to login
            ViewUtilsKt.showToast("对不起，您的错误次数超限，请重新登录");
            BaseApplication.Companion.clearUserData();
            AppConfig.INSTANCE.clear();
            ResourceManager.INSTANCE.release();
            BaseApplication.Companion.removeAll();
            CacheClearer.INSTANCE.clear();
            UserSession.INSTANCE.setInfo(null);
            // The login screen is started from the top activity the application reports. If it
            // reports none, no login screen is opened.
            Activity topActivity = BaseApplication.Companion.getTopActivity();
            if (topActivity != null) {
                AnkoInternals.internalStartActivity(topActivity, LoginActivity.class, new Pair[0]);
            }
        } else {
            VerifyGesturesActivity.getGestureContentView(this.activity).resetAfterDelay(1300L);
            TextView tvGestureHint = (TextView) this.activity.findViewById(R.id.tvGestureHint);
            Intrinsics.checkNotNullExpressionValue(tvGestureHint, "tvGestureHint");
            ViewUtilsKt.show(tvGestureHint);
            TextView tvGestureHint2 = (TextView) this.activity.findViewById(R.id.tvGestureHint);
            Intrinsics.checkNotNullExpressionValue(tvGestureHint2, "tvGestureHint");
            tvGestureHint2.setText(Html.fromHtml("<font color='#ffffff'>手势密码输入错误</font>"));
            Animation shake = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.shake);
            ((TextView) this.activity.findViewById(R.id.tvGestureHint)).startAnimation(shake);
            // The count only grows on this path. The logout branch leaves it unchanged.
            VerifyGesturesActivity.setVerifyType(this.activity, VerifyGesturesActivity.getVerifyType(this.activity) + 1);
        }

    }

    public VerifyGestureListener(VerifyGesturesActivity activity) {
        this.activity = activity;
    }
}
