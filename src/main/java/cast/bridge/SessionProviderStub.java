/*
 * Binder stub for the ISessionProvider descriptor, backed by an e_2 provider. Code 1 builds a new
 * CastSession from the provider's fields and the incoming session id. The other codes report
 * values read from the provider or a fixed integer.
 */
package cast.bridge;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.internal.cast.e_2;
import com.google.android.gms.internal.cast.o_2;
import com.google.android.gms.internal.cast.q;
import com.google.android.gms.internal.cast.t_2;

import n4.a_2;

public final class SessionProviderStub extends o_2 {
    public final e_2 provider;

    public SessionProviderStub(e_2 provider) {
        super("com.google.android.gms.cast.framework.ISessionProvider", 0);
        this.provider = provider;
    }

    @Override
    public final boolean o1(int code, Parcel data, Parcel reply) {
        e_2 provider = this.provider;
        // Codes 2 and 4 fall through to the shared writeInt below; code 3 writes a string and
        // returns early.
        if (code != 1) {
            int value;
            switch (code) {
                case 2:
                    // The boolean provider.d.m is sent as an int, 1 for true and 0 for false.
                    value = provider.d.m ? 1 : 0;
                    reply.writeNoException();
                    int ignored = t_2.a;
                    break;
                case 3:
                    String category = provider.b;
                    reply.writeNoException();
                    reply.writeString(category);
                    return true;
                case 4:
                    reply.writeNoException();
                    value = 12451000;
                    break;
                default:
                    return false;
            }
            reply.writeInt(value);
            return true;
        }
        String sessionId = data.readString();
        t_2.b(data);
        Object ignoredSession = CastSession.l;
        Context context = provider.a;
        String category = provider.b;
        CastOptions castOptions = provider.d;
        q castModule = provider.e;
        Object ignoredConfig = a4.k_2.v;
        q castModule2 = provider.e;
        Context context2 = provider.a;
        CastOptions castOptions2 = provider.d;
        // A fresh a4.k_2 is built from the same context, options and q module, so each code 1 call
        // yields a separate CastSession whose j() result goes into the reply.
        a_2 wrapper = new CastSession(context, category, sessionId, castOptions, castModule, new a4.k_2(context2, castOptions2, castModule2)).j();
        reply.writeNoException();
        t_2.d(reply, wrapper);
        return true;
    }
}
