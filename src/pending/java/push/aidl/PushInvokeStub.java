/*
 * Turns a binder into an IPushInvoke: null gives null, a binder from the same process returns its
 * local object, and any other is wrapped in PushInvokeProxy. The descriptor checked here must
 * match the proxy's token.
 */
package push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PushInvokeStub extends Binder implements IPushInvoke {
    public PushInvokeStub() {
    }

    public static IPushInvoke asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if (iin != null && (iin instanceof IPushInvoke)) {
            return (IPushInvoke) iin;
        }
        return new PushInvokeProxy(obj);
    }

    public static IPushInvoke getDefaultImpl() {
        return PushInvokeProxy.sDefaultImpl;
    }
}
