/*
 * Receives binder transactions for a flag-lookup interface and dispatches them to the flag source
 * that the concrete subclass implements. The constructor registers the instance under its
 * interface descriptor, so a caller in the same process gets the object itself back. onTransact
 * reads the arguments for each transaction code in a fixed order, calls the matching lookup, then
 * writes a no-exception marker followed by the result. Code 1 passes in a remote object, and codes
 * 2 to 5 look up boolean, int, long and string flags by name, each with a default value and a
 * version number.
 */
package app.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import flagsource.FlagValueSource;
import flagsource.FlagValueSourceImpl;

import remote.RemoteObjectStub;

public abstract class FlagProviderStub extends Binder implements IInterface {

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;

        // Codes above the last user transaction code go to the system handler first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws when the parcel's interface token differs from this descriptor, so a parcel
            // written for another interface never reaches the switch below.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Every concrete subclass must also be a FlagValueSourceImpl, or every call that gets this
        // far fails with a ClassCastException.
        FlagValueSource provider = (FlagValueSourceImpl) this;

        switch (code) {
            case 1:
                provider.init(RemoteObjectStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 2:
                // The reads must match the caller's write order exactly: name, then default, then
                // version.
                String name1 = data.readString();
                int codecMarker = ParcelCodec.initMarker;
                // Booleans travel as ints: any non-zero value reads as true, and the reply is
                // written back as 1 or 0.
                boolean default2 = data.readInt() != 0;
                int version1 = data.readInt();
                boolean result2 = provider.getBooleanFlagValue(name1, default2, version1);
                reply.writeNoException();
                reply.writeInt(result2 ? 1 : 0);
                break;
            case 3:
                String name2 = data.readString();
                int default3 = data.readInt();
                int version2 = data.readInt();
                int result3 = provider.getIntFlagValue(name2, default3, version2);
                reply.writeNoException();
                reply.writeInt(result3);
                break;
            case 4:
                String name3 = data.readString();
                long default4 = data.readLong();
                int version3 = data.readInt();
                long result4 = provider.getLongFlagValue(name3, default4, version3);
                reply.writeNoException();
                reply.writeLong(result4);
                break;
            case 5:
                String name4 = data.readString();
                String default5 = data.readString();
                int version4 = data.readInt();
                String result5 = provider.getStringFlagValue(name4, default5, version4);
                reply.writeNoException();
                reply.writeString(result5);
                break;
            default:
                // Returning false for an unknown code lets the binder framework report the
                // transaction as not handled.
                handled = false;
                break;
        }
        return handled;
    }

    public FlagProviderStub() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
