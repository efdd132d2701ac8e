/*
 * Client-side proxy for a push service binder. send writes the optional buffer and callback binder
 * into a parcel and fires a one-way transaction. If transact reports failure, the same arguments
 * go to the default implementation when one is set.
 */
package push.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class PushInvokeProxy implements IPushInvoke {
    public IBinder mRemote;
    public static IPushInvoke sDefaultImpl;

    public PushInvokeProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final void send(DataBuffer buffer, IPushCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();

        try {
            _data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // A leading 1 or 0 tells the receiver whether a buffer follows, so a null buffer is
            // still sent.
            if (buffer != null) {
                _data.writeInt(1);
                buffer.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and no reply parcel is
            // used.
            if (!this.mRemote.transact(2, _data, null, 1)) {
                if (PushInvokeStub.getDefaultImpl() != null) {
                    PushInvokeStub.getDefaultImpl().send(buffer, callback);
                }
            }
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }
}
