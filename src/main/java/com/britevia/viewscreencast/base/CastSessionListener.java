/*
 * Reacts to Cast session events for one BaseActivity. When a session is starting, it shows the
 * loading dialog. When a session has started, it shows the connected icon, starts the WebServer
 * and stores the session. When a session ends, it stops the server, shows the disconnect icon and
 * clears the stored session. Both the start and end paths dismiss the loading dialog, while
 * resuming only stores the session.
 */
package com.britevia.viewscreencast.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.cast.framework.CastSession;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.server.WebServer;

import session.SessionListenerAdapter;

public final class CastSessionListener extends SessionListenerAdapter<CastSession> {
    final BaseActivity activity;

    public CastSessionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        WebServer.getServer().stopServer();
        try {
            // ivCast may be null, so a failed icon update is only printed.
            activity.ivCast.setImageResource(DrawableResources.ic_disconnect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.onCastEnded();
        // Only the session this event is about is cleared, so a newer session that is already
        // stored stays.
        if (session == BaseActivity.mCastSession) {
            BaseActivity.mCastSession = null;
        }
        activity.cast_loading_dialog.dismiss();
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
        BaseActivity.mCastSession = castSession;
    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        try {
            activity.ivCast.setImageResource(DrawableResources.ic_connected);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebServer.getServer().startServer(activity);
        BaseActivity.mCastSession = castSession;
        // onCastStarted runs only while the app process is in the foreground.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.onCastStarted();
        }
        activity.cast_loading_dialog.dismiss();
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
        super.onSessionStarting(castSession);
        try {
            // Showing a dialog for a finishing activity can throw, so it is skipped in that case.
            if (!activity.isFinishing()) {
                activity.cast_loading_dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
