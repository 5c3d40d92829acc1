/*
 * Binder interface that carries one AuthResultContent per call. Stub receives: onTransact checks
 * the token, rebuilds the argument and calls the subclass's onAuthResult. asInterface returns the
 * local object when the binder is in this process, and otherwise a Proxy. Proxy's onAuthResult
 * writes the token, a null flag and the parcelable, then waits on transact for the reply. The
 * descriptor, the transaction code and the null-flag layout must match on both sides.
 */
package cn.obdavio.sdk.wiiauth;

/**
 * 证件/人像认证结果的回调（WiiAuthService 收到 SDK 的本地广播后调用）。
 */
public interface IIdAuthAidlListener extends android.os.IInterface {
    public void onAuthResult(cn.obdavio.sdk.wiiauth.entities.AuthResultContent authResultContent) throws android.os.RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements cn.obdavio.sdk.wiiauth.IIdAuthAidlListener {
        /**
         * Serves as the interface token: the proxy writes it into each call and enforceInterface
         * checks it before the argument is read.
         */
        private static final java.lang.String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.IIdAuthAidlListener";

        /**
         * The code of the only method; the proxy and the stub must agree on it.
         */
        static final int TRANSACTION_onAuthResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // After attachInterface, queryLocalInterface on this binder returns this object.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Casts an IBinder object into this interface, generating a proxy if needed. */
        public static cn.obdavio.sdk.wiiauth.IIdAuthAidlListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // For a binder in this process the local object is returned, so calls skip parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.obdavio.sdk.wiiauth.IIdAuthAidlListener))) {
                return ((cn.obdavio.sdk.wiiauth.IIdAuthAidlListener) iin);
            }
            return new cn.obdavio.sdk.wiiauth.IIdAuthAidlListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Replies with the descriptor when asked which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAuthResult: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.entities.AuthResultContent _arg_authResultContent;
                    // A non-zero flag means an AuthResultContent follows, built through its
                    // CREATOR; zero means null.
                    if ((0 != data.readInt())) {
                        _arg_authResultContent = cn.obdavio.sdk.wiiauth.entities.AuthResultContent.CREATOR.createFromParcel(data);
                    } else {
                        _arg_authResultContent = null;
                    }
                    this.onAuthResult(_arg_authResultContent);
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements cn.obdavio.sdk.wiiauth.IIdAuthAidlListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAuthResult(cn.obdavio.sdk.wiiauth.entities.AuthResultContent authResultContent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((authResultContent != null)) {
                        // Writes 1 followed by the object, or 0 alone, the same layout onTransact
                        // reads.
                        _data.writeInt(1);
                        authResultContent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 waits for the reply; readException rethrows an exception that the
                    // remote side reported.
                    mRemote.transact(Stub.TRANSACTION_onAuthResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
