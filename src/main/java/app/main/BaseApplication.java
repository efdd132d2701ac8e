/*
 * Application base that stores itself in a static field, sets up networking from a
 * subclass-supplied config, and records client info and version. Its companion manages a static
 * stack of weak activity references: callers push and remove entries, and the companion can query
 * them by class name, peek the top, or finish them all. It also clears stored user fields and can
 * kill the process. attachBaseContext must run before anything reads app, which getApplication and
 * getAppVersion both need.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import app.config.AppConfig;
import app.config.ConfigSource;
import app.network.HttpManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseApplication extends Application {
    public static final String TAG = "APP";
    /**
     * Set in attachBaseContext and read through getApplication, which throws while it is still
     * null.
     */
    public static BaseApplication app;
    public static final AppCompanion Companion = new AppCompanion(null);
    /**
     * Weak references let finished activities be collected while still on the stack, so every
     * reader must allow get() to return null.
     */
    public static final Stack<WeakReference<Activity>> activities = new Stack<>();
    /**
     * Only exposed through getUrlStack; the concurrent queue allows access from several threads.
     */
    public static final ConcurrentLinkedQueue<String> urlStack = new ConcurrentLinkedQueue();

    public static final class AppCompanion {
        public AppCompanion() {
        }

        public AppCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void pushActivity(WeakReference<Activity> weakReference) {
            Intrinsics.checkParameterIsNotNull(weakReference, "task");
            BaseApplication.activities.push(weakReference);
        }

        /**
         * Walks from the top of the stack down and returns true on the first live activity,
         * meaning not cleared, finishing or destroyed, whose component class name equals name
         * exactly, such as a fully qualified activity class name. Returns false when none match or
         * the stack is empty.
         */
        public final boolean isActivityOpen(String str) {
            Intrinsics.checkParameterIsNotNull(str, "name");
            int size = BaseApplication.activities.size();
            for (int i2 = size - 1; i2 >= 0; i2--) {
                WeakReference weakReference = (WeakReference) BaseApplication.activities.get(i2);
                if (weakReference.get() != null) {
                    Object obj = weakReference.get();
                    if (obj != null) {
                        Intrinsics.checkExpressionValueIsNotNull(obj, "wekReference.get()!!");
                        if (!((Activity) obj).isFinishing()) {
                            Object obj2 = weakReference.get();
                            if (obj2 != null) {
                                Intrinsics.checkExpressionValueIsNotNull(obj2, "wekReference.get()!!");
                                if (!((Activity) obj2).isDestroyed()) {
                                    Activity activity = (Activity) weakReference.get();
                                    if (activity != null) {
                                        ComponentName componentName = activity.getComponentName();
                                        Intrinsics.checkExpressionValueIsNotNull(componentName, "ac.componentName");
                                        if (Intrinsics.areEqual(componentName.getClassName(), str)) {
                                            return true;
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            return false;
        }

        public final void removeActivity(WeakReference<Activity> weakReference) {
            Intrinsics.checkParameterIsNotNull(weakReference, "task");
            // WeakReference does not override equals, so this removes only the exact reference
            // object that was pushed, not another reference to the same activity.
            BaseApplication.activities.remove(weakReference);
        }

        public final void clearUserData() {
            AppConfig.INSTANCE.setAccessToken("");
            AppConfig.INSTANCE.setUserName("");
            AppConfig.INSTANCE.setUserId("");
            AppConfig.INSTANCE.setUserPhone("");
        }

        public final ConcurrentLinkedQueue<String> getUrlStack() {
            return BaseApplication.urlStack;
        }

        /**
         * User data is cleared first because nothing after killProcess runs.
         */
        public final void exitApp() {
            clearUserData();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        public final BaseApplication getApplication() {
            BaseApplication baseApplication = BaseApplication.app;
            if (baseApplication != null) {
                return baseApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }

        public final Activity getTopActivity() {
            if (BaseApplication.activities.isEmpty()) {
                return null;
            }
            // Returns null both for an empty stack and when the top reference has been cleared;
            // the entry is not popped.
            return (Activity) ((WeakReference) BaseApplication.activities.peek()).get();
        }

        public final void removeAll() {
            // First collects references whose activity is gone or not finishing, then finishes
            // each live one. This method does not remove any entries from the stack.
            Iterable iterable = BaseApplication.activities;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                Activity activity = (Activity) ((WeakReference) obj).get();
                if (activity != null ? !activity.isFinishing() : true) {
                    arrayList.add(obj);
                }
            }
            for (Object obj : arrayList) {
                Activity activity2 = (Activity) ((WeakReference) obj).get();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        app = this;
    }

    private final void initHttpConfig(ConfigSource configSource) {
        HttpManager.Companion.get().init(configSource);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Networking is initialised before client info is built, and getHttpConfig is called here,
        // so subclasses must be able to supply it during onCreate.
        initHttpConfig(getHttpConfig());
        // Joins platform, device model, OS release and app version with underscores plus a fixed
        // suffix; for example, model X1, release 14 and version 1.2.0 give
        // Android_X1_14_1.2.0_rtzs.
        AppConfig.INSTANCE.setClientInfo("Android_" + Build.MODEL + '_' + Build.VERSION.RELEASE + '_' + getAppVersion() + "_rtzs");
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.setClientVersion(getAppVersion());
    }

    private final String getAppVersion() {
        try {
            BaseApplication baseApplication = app;
            if (baseApplication != null) {
                String str = baseApplication.getPackageManager().getPackageInfo(baseApplication.getPackageName(), 0).versionName;
                Intrinsics.checkExpressionValueIsNotNull(str, "packInfo.versionName");
                return str;
            }
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        } catch (Throwable throwable) {
            // The checked exception from getPackageInfo, raised when the package is not found, is
            // rethrown unchanged through sneakyThrow; the outer throw is never reached because
            // sneakyThrow always throws.
            throw sneakyThrow(throwable);
        }
    }

    public abstract ConfigSource getHttpConfig();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
