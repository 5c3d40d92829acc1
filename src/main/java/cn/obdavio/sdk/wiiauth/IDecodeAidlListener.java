/*
 * Binder interface that carries one DecodeResultContent per call. Stub is the receiving side: a
 * subclass implements onDecodeResult, and onTransact unpacks incoming calls into it. asInterface
 * returns the local object when the binder lives in this process; otherwise it wraps the binder in
 * Proxy. Proxy's onDecodeResult parcels the argument and waits on transact for the reply. Both
 * sides must agree on DESCRIPTOR, the transaction code, and the null flag written before the
 * parcelable.
 */
package cn.obdavio.sdk.wiiauth;

/**
 * 解码模式结果的回调。
 */
public interface IDecodeAidlListener extends android.os.IInterface {
    public void onDecodeResult(cn.obdavio.sdk.wiiauth.entities.DecodeResultContent decodeResultContent) throws android.os.RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements cn.obdavio.sdk.wiiauth.IDecodeAidlListener {
        /**
         * Written by the proxy as the interface token and checked by enforceInterface on each
         * incoming call, so a call from a different interface is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.IDecodeAidlListener";

        /**
         * The code of the only method; both sides must use the same value.
         */
        static final int TRANSACTION_onDecodeResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // attachInterface lets queryLocalInterface hand back this object to callers in the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Casts an IBinder object into this interface, generating a proxy if needed. */
        public static cn.obdavio.sdk.wiiauth.IDecodeAidlListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process the object itself is returned, and calls skip parceling
            // entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.obdavio.sdk.wiiauth.IDecodeAidlListener))) {
                return ((cn.obdavio.sdk.wiiauth.IDecodeAidlListener) iin);
            }
            return new cn.obdavio.sdk.wiiauth.IDecodeAidlListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the descriptor query with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDecodeResult: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.entities.DecodeResultContent _arg_decodeResultContent;
                    // An int 0 marks a null argument; any other value is followed by the parcelled
                    // object.
                    if ((0 != data.readInt())) {
                        _arg_decodeResultContent = cn.obdavio.sdk.wiiauth.entities.DecodeResultContent.CREATOR.createFromParcel(data);
                    } else {
                        _arg_decodeResultContent = null;
                    }
                    this.onDecodeResult(_arg_decodeResultContent);
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements cn.obdavio.sdk.wiiauth.IDecodeAidlListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onDecodeResult(cn.obdavio.sdk.wiiauth.entities.DecodeResultContent decodeResultContent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((decodeResultContent != null)) {
                        // Writes 1 followed by the object, or 0 alone, matching the read in
                        // onTransact.
                        _data.writeInt(1);
                        decodeResultContent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes the call synchronous, and readException rethrows an exception
                    // that the remote side reported.
                    mRemote.transact(Stub.TRANSACTION_onDecodeResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
