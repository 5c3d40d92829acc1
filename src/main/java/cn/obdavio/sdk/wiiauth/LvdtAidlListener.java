/*
 * Defines the callback channel that pushes text messages and integer error codes back to a
 * registered listener across processes. The sending side holds an LvdtAidlListenerProxy, which
 * writes each argument into a Parcel and calls transact with a per-method code. On the receiving
 * side, LvdtAidlListenerStub.onTransact checks the token, reads the same argument and calls the
 * concrete onMessage or onErrorCode. LvdtAidlInterface's stub builds this proxy directly from the
 * binder it receives, so the two files must agree on the descriptor string.
 */
package cn.obdavio.sdk.wiiauth;

public interface LvdtAidlListener extends android.os.IInterface {
    public void onMessage(java.lang.String guideInfo) throws android.os.RemoteException;

    public void onErrorCode(int errorCode) throws android.os.RemoteException;

    public static abstract class LvdtAidlListenerStub extends android.os.Binder implements cn.obdavio.sdk.wiiauth.LvdtAidlListener {
        /**
         * Must equal the string that LvdtAidlInterface's stub passes to queryLocalInterface. If it
         * differs, an in-process listener would be wrapped in a proxy instead of being called
         * directly.
         */
        private static final java.lang.String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.ILvdtAidlListener";

        /**
         * The two codes differ only by their offset from FIRST_CALL_TRANSACTION. The proxy and the
         * stub must use the same pair, or a message would be dispatched as an error code and vice
         * versa.
         */
        static final int TRANSACTION_onMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onErrorCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Attaching under DESCRIPTOR is what lets queryLocalInterface find this object for
         * same-process callers.
         */
        public LvdtAidlListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // readString mirrors the proxy's writeString, which also carries a null guideInfo
                // across as null.
                case TRANSACTION_onMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String guideInfo;
                    guideInfo = data.readString();
                    this.onMessage(guideInfo);
                    reply.writeNoException();
                    return true;
                }
                // Reads exactly one int, matching the proxy's single writeInt after the token.
                case TRANSACTION_onErrorCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode;
                    errorCode = data.readInt();
                    this.onErrorCode(errorCode);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes this switch does not know fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each method blocks until the receiver's callback returns, because transact is called
         * with flag 0. A slow listener therefore stalls whoever reports the message or error.
         */
        public static final class LvdtAidlListenerProxy implements cn.obdavio.sdk.wiiauth.LvdtAidlListener {
            private android.os.IBinder mRemote;

            public LvdtAidlListenerProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void onMessage(java.lang.String guideInfo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token goes before the argument, matching the stub's enforceInterface
                    // followed by readString.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(guideInfo);
                    mRemote.transact(cn.obdavio.sdk.wiiauth.LvdtAidlListener.LvdtAidlListenerStub.TRANSACTION_onMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onErrorCode(int errorCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    // readException rethrows a failure that the receiving side reported in the
                    // reply parcel.
                    mRemote.transact(cn.obdavio.sdk.wiiauth.LvdtAidlListener.LvdtAidlListenerStub.TRANSACTION_onErrorCode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both parcels go back to the pool even if transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

}
