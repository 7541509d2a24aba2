/*
 * Runnable that calls executeProgressCast on the held CastImageActivity each time it is run.
 */
package com.britevia.viewscreencast.view.activity;

public final class CastImageProgressRunnable implements Runnable {
    final CastImageActivity activity;

    public CastImageProgressRunnable(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.executeProgressCast();
    }
}
