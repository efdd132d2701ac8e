/*
 * Shows a full-screen advertising image, then routes to either the main screen or the login screen
 * according to a "class_type" extra, and closes itself afterwards. initView reads the extras and
 * starts loading the image; a missing or blank image URL, or an exception during that setup,
 * routes at once. A lazily created CountdownHandler performs the timed and the skipped routes
 * through messages, and onDestroy clears its queue. navigate and the handler's navigateAndFinish
 * apply the same routing rules.
 */
package com.dalbero.zhy.ui.advertising;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.common.utils.ImageLoaderKt;
import app.common.utils.ViewUtilsKt;
import app.ad.advertising.AdCountdownHandlerFactory;
import app.ad.advertising.AdImageRequestListener;
import app.ad.advertising.AdJumpClickLambda;
import app.ad.advertising.AdSkipClickLambda;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AdvertisingBean;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.main.MainCoreActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AdActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion(null);
    public String classType;
    public AdvertisingBean data;
    /**
     * Built on the first getHandler call; the factory is given this activity.
     */
    public final Lazy handler$delegate = LazyKt.lazy(new AdCountdownHandlerFactory(this));

    /**
     * Static accessors through which the handler and other helper classes reach this activity's
     * state and routing.
     */
    public static final String accessClassType(AdActivity activity) {
        return activity.classType;
    }

    public static final AdvertisingBean accessData(AdActivity activity) {
        return activity.data;
    }

    public static final CountdownHandler accessHandler(AdActivity activity) {
        return activity.getHandler();
    }

    public static final void accessNavigate(AdActivity activity) {
        activity.navigate();
    }

    /** Counts down once per second, then opens the target screen. */
    public static final class CountdownHandler extends Handler {
        /**
         * Remaining ticks, starting at 3: three type-1 messages take it from 3 to 2 to 1 to 0. The
         * first two each schedule the next tick one second later, and the third routes.
         */
        public int countdown;
        /**
         * Held weakly so that queued messages do not keep a finished activity in memory; every use
         * checks for null.
         */
        public final WeakReference<AdActivity> activity;

        public CountdownHandler(WeakReference<AdActivity> weakReference) {
            this.activity = weakReference;
            this.countdown = 3;
        }

        public final void navigateAndFinish() {
            // Drops any pending tick or skip message so routing runs only once.
            removeMessages(1);
            removeMessages(2);
            AdActivity adActivity = this.activity.get();
            String classType = adActivity != null ? AdActivity.accessClassType(adActivity) : null;
            if (classType != null) {
                // The hash comparison is only a pre-filter and equals decides; an unknown or empty
                // type starts no screen.
                int hashCode = classType.hashCode();
                if (hashCode != -416218654) {
                    if (hashCode == -290504672 && classType.equals("class_main")) {
                        AdActivity adActivity2 = this.activity.get();
                        if (adActivity2 != null) {
                            AnkoInternals.internalStartActivity(adActivity2, MainCoreActivity.class, new Pair[0]);
                        }
                    }
                } else if (classType.equals("class_login")) {
                    AdActivity adActivity3 = this.activity.get();
                    if (adActivity3 != null) {
                        AnkoInternals.internalStartActivity(adActivity3, LoginActivity.class, new Pair[0]);
                    }
                }
            }
            // Finishes in every case, including when no screen was started.
            AdActivity adActivity4 = this.activity.get();
            if (adActivity4 != null) {
                adActivity4.finish();
            }
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    this.countdown--;
                    if (this.countdown > 0) {
                        sendEmptyMessageDelayed(1, 1000);
                        return;
                    } else {
                        navigateAndFinish();
                        return;
                    }
                // Code 2 routes immediately, without waiting for the countdown.
                case 2:
                    navigateAndFinish();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Full-screen mode is set before the base onCreate runs.
        setFullScreen(true);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending message so no route starts after the activity is gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    public final CountdownHandler getHandler() {
        return (CountdownHandler) this.handler$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Applies the same routing as navigateAndFinish but directly on this activity; it leaves the
     * handler queue untouched, and onDestroy clears it later.
     */
    public final void navigate() {
        String str = this.classType;
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != -416218654) {
                if (hashCode == -290504672 && str.equals("class_main")) {
                    AnkoInternals.internalStartActivity(this, MainCoreActivity.class, new Pair[0]);
                }
            } else if (str.equals("class_login")) {
                AnkoInternals.internalStartActivity(this, LoginActivity.class, new Pair[0]);
            }
        }
        finish();
    }

    @Override
    public void initView() {
        String stringExtra;
        String str;
        hideToolbar();
        Intent intent = getIntent();
        String str2 = "";
        // A missing intent or extra leaves the type empty. That matches no route, so routing only
        // finishes this screen.
        if (!(intent == null || (stringExtra = intent.getStringExtra("class_type")) == null)) {
            str2 = stringExtra;
        }
        this.classType = str2;
        Intent intent2 = getIntent();
        this.data = (AdvertisingBean) (intent2 != null ? intent2.getSerializableExtra("data") : null);
        RoundTextView roundTextView = (RoundTextView) findViewById(R.id.tvCount);
        // The countdown view starts hidden.
        ViewUtilsKt.hide(roundTextView);
        try {
            AdvertisingBean advertisingBean2 = this.data;
            if (advertisingBean2 != null) {
                str = advertisingBean2.getAdvertisementImgUrl();
            } else {
                str = null;
            }
            // Without a usable image URL there is nothing to show, so routing happens at once;
            // otherwise the listener receives the load outcome.
            if (str != null && !StringsKt.isBlank(str)) {
                ImageView imageView = (ImageView) findViewById(R.id.ivAd);
                AdvertisingBean advertisingBean3 = this.data;
                ImageLoaderKt.showImageListener$default(imageView, advertisingBean3 != null ? advertisingBean3.getAdvertisementImgUrl() : null, null, new AdImageRequestListener(this), 2, null);
            } else {
                navigate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the data or starting the load routes onward instead of
            // leaving a blank screen.
            navigate();
        }
        ViewUtilsKt.setClickListener((RoundTextView) findViewById(R.id.tvCount), new AdSkipClickLambda(this));
        ViewUtilsKt.setClickListener((RelativeLayout) findViewById(R.id.rlLayout), new AdJumpClickLambda(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Returning from request 101 routes onward whatever the result code.
        if (i == 101) {
            navigate();
        }
    }
}
