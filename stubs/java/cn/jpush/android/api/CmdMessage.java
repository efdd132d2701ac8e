// Plain stand-in for the JPush Android SDK (cn.jpush.android): no push service is behind it.
package cn.jpush.android.api;

/** The result of an SDK command. */
public class CmdMessage {
    public int cmd;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", msg='" + msg + "'}";
    }
}
