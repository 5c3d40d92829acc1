/*
 * Defines a Binder IPC contract with one call, registerListener, that passes a listener object
 * across processes. A caller wraps a remote IBinder with asInterface. When the binder lives in the
 * same process, asInterface returns the local object; otherwise it returns a proxy. The proxy
 * writes the listener's binder into a Parcel and calls transact. On the receiving side, the stub's
 * onTransact reads that binder back, wraps it as an LvdtAidlListener and calls the concrete
 * registerListener. Both sides must agree on DESCRIPTOR and the transaction code, otherwise
 * enforceInterface throws instead of dispatching.
 */
package cn.obdavio.sdk.wiiauth;

public interface LvdtAidlInterface extends android.os.IInterface {
    public void registerListener(LvdtAidlListener lvdtAidlListener) throws android.os.RemoteException;

    public static abstract class LvdtAidlStub extends android.os.Binder implements cn.obdavio.sdk.wiiauth.LvdtAidlInterface {
        /**
         * Interface token that the proxy writes and the stub checks. It is also the key that
         * queryLocalInterface looks up, so both sides must use the identical string.
         */
        private static final java.lang.String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.ILvdtAidlInterface";

        /**
         * First user transaction code after FIRST_CALL_TRANSACTION. The proxy and the stub both
         * read this constant, so changing it changes the wire protocol for any peer built
         * separately.
         */
        static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface hand it straight to
         * in-process callers, so asInterface skips the proxy.
         */
        public LvdtAidlStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder is local and
         * implements this interface. Otherwise returns a new proxy that forwards each call through
         * transact.
         */
        public static cn.obdavio.sdk.wiiauth.LvdtAidlInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (((localInterface != null) && (localInterface instanceof cn.obdavio.sdk.wiiauth.LvdtAidlInterface))) {
                return ((cn.obdavio.sdk.wiiauth.LvdtAidlInterface) localInterface);
            }
            return new cn.obdavio.sdk.wiiauth.LvdtAidlInterface.LvdtAidlStub.LvdtAidlProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query so a client can learn which interface
                // this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerListener: {
                    // Reads must mirror the proxy's write order: the token first, then the
                    // listener binder.
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder listenerBinder = data.readStrongBinder();
                    cn.obdavio.sdk.wiiauth.LvdtAidlListener listener;
                    // A null binder stays a null listener. A binder from this process is used
                    // directly. A remote one is wrapped in a listener proxy, so later callbacks
                    // travel back over IPC.
                    if (listenerBinder == null) {
                        listener = null;
                    } else {
                        android.os.IInterface localInterface = listenerBinder.queryLocalInterface("cn.obdavio.sdk.wiiauth.ILvdtAidlListener");
                        listener = ((localInterface != null) && (localInterface instanceof cn.obdavio.sdk.wiiauth.LvdtAidlListener))
                                ? ((cn.obdavio.sdk.wiiauth.LvdtAidlListener) localInterface)
                                : new cn.obdavio.sdk.wiiauth.LvdtAidlListener.LvdtAidlListenerStub.LvdtAidlListenerProxy(listenerBinder);
                    }
                    this.registerListener(listener);
                    // Writes the success header that the proxy's readException consumes. It is
                    // only reached after registerListener returns normally.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes this switch does not know fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class LvdtAidlProxy implements cn.obdavio.sdk.wiiauth.LvdtAidlInterface {
            private android.os.IBinder mRemote;

            public LvdtAidlProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void registerListener(cn.obdavio.sdk.wiiauth.LvdtAidlListener lvdtAidlListener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the stub turns back into a
                    // null listener.
                    _data.writeStrongBinder((((lvdtAidlListener != null)) ? (lvdtAidlListener.asBinder()) : (null)));
                    // Flag 0 makes this a blocking two-way call. readException then rethrows any
                    // exception the remote side reported in the reply.
                    mRemote.transact(cn.obdavio.sdk.wiiauth.LvdtAidlInterface.LvdtAidlStub.TRANSACTION_registerListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

}
