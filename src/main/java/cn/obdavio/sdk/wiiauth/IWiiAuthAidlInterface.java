/*
 * Lets a client process drive the auth service over binder: start an ID auth, an encrypted GA auth
 * or a decode, push a config, and register three result listeners. Clients call Stub.asInterface
 * on the service's IBinder and get either the local Stub or a Proxy. Each Proxy method writes the
 * interface token and its one argument into a Parcel, sends it under its own transaction code and
 * blocks until the reply arrives. Stub.onTransact checks the token, rebuilds the argument with the
 * same layout and calls the matching abstract method, which the service implements. Listeners
 * travel as binders, so the service can later call back into the client.
 */
package cn.obdavio.sdk.wiiauth;

/**
 * WiiAuthService 对接入方开放的接口：拉起认证、网证认证、解码界面，设置配置与三类结果回调。
 */
public interface IWiiAuthAidlInterface extends android.os.IInterface {
    public void launchAuth(cn.obdavio.sdk.wiiauth.entities.AuthRequestContent authRequestContent) throws android.os.RemoteException;
    public void launchGaAuth(java.lang.String gaEncryptRequestContent) throws android.os.RemoteException;
    public void launchDecode(cn.obdavio.sdk.wiiauth.entities.AuthRequestContent authRequestContent) throws android.os.RemoteException;
    public void setWiiAuthConfig(cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean config) throws android.os.RemoteException;
    public void setIdAuthResultCallback(cn.obdavio.sdk.wiiauth.IIdAuthAidlListener callback) throws android.os.RemoteException;
    public void setNiaAuthResultCallback(cn.obdavio.sdk.wiiauth.INiaAuthAidlListener callback) throws android.os.RemoteException;
    public void setDecodeResultCallback(cn.obdavio.sdk.wiiauth.IDecodeAidlListener callback) throws android.os.RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface {
        /**
         * Checked in every transaction case before any argument is read; client and service must
         * use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface";

        /**
         * Codes run in declaration order from FIRST_CALL_TRANSACTION, from launchAuth at +0 to
         * setDecodeResultCallback at +6. Inserting or reordering a method shifts the numbers, and
         * a client and service built with different orders would then run the wrong method.
         */
        static final int TRANSACTION_launchAuth = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_launchGaAuth = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_launchDecode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setWiiAuthConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setIdAuthResultCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setNiaAuthResultCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_setDecodeResultCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface can return it without a Proxy
            // when client and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Casts an IBinder object into this interface, generating a proxy if needed. */
        public static cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface))) {
                return ((cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface) iin);
            }
            // The service is in another process, so each call becomes a Parcel transaction through
            // this Proxy.
            return new cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // The framework's descriptor query; answering with DESCRIPTOR lets a caller check
                // which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_launchAuth: {
                    // Every case checks the token first, so arguments are only read from parcels
                    // written for this interface.
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.entities.AuthRequestContent _arg_authRequestContent;
                    // Presence flag written by the Proxy: 1 means an AuthRequestContent body
                    // follows, 0 means the service receives null.
                    if ((0 != data.readInt())) {
                        _arg_authRequestContent = cn.obdavio.sdk.wiiauth.entities.AuthRequestContent.CREATOR.createFromParcel(data);
                    } else {
                        _arg_authRequestContent = null;
                    }
                    this.launchAuth(_arg_authRequestContent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_launchGaAuth: {
                    data.enforceInterface(DESCRIPTOR);
                    // A string carries its own null marker in the parcel, so no flag int comes
                    // before it; a null string arrives as null.
                    java.lang.String _arg_gaEncryptRequestContent = data.readString();
                    this.launchGaAuth(_arg_gaEncryptRequestContent);
                    reply.writeNoException();
                    return true;
                }
                // Same wire layout as launchAuth, but it arrives under its own code and goes to
                // launchDecode.
                case TRANSACTION_launchDecode: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.entities.AuthRequestContent _arg_authRequestContent;
                    if ((0 != data.readInt())) {
                        _arg_authRequestContent = cn.obdavio.sdk.wiiauth.entities.AuthRequestContent.CREATOR.createFromParcel(data);
                    } else {
                        _arg_authRequestContent = null;
                    }
                    this.launchDecode(_arg_authRequestContent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setWiiAuthConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean _arg_config;
                    // Same flag rule as the request cases: 0 passes a null config to
                    // setWiiAuthConfig.
                    if ((0 != data.readInt())) {
                        _arg_config = cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg_config = null;
                    }
                    this.setWiiAuthConfig(_arg_config);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setIdAuthResultCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the client's listener binder and turns it back into a listener object
                    // through that listener's Stub.asInterface, so the service can call into the
                    // client later.
                    cn.obdavio.sdk.wiiauth.IIdAuthAidlListener _arg_callback = cn.obdavio.sdk.wiiauth.IIdAuthAidlListener.Stub.asInterface(data.readStrongBinder());
                    this.setIdAuthResultCallback(_arg_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNiaAuthResultCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // INiaAuthAidlListener.Stub.asInterface returns null for a null binder, the
                    // local listener when it lives in this process, and otherwise a Proxy whose
                    // onAuthResult transacts back to the client.
                    cn.obdavio.sdk.wiiauth.INiaAuthAidlListener _arg_callback = cn.obdavio.sdk.wiiauth.INiaAuthAidlListener.Stub.asInterface(data.readStrongBinder());
                    this.setNiaAuthResultCallback(_arg_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDecodeResultCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.obdavio.sdk.wiiauth.IDecodeAidlListener _arg_callback = cn.obdavio.sdk.wiiauth.IDecodeAidlListener.Stub.asInterface(data.readStrongBinder());
                    this.setDecodeResultCallback(_arg_callback);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface {
            /**
             * The service's binder; asBinder returns it, so wrapping this Proxy again yields the
             * same remote.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void launchAuth(cn.obdavio.sdk.wiiauth.entities.AuthRequestContent authRequestContent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must come first because onTransact checks it before reading
                    // anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the request fields, or just 0 for null; this mirrors the
                    // reading side in onTransact.
                    if ((authRequestContent != null)) {
                        _data.writeInt(1);
                        authRequestContent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes the call synchronous: launchAuth returns only after the
                    // service method has returned.
                    mRemote.transact(Stub.TRANSACTION_launchAuth, _data, _reply, 0);
                    // Rethrows on the client any exception the service reported in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels came from the pool through obtain and are handed back even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void launchGaAuth(java.lang.String gaEncryptRequestContent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString records null itself, which is why this argument needs no
                    // presence flag.
                    _data.writeString(gaEncryptRequestContent);
                    mRemote.transact(Stub.TRANSACTION_launchGaAuth, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void launchDecode(cn.obdavio.sdk.wiiauth.entities.AuthRequestContent authRequestContent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((authRequestContent != null)) {
                        _data.writeInt(1);
                        authRequestContent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_launchDecode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setWiiAuthConfig(cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean config) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-flag scheme as the requests; the config's own writeToParcel
                    // fixes the body layout.
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setWiiAuthConfig, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setIdAuthResultCallback(cn.obdavio.sdk.wiiauth.IIdAuthAidlListener callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; on the service side asInterface
                    // then yields null, which the setter receives.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_setIdAuthResultCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNiaAuthResultCallback(cn.obdavio.sdk.wiiauth.INiaAuthAidlListener callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's own binder, not a copy; results the service sends
                    // through it run in this client's INiaAuthAidlListener.Stub.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_setNiaAuthResultCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDecodeResultCallback(cn.obdavio.sdk.wiiauth.IDecodeAidlListener callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder-passing scheme as the other two listener setters.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_setDecodeResultCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
