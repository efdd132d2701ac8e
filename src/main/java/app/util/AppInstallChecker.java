/*
 * Reports whether a package named com.tencent.mm is installed, by walking the full
 * installed-package list and stopping at the first exact name match. INSTANCE is one shared
 * object, and the method keeps no state between calls.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class AppInstallChecker {

    public final static AppInstallChecker INSTANCE = new AppInstallChecker();

    public final boolean isWeChatInstalled(Context context) {
        // A null context throws here at once, before getPackageManager is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        boolean isInsetalled = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getInstalledPackages(0)");
        if (packageInfo != null) {
            int n=packageInfo.size();
            for(int i=0;i<n;++i){
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) packageInfo.get(i).packageName, (Object) "com.tencent.mm")) {
                    isInsetalled = true;
                    break;
                }

            }
        }
        return isInsetalled;
    }
}
