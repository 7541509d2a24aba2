package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.view.OnActionCallback;

/**
 * Forwards each action and its payload to Recent_video_activity._lambda$fetchData$0$VideoFragment.
 */
public final class RecentVideoActionCallback implements OnActionCallback {
    final Recent_video_activity activity;

    public RecentVideoActionCallback(Recent_video_activity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(String action, final Object object) {
        activity._lambda$fetchData$0$VideoFragment(action, object);
    }
}
