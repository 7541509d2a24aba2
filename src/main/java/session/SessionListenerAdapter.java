package session;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * SessionManagerListener whose methods do nothing, so a subclass overrides only the events it needs.
 */
public abstract class SessionListenerAdapter<T extends Session> implements SessionManagerListener<T> {
    @Override
    public void onSessionStarting(T session) {
    }

    @Override
    public void onSessionStarted(T session, String sessionId) {
    }

    @Override
    public void onSessionResumed(T session, boolean wasSuspended) {
    }

    @Override
    public void onSessionEnding(T session) {
    }

    @Override
    public void onSessionEnded(T session, int error) {
    }
}
