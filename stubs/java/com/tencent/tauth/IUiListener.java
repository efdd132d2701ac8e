// Plain stand-in for the Tencent QQ Open SDK (com.tencent.tauth): no QQ app or service is behind it.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
