// Stand-in for the Google Cast SDK's SessionManagerListener (play-services-cast-framework): told
// when a session starts, resumes and ends.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);
}
