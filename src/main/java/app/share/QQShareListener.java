/*
 * Receives the Tencent SDK result callbacks for a QQ share started by QQShareSender, and only logs
 * each outcome under the QQShareManager tag.
 */
package app.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import app.common.log.Logger;

public class QQShareListener implements IUiListener {
    private final QQShareSender sender;

    public QQShareListener(QQShareSender sender) {
        this.sender = sender;
    }
    /**
     * Completion, error and cancel each log a fixed message, without the result object or the
     * error detail.
     */
    @Override
    public void onComplete(Object o) {
        Logger.print("QQShareManager", "onComplete: ");
    }

    @Override
    public void onError(UiError uiError) {
        Logger.print("QQShareManager", "onError: ");
    }

    @Override
    public void onCancel() {
        Logger.print("QQShareManager", "onCancel: ");
    }
}
