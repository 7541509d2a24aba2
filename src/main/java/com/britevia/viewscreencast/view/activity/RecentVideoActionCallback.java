/*
 * Adapts Recent_video_activity to OnActionCallback; VideoLoadTask, for one, reports through that
 * interface with a null action and its list of loaded videos.
 */
package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.view.OnActionCallback;

/**
 * Forwards each action and its payload to Recent_video_activity.onDataLoaded.
 */
public final class RecentVideoActionCallback implements OnActionCallback {
    final Recent_video_activity activity;

    public RecentVideoActionCallback(Recent_video_activity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(String action, final Object object) {
        activity.onDataLoaded(action, object);
    }
}
