/*
 * Click listener shared by two Screen_mirroring_activity buttons. Mode 0 calls connect with the
 * view.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class ScreenMirroringClickListener implements View.OnClickListener {
    public final int mode;
    public final Screen_mirroring_activity activity;

    public ScreenMirroringClickListener(Screen_mirroring_activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.connect(view);
                break;
            }
            // Any mode other than 0, for example 1 or -1, calls closeScreen.
            default: {
                activity.closeScreen(view);
                break;
            }
        }
    }
}
