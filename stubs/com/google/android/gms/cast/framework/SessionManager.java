// Stand-in for the Google Cast SDK's SessionManager (play-services-cast-framework): holds the
// current session with the stand-in receiver and tells the registered listeners, on the main
// thread, when selecting the receiver's route starts a session and unselecting it ends one.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CastSession currentSession;
    private int sessionCount;

    /**
     * sessionClass is ignored here, so each listener hears every session; the SDK delivers only
     * sessions of that class.
     */
    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    /**
     * No session is resumed here, so onSessionResumed never fires, unlike the SDK.
     */
    void startSession() {
        CastSession session = new CastSession();
        currentSession = session;
        String sessionId = "stand-in-session-" + (++sessionCount);
        handler.post(() -> {
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
            session.connected = true;
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarted(session, sessionId);
        });
    }

    void endSession() {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        currentSession = null;
        handler.post(() -> {
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
            session.getRemoteMediaClient().stop();
            session.connected = false;
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
        });
    }
}
