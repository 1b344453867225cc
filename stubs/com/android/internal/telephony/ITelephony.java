// Stand-in for the hidden platform AIDL interface com.android.internal.telephony.ITelephony (not in
// any public SDK jar). A binder that holds a local ITelephony is used as is; a remote one is not
// reachable here, so its calls fail with RemoteException and the caller's fallback runs.
package com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITelephony extends IInterface {
    boolean endCall() throws RemoteException;

    void answerRingingCall() throws RemoteException;

    abstract class Stub {
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";

        public static ITelephony asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITelephony) {
                return (ITelephony) local;
            }
            return new Proxy(obj);
        }

        private static final class Proxy implements ITelephony {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean endCall() throws RemoteException {
                throw new RemoteException("telephony service not reachable");
            }

            @Override
            public void answerRingingCall() throws RemoteException {
                throw new RemoteException("telephony service not reachable");
            }
        }
    }
}
