/*
 * Completion listener that passes the Status of a finished request to CastImageActivity's
 * _lambda$loadRemoteMedia$5$CastImageActivity on the held activity.
 */
package com.britevia.viewscreencast.view.activity;

import com.google.android.gms.common.api.Status;

public final class CastImageCompleteListener implements f4.k_2 {
    public final CastImageActivity activity;

    public CastImageCompleteListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Status status) {
        this.activity._lambda$loadRemoteMedia$5$CastImageActivity(status);
    }
}
