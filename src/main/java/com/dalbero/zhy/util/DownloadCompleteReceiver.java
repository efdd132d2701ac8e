/*
 * Listens for the system download-complete broadcast. When it arrives, it shows a success toast
 * with a fixed PDF path under the external storage root and opens that file.
 */
package com.dalbero.zhy.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.app.core.util.FileOpener;
import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        String action = intent.getAction();

        // Only the download-complete action goes further. The file shown and opened does not
        // depend on which download finished.
        if (Intrinsics.areEqual(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            File downloadFile = Environment.getExternalStorageDirectory(); // 获取根目录
            // For a root of /storage/emulated/0, this gives
            // /storage/emulated/0/XsDownload/authorization_template.pdf.
            String path = downloadFile.getPath().toString() + "/XsDownload/"+"authorization_template"+".pdf";

            ViewUtilsKt.showToastWithDuration("已下载到手机路径："+path, CustomToast.SUCCESS);

            File file = new File(path);
            FileOpener.INSTANCE.openFile(context, file);


        }

    }

}
