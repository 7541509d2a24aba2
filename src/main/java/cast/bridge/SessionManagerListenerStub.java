/*
 * Binder stub for the ISessionManagerListener descriptor that turns incoming session events into
 * calls on one SessionManagerListener. For codes 2 to 10, o1 reads a strong binder and turns it
 * into a session through b_2.r1 and b_2.w1. It then reads any extra string or int and calls the
 * matching listener method. The call happens only when the session is an instance of sessionClass
 * and listener is non-null. Every handled code writes a normal reply, so events that fail those
 * checks are dropped without the caller seeing an error.
 */
package cast.bridge;

import android.os.Parcel;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.internal.cast.o_2;
import com.google.android.gms.internal.cast.t_2;

import n4.a_2;
import n4.b_2;

public final class SessionManagerListenerStub extends o_2 {
    public final SessionManagerListener listener;
    /**
     * Fixed to CastSession by the constructor, so sessions of any other Session type never reach
     * the listener.
     */
    public final Class sessionClass;

    public SessionManagerListenerStub(SessionManagerListener listener) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 0);
        this.listener = listener;
        this.sessionClass = CastSession.class;
    }

    @Override
    public final boolean o1(int code, Parcel data, Parcel reply) {
        boolean resumed = false;
        Class clazz = this.sessionClass;
        SessionManagerListener listener = this.listener;
        // Codes map in order: 2 starting, 3 started with an id, 4 start failed with an error, 5
        // ending, 6 ended with an error, 7 resuming with an id, 8 resumed with a flag, 9 resume
        // failed with an error, 10 suspended with a reason.
        switch (code) {
            case 1: {
                // Code 1 hands back a b_2 built around the listener, written into the reply with
                // t_2.d.
                b_2 proxy = new b_2(listener);
                reply.writeNoException();
                t_2.d(reply, proxy);
                break;
            }
            case 2: {
                // Arguments are read in the order the caller wrote them: binder first, then any
                // extra value, then t_2.b.
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                // clazz.cast cannot fail here because isInstance was checked first.
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionStarting((Session) clazz.cast(session));
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                String sessionId = data.readString();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionStarted((Session) clazz.cast(session), sessionId);
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                int error = data.readInt();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionStartFailed((Session) clazz.cast(session), error);
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionEnding((Session) clazz.cast(session));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                int error = data.readInt();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionEnded((Session) clazz.cast(session), error);
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                String sessionId = data.readString();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionResuming((Session) clazz.cast(session), sessionId);
                }
                reply.writeNoException();
                return true;
            }
            case 8: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                int ignored = t_2.a;
                // Any non-zero int counts as true; for example, 2 still reports resumed as true.
                if (data.readInt() != 0) {
                    resumed = true;
                }
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionResumed((Session) clazz.cast(session), resumed);
                }
                reply.writeNoException();
                return true;
            }
            case 9: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                int error = data.readInt();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionResumeFailed((Session) clazz.cast(session), error);
                }
                reply.writeNoException();
                return true;
            }
            case 10: {
                a_2 wrapper = b_2.r1(data.readStrongBinder());
                int reason = data.readInt();
                t_2.b(data);
                Session session = (Session) b_2.w1(wrapper);
                if (clazz.isInstance(session) && listener != null) {
                    listener.onSessionSuspended((Session) clazz.cast(session), reason);
                }
                reply.writeNoException();
                return true;
            }
            case 11:
                reply.writeNoException();
                // Code 11 returns the fixed integer 12451000.
                reply.writeInt(12451000);
                break;
            default:
                // Unrecognised codes return false without writing to reply.
                return false;
        }
        return true;
    }
}
