/*
 * Generic over the Session type, so a subclass bound to CastSession receives that type in every
 * callback it implements.
 */
package session;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * SessionManagerListener that does nothing on onSessionStarting and onSessionEnding; a subclass
 * handles the other events.
 */
public abstract class SessionListenerAdapter<T extends Session> implements SessionManagerListener<T> {
    @Override
    public void onSessionStarting(T session) {
    }

    @Override
    public void onSessionEnding(T session) {
    }
}
