// Stand-in for Huawei Wallet's transit-card AIDL interface (com.huawei.nfc.sdk.service, not served):
// the members this app calls, under the minified names it uses (w = query CPLC, p = query the
// transit card info, y = a signed wallet request; Stub.n = asInterface). Binding needs the Huawei
// wallet app; when a binder is had, the proxy below carries the calls over it.
package com.huawei.nfc.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IHwTransitOpenService extends IInterface {

    String w() throws RemoteException;

    String p(String issuerId, int dataType) throws RemoteException;

    String y(Map params) throws RemoteException;

    abstract class Stub extends Binder implements IHwTransitOpenService {
        private static final String DESCRIPTOR = "com.huawei.nfc.sdk.service.IHwTransitOpenService";
        static final int TRANSACTION_QUERY_CPLC = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_QUERY_CARD_INFO = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_REQUEST = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** asInterface: the local service object, or a proxy over a remote binder. */
        public static IHwTransitOpenService n(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHwTransitOpenService) {
                return (IHwTransitOpenService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_QUERY_CPLC:
                    data.enforceInterface(DESCRIPTOR);
                    reply.writeNoException();
                    reply.writeString(w());
                    return true;
                case TRANSACTION_QUERY_CARD_INFO: {
                    data.enforceInterface(DESCRIPTOR);
                    String issuerId = data.readString();
                    int dataType = data.readInt();
                    reply.writeNoException();
                    reply.writeString(p(issuerId, dataType));
                    return true;
                }
                case TRANSACTION_REQUEST: {
                    data.enforceInterface(DESCRIPTOR);
                    Map params = data.readHashMap(getClass().getClassLoader());
                    reply.writeNoException();
                    reply.writeString(y(params));
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IHwTransitOpenService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String w() throws RemoteException {
                return call(TRANSACTION_QUERY_CPLC, data -> {
                });
            }

            @Override
            public String p(String issuerId, int dataType) throws RemoteException {
                return call(TRANSACTION_QUERY_CARD_INFO, data -> {
                    data.writeString(issuerId);
                    data.writeInt(dataType);
                });
            }

            @Override
            public String y(Map params) throws RemoteException {
                return call(TRANSACTION_REQUEST, data -> data.writeMap(params));
            }

            private interface Writer {
                void write(Parcel data);
            }

            private String call(int code, Writer writer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writer.write(data);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
