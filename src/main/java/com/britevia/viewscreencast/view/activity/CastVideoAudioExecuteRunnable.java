/*
 * Runnable that calls executeProgressCast on the held CastVideoAudioActivity, on whatever thread
 * or handler runs it.
 */
package com.britevia.viewscreencast.view.activity;

public final class CastVideoAudioExecuteRunnable implements Runnable {
    final CastVideoAudioActivity activity;

    public CastVideoAudioExecuteRunnable(CastVideoAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.executeProgressCast();
    }
}
