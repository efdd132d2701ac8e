/*
 * Decides whether the app should leave room for an on-screen navigation bar. hasNavigationBar
 * combines a reflective query of the window manager service with ImmersionBar's own check. It then
 * rules the bar out when the brand-specific gesture setting is non-zero; getDeviceInfo picks that
 * setting's key and navigationGestureEnabled reads it. All methods are static and read only Build
 * fields and system settings.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.common.log.Logger;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;

public class NavigationBarUtils {

    /**
     * 通过反射询问窗口管理服务设备是否带有导航栏
     */
    public static boolean hasDeviceNavigationBar() {
        // Stays false if any reflective step throws, so a hidden API that cannot be reached reads
        // as having no navigation bar.
        boolean hasNavigationBar = false;

        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerServiceMethod = windowManagerGlobalClass.getDeclaredMethod("getWindowManagerService");
            getWindowManagerServiceMethod.setAccessible(true);
            // getWindowManagerService is static, which is why the receiver is null.
            Object iWindowsManager = getWindowManagerServiceMethod.invoke(null);
            Method hasNavigationBarMethod = iWindowsManager.getClass().getDeclaredMethod("hasNavigationBar");
            hasNavigationBarMethod.setAccessible(true);

            hasNavigationBar = (boolean) hasNavigationBarMethod.invoke(iWindowsManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    /**
     * 返回当前手机品牌记录导航手势开关的系统设置键
     */
    public static String getDeviceInfo() {
        String brand = Build.BRAND;
        Logger.debug("手机brand= " + brand);
        // An empty brand falls back to the same key that Huawei and Honor devices use.
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        }
        //华为、荣耀
        if (brand.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brand)) {
            return "navigationbar_is_min";
        }
        //小米
        else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        }
        //vivo
        else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("realme")) {
            return "hide_navigationbar_enable";
        }
        //oppo
        else if (brand.equalsIgnoreCase("OPPO")) {
            return "hide_navigationbar_enable";
        }
        // sony手机
        else if (brand.equalsIgnoreCase("Sony")) {
            return "navigation_mode";
        } else if (brand.equalsIgnoreCase("google")) {
            return "navigation_mode";
        } else if (brand.equalsIgnoreCase("OnePlus")) {
            return "navigation_mode";
        } else if (brand.equalsIgnoreCase("samsung")) {
            return "navigationbar_hide_bar_enabled";
        } else if (brand.equalsIgnoreCase("Nokia")) {
            // Nokia devices below API 28 use a different key; for example, on API 27 the key is
            // navigation_bar_can_hiden.
            if (Build.VERSION.SDK_INT < 28) {
                return "navigation_bar_can_hiden";
            } else {
                return "swipe_up_to_switch_apps_enabled";
            }
        }
        // Any brand not matched above shares the navigation_mode key.
        return "navigation_mode";
    }

    /**
     * 判断是否有导航栏且未开启导航手势
     *
     * @param context
     * @return
     */
    public static boolean hasNavigationBar(Activity context) {
        // This log line runs every check once, and the if below runs them again.
        Logger.debug("ImmersionBar.hasNavigationBar(context)= " + ImmersionBar.hasNavigationBar(context) + "\n" +
                " deviceHasNavigationBar() = " + hasDeviceNavigationBar()
                + "\n"
                + "navigationGestureEnabled(context)= " + navigationGestureEnabled(context)
        );
        // Returns true only when at least one check sees a bar and the gesture setting reads 0.
        // For example, a detected bar with a gesture value of 1 gives false.
        if (hasDeviceNavigationBar() || ImmersionBar.hasNavigationBar(context)) {
            if (navigationGestureEnabled(context)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 读取品牌对应的导航手势设置，非 0 时返回 true
     *
     * @param context
     * @return
     */
    @TargetApi(17)
    public static boolean navigationGestureEnabled(Context context) {
        // A setting that is not present defaults to 0, which counts as gestures off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            // For these brands the key is read from Settings.Secure, and that value replaces the
            // Global one. For example, on a google device navigation_mode read as 2 returns true,
            // and read as 0 returns false.
            if (brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("VIVO") ||
                    brand.equalsIgnoreCase("Sony") || brand.equalsIgnoreCase("google") ||
                    brand.equalsIgnoreCase("OnePlus") || brand.equalsIgnoreCase("realme")) {
                val = Settings.Secure.getInt(context.getContentResolver(), getDeviceInfo(), 0);
            }
        }
        return val != 0;
    }
}
