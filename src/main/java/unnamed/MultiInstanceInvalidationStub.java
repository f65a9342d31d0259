/*
 * Server-side Binder stub for Room's multi-instance invalidation service. It unpacks each incoming
 * transaction by code and calls the matching method on the concrete
 * MultiInstanceInvalidationService$b, casting itself to that type. Code 1 registers a callback
 * under a name and replies with a client id. Code 2 unregisters a callback by its id. Code 3
 * broadcasts invalidated table names on behalf of a client. The interface-query code answers with
 * the descriptor, and any other code goes to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {
    public MultiInstanceInvalidationStub() {
        // Attaching the descriptor lets queryLocalInterface return this object to callers in the
        // same process, so they skip parcel marshalling.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        switch (code) {
            case 1: {
                // enforceInterface rejects a parcel whose leading descriptor differs. After it,
                // reads must follow the order the proxy wrote: the callback binder first, then the
                // name string.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                String name = data.readString();
                // The cast assumes the concrete subclass is MultiInstanceInvalidationService$b;
                // any other subclass fails here with ClassCastException.
                int clientId = ((MultiInstanceInvalidationService$b) MultiInstanceInvalidationStub.this).registerCallback(callback, name);

                // The no-exception header must come before the result, so the proxy's
                // readException finds it before reading the int id.
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            }
            case 2: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                // Expects the callback binder followed by the client id that code 1 returned for
                // it.
                int clientId = data.readInt();
                ((MultiInstanceInvalidationService$b) MultiInstanceInvalidationStub.this).unregisterCallback(callback, clientId);

                reply.writeNoException();
                return true;
            }
            case 3: {
                // one-way call: no reply is written
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // Reads the sender's client id and then the table names, matching the order the
                // proxy wrote them.
                int clientId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService$b) MultiInstanceInvalidationStub.this).broadcastInvalidation(clientId, tables);

                return true;
            }
            // Framework interface query: the reply carries the descriptor so a caller can confirm
            // which interface it is bound to.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                result = true;
                break;
            }
            default: {
                // Leaves unrecognised codes, including Binder's built-in system transactions, to
                // the default handling.
                result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
