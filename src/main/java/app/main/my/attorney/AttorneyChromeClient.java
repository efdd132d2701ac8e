/*
 * Supplies a WebChromeClient whose one override swallows progress updates, so no loading indicator
 * advances.
 */
package app.main.my.attorney;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView的Chrome客户端
 */
public final class AttorneyChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 不处理加载进度
    }
}
