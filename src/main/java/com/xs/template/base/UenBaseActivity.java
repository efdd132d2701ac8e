/*
 * Wraps each subclass layout in a shared base layout with a title bar, and keeps the activity
 * registered with the default EventBus and the application's activity stack for its lifetime. In
 * onCreate, initView runs only if the subclass layout was placed in the content frame, and
 * initData runs afterwards in every case. The title helpers look up views in the base layout, so
 * they work only after onCreate has set it. onReady, onContentShown, initData and onBack are hooks
 * for subclasses to override.
 */
package com.xs.template.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.xs.template.bean.CommonBusEvent;

import app.common.adapter.ActionLambda;
import app.common.adapter.ClassNameProvider;
import app.common.utils.ViewUtilsKt;
import app.main.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class UenBaseActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Static fields initialize in order, and TAG below reads this delegate through the companion.
     * This delegate must therefore stay declared before TAG, or getTAG would read null.
     */
    public static final Lazy TAG$delegate = LazyKt.lazy(ClassNameProvider.INSTANCE);
    /** The companion's TAG as a static field, for Kotlin callers (`UenBaseActivity.TAG`). */
    public static final String TAG = Companion.getTAG();
    public int retryCount;
    /**
     * The same reference object is pushed in onCreate and removed in onDestroy, so the
     * application's stack can match it on removal.
     */
    public WeakReference<Activity> weakActivity;

    public static final Lazy access$getTAG$cp() {
        return TAG$delegate;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public final void setCenterTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextView tv_center_common_title = (TextView) findViewById(R.id.tv_center_common_title);
        // This throws if the id is absent from the current layout, for example when it is called
        // before onCreate sets the base layout.
        Intrinsics.checkNotNullExpressionValue(tv_center_common_title, "tv_center_common_title");
        tv_center_common_title.setText(text);
    }

    /**
     * textColor is applied with setTextColor, so it must be a resolved colour value, not a
     * resource id. The hidden right title is shown before its text, colour and click action are
     * set.
     */
    public final void setRightTitle(String text, int textColor, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "method");
        TextView tv_center_right_title = (TextView) findViewById(R.id.tv_center_right_title);
        Intrinsics.checkNotNullExpressionValue(tv_center_right_title, "tv_center_right_title");
        ViewUtilsKt.show(tv_center_right_title);
        TextView tv_center_right_title2 = (TextView) findViewById(R.id.tv_center_right_title);
        Intrinsics.checkNotNullExpressionValue(tv_center_right_title2, "tv_center_right_title");
        tv_center_right_title2.setText(text);
        ((TextView) findViewById(R.id.tv_center_right_title)).setTextColor(textColor);
        ViewUtilsKt.setClickAction((TextView) findViewById(R.id.tv_center_right_title), new ActionLambda(action));
    }

    public final void hideTitleBar() {
        View title_bar_layout = findViewById(R.id.title_bar_layout);
        Intrinsics.checkNotNullExpressionValue(title_bar_layout, "title_bar_layout");
        ViewUtilsKt.hide(title_bar_layout);
    }

    /**
     * Delegates to onBack, so overriding onBack changes this as well. The view argument is only
     * null-checked.
     */
    public void back(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBack();
    }

    /** The title bar's back button; a screen overrides it to close in its own way. */
    public void onBack() {
        finish();
    }

    public final View getContentView() {
        // Inflating with a null root drops the layout root's own layout_ attributes. The frame's
        // addView then gives it FrameLayout's default full-size params.
        return LayoutInflater.from(this).inflate(getLayoutId(), null);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public void onReady() {
    }

    public void onContentShown() {
    }

    public final void refreshIfVisible(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // A value of 0 is View.VISIBLE, so onContentShown runs only while the window's decor view
        // is visible. The content argument is only null-checked.
        if (decorView.getVisibility() == 0) {
            int i = retryCount;
            onContentShown();
        }
    }

    public final void setTitleBarColor(int UiColor) {
        findViewById(R.id.title_bar_layout).setBackgroundColor(UiColor);
    }

    // Registers for bus events, tracks this activity and places the subclass layout into the base frame.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        this.weakActivity = new WeakReference<>(this);
        BaseApplication.AppCompanion companion = BaseApplication.Companion;
        WeakReference<Activity> weakReference = this.weakActivity;
        if (weakReference != null) {
            companion.pushActivity(weakReference);
            setContentView(R.layout.activity_base);
            View contentView = getContentView();
            if (contentView != null) {
                // initView runs only once the frame is found and holds the subclass layout, so
                // subclass view lookups succeed inside it.
                FrameLayout fl_content_base_ui = (FrameLayout) findViewById(R.id.fl_content_base_ui);
                if (!(fl_content_base_ui == null || fl_content_base_ui == null)) {
                    fl_content_base_ui.addView(contentView);
                    initView();
                }
            }
            initData();
            getRequestedOrientation();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weakActivity");
        throw null;
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration from onCreate. Without it, the bus would keep referencing
        // and delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        BaseApplication.AppCompanion companion = BaseApplication.Companion;
        WeakReference<Activity> weakReference = this.weakActivity;
        if (weakReference != null) {
            // The reference object removed here is the same one pushed in onCreate.
            companion.removeActivity(weakReference);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weakActivity");
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CommonBusEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void onReadyHook() {
        int i = this.retryCount / 1;
        onReady();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The lazy delegate computes the name once, and later calls return the stored value.
         */
        public final String getTAG() {
            Lazy access$getTAG$cp = access$getTAG$cp();
            return (String) access$getTAG$cp.getValue();
        }
    }
}
