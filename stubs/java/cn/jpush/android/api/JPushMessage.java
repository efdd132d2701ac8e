// Plain stand-in for the JPush Android SDK (cn.jpush.android): no push service is behind it.
package cn.jpush.android.api;

/** The result of a tag, alias or mobile-number operation. */
public class JPushMessage {
    public int errorCode;
    public String alias;

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", alias='" + alias + "'}";
    }
}
