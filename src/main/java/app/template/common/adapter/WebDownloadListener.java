/*
 * Serves as a WebView download listener that turns each download a page starts into a
 * DownloadManager request. It takes its context from the activity if one was given, otherwise from
 * the fragment. It returns without acting when there is no context or URL, or when the URL is not
 * an http or https address. The request carries the page's user agent and MIME type, a title
 * guessed from the URL and headers, and a notification that stays visible after completion.
 */
package app.template.common.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import app.common.log.Logger;

import java.io.File;

/**
 * Hands a file that a web page offers for download to the system DownloadManager, which saves it
 * as XsDownload/authorization_template.pdf and announces DOWNLOAD_COMPLETE when it is done.
 */
public final class WebDownloadListener implements DownloadListener {
    private final Activity activity;
    private final Fragment fragment;

    public WebDownloadListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public WebDownloadListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Fragment.getContext is null once the fragment is detached, so a download starting after
        // detachment is dropped below.
        Context context = activity != null ? activity : fragment != null ? fragment.getContext() : null;
        // Logged before validation, so rejected downloads are logged too.
        Logger.d("WebDownloadListener", "download " + url + " (" + mimetype + ", " + contentLength + ")");
        // URLUtil.isNetworkUrl accepts only http and https, so data:, blob: and file: URLs end
        // here.
        if (context == null || url == null || !URLUtil.isNetworkUrl(url)) {
            return;
        }
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.addRequestHeader("User-Agent", userAgent);
        // The guessed name serves only as the notification title. The destination below does not
        // depend on it.
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // DownloadCompleteReceiver opens this file when the download completes.
        request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "XsDownload/authorization_template.pdf")));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If the system gives no DownloadManager, the request is built but never enqueued, and the
        // caller is not told.
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}
