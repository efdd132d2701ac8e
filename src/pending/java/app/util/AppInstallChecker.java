package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class AppInstallChecker {

    public final static AppInstallChecker INSTANCE = new AppInstallChecker();

    public final boolean isWeChatInstalled(Context context) {
        h.f.b.i_2.i(context, "context");
        boolean isInsetalled = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        h.f.b.i_2.f(packageInfo, "packageManager.getInstalledPackages(0)");
        if (packageInfo != null) {
            int n=packageInfo.size();
            for(int i=0;i<n;++i){
                if (h.f.b.i_2.l((Object) packageInfo.get(i).packageName, (Object) "com.tencent.mm")) {
                    isInsetalled = true;
                    break;
                }

            }
        }
        return isInsetalled;
    }
}
