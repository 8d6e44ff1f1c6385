/*
 * Client side of a binder interface, identified by one descriptor string, that asks a remote
 * service for an OpenID. asInterface turns an IBinder into an OpenIdInterface, and OpenIdProxy
 * marshals the getOpenId arguments, sends them as transaction 1 and reads back a string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdInterface {
        public OpenIdStub() {
        }

        public static OpenIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // Returns a local implementation only when the binder lives in this process under
                // the same descriptor; otherwise calls go through a proxy.
                IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
                return iin != null && iin instanceof OpenIdInterface ? (OpenIdInterface) iin : new OpenIdProxy(obj);
            }
        }

        /** Calls the remote OpenID service through its binder. */
        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String appId, String countryId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // Writes the descriptor first, then the three strings, in the order the
                    // receiving side must read them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(appId);
                    data.writeString(countryId);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
