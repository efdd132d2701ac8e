/*
 * Checks that a PDF a web page offers for download is queued with DownloadManager and then opened
 * once the download completes. It registers a PDF viewer, loads the page in WfmWebviewActivity and
 * fires the WebView's download listener. It then broadcasts completion and expects a VIEW intent
 * that reads the saved file through a FileProvider content URI.
 */
package com.dalbero.zhy.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.webview.WfmWebviewActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The authorisation letter that a web page offers for download is the file opened when the download completes. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {

    @Test
    public void theDownloadedLetterIsOpened() throws Exception {
        // Runs before anything in this test builds a FileProvider URI.
        TestSupport.forgetFileProviderFolders();
        Application app = RuntimeEnvironment.getApplication();
        // the device has a PDF viewer
        ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        // An implicit VIEW intent only resolves to activities whose filter has the DEFAULT
        // category, so the filter needs it for the viewer to match.
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        Intent intent = new Intent(app, WfmWebviewActivity.class).putExtra("url", "https://web.acme-finance.example/agent/authorization.html");
        WfmWebviewActivity page = Robolectric.buildActivity(WfmWebviewActivity.class, intent).setup().get();
        WebView web = page.getAgentWeb().getWebCreator().getWebView();
        // The arguments are the URL, user agent, Content-Disposition, MIME type and a content
        // length of 2048 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart("https://web.acme-finance.example/files/authorization_template.pdf",
                "agent", "attachment; filename=authorization_template.pdf", "application/pdf", 2048);
        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The request's destination file is kept to rebuild the expected content URI.
        Uri saved = shadowOf(shadowOf(manager).getRequest(0)).getDestination();

        // Id 0 is meant to match the single request queued above.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The broadcast is delivered on the main looper, so the receiver only runs once it is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // the viewer reads the saved file through the app's FileProvider
        assertEquals("content", opened.getData().getScheme());
        // Masking isolates the read-grant bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The expected authority is the application's package name.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), new File(saved.getPath())), opened.getData());
        page.finish();
    }
}
