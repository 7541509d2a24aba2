/*
 * Binder stub for the ISessionProxy descriptor that forwards transactions to one Session. Most
 * codes read a Bundle, call a single method on the session and write an empty normal reply. Code 1
 * returns a b_2 wrapping the session, code 5 returns the long from b() and code 6 returns a fixed
 * integer.
 */
package cast.bridge;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.internal.cast.o_2;
import com.google.android.gms.internal.cast.t_2;

import n4.b_2;

public final class SessionProxyStub extends o_2 {
    public final Session session;

    public SessionProxyStub(Session session) {
        super("com.google.android.gms.cast.framework.ISessionProxy", 0);
        this.session = session;
    }

    @Override
    public final boolean o1(int code, Parcel data, Parcel reply) {
        Session target;
        boolean enabled = false;
        Session current = this.session;
        // Bundle codes go to these methods: 2 to h, 3 to g, 7 to f, 8 to e and 9 to i; mixing them
        // up sends the data to the wrong handler.
        switch (code) {
            case 1: {
                b_2 proxy = new b_2(current);
                reply.writeNoException();
                t_2.d(reply, proxy);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) t_2.a(data, Bundle.CREATOR);
                t_2.b(data);
                target = current;
                target.h(bundle);
                reply.writeNoException();
                return true;
            }
            case 3: {
                Bundle bundle = (Bundle) t_2.a(data, Bundle.CREATOR);
                t_2.b(data);
                target = current;
                target.g(bundle);
                reply.writeNoException();
                return true;
            }
            case 4: {
                int ignored = t_2.a;
                // Any non-zero int becomes true for a(), and 0 is the only value that gives false.
                if (data.readInt() != 0) {
                    enabled = true;
                }
                t_2.b(data);
                target = current;
                target.a(enabled);
                reply.writeNoException();
                return true;
            }
            case 5: {
                // b() runs before writeNoException, so an exception it throws leaves no reply
                // header written.
                long j = current.b();
                reply.writeNoException();
                reply.writeLong(j);
                break;
            }
            case 6:
                reply.writeNoException();
                reply.writeInt(12451000);
                break;
            case 7: {
                Bundle bundle = (Bundle) t_2.a(data, Bundle.CREATOR);
                t_2.b(data);
                target = current;
                target.f(bundle);
                reply.writeNoException();
                return true;
            }
            case 8: {
                Bundle bundle = (Bundle) t_2.a(data, Bundle.CREATOR);
                t_2.b(data);
                target = current;
                target.e(bundle);
                reply.writeNoException();
                return true;
            }
            case 9: {
                Bundle bundle = (Bundle) t_2.a(data, Bundle.CREATOR);
                t_2.b(data);
                target = current;
                target.i(bundle);
                reply.writeNoException();
                return true;
            }
            default:
                // Unrecognised codes return false without touching reply.
                return false;
        }
        return true;
    }
}
