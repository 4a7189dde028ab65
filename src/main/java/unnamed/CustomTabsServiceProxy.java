/*
 * Sends synchronous requests to a remote Custom Tabs service through a stored IBinder. Each method
 * writes the interface token and one argument into a pooled Parcel, transacts with a method code,
 * rethrows any remote exception and reads the int reply as a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    /**
     * Must be set before either send method is called, since transact on a null binder throws
     * NullPointerException.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean sendBinderRequest(CallbackBinder bc) throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(bc);
            // Code 3 selects the remote method, and flag 0 makes the call block until the reply
            // parcel is filled.
            this.binder.transact(3, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    public final boolean sendLongRequest() throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
