/*
 * Binder stub for the ICastConnectionController descriptor that turns incoming transactions into
 * requests on the session's connection field i. o1 reads each code's arguments in order. For codes
 * 1 to 3 it acts only when castSession.i is non-null and i() returns true. It builds a p_2 request
 * with an operation object in e and a number in d, then sends it through c(1, ...). Launch and
 * join requests attach a ConnectionResultCallback that hands the finished task back to
 * CastSession.m.
 */
package cast.bridge;

import android.os.Parcel;
import android.support.v4.media.session.u_2;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.internal.cast.o_2;
import com.google.android.gms.internal.cast.t_2;

import g4.p_2;
import o3.i_2;
import x3.b0_2;
import x3.g0_2;
import x3.l_2;

public final class CastConnectionControllerStub extends o_2 {
    public final CastSession session;

    public CastConnectionControllerStub(CastSession castSession) {
        super("com.google.android.gms.cast.framework.ICastConnectionController", 0);
        this.session = castSession;
    }

    @Override
    public final boolean o1(int code, Parcel data, Parcel reply) {
        CastSession castSession = this.session;
        g0_2 castConnection;
        // Codes 1 to 4 break to the shared writeNoException below, so the caller gets a normal
        // reply even when the connection check skips the request.
        switch (code) {
            case 1: {
                String applicationId = data.readString();
                String sessionId = data.readString();
                t_2.b(data);
                castConnection = castSession.i;
                if (castConnection != null && castConnection.i()) {
                    castConnection = castSession.i;
                    p_2 builder = new p_2();
                    builder.e = new b0_2(castConnection, applicationId, sessionId, 0);
                    builder.d = 8407;
                    // Type 1 makes ConnectionResultCallback report the task under joinApplication.
                    castConnection.c(1, builder.a()).i(new ConnectionResultCallback(this, 1));
                }
                break;
            }
            case 2: {
                String applicationId = data.readString();
                l_2 launchRequest = (l_2) t_2.a(data, l_2.CREATOR);
                t_2.b(data);
                castConnection = castSession.i;
                if (castConnection != null && castConnection.i()) {
                    castConnection = castSession.i;
                    p_2 builder = new p_2();
                    builder.e = new u_2(castConnection, applicationId, launchRequest, 20);
                    builder.d = 8406;
                    // Type 0 makes ConnectionResultCallback report the task under
                    // launchApplication.
                    castConnection.c(1, builder.a()).i(new ConnectionResultCallback(this, 0));
                }
                break;
            }
            case 3: {
                String sessionId = data.readString();
                t_2.b(data);
                castConnection = castSession.i;
                if (castConnection != null && castConnection.i()) {
                    castConnection = castSession.i;
                    p_2 builder = new p_2();
                    builder.e = new i_2(castConnection, 7, sessionId);
                    builder.d = 8409;
                    // No callback is attached here, so the outcome of this request is not
                    // observed.
                    castConnection.c(1, builder.a());
                }
                break;
            }
            case 4: {
                int value = data.readInt();
                t_2.b(data);
                CastSession.l(castSession, value);
                break;
            }
            case 5:
                reply.writeNoException();
                // Replies with the fixed integer 12451000, the same value the other stubs here
                // return for their last code.
                reply.writeInt(12451000);
                return true;
            default:
                // Unrecognised codes return false without writing to reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
