/*
 * A single click listener for MainActivity's home buttons. The mode fixed at construction selects
 * one of eight static MainActivity handlers, and each one receives both the activity and the
 * clicked view.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity.installUpdate(activity, view);
                break;
            }
            case 1: {
                MainActivity.openYoutube(activity, view);
                break;
            }
            case 2: {
                MainActivity.openVimeo(activity, view);
                break;
            }
            case 3: {
                MainActivity.openImdb(activity, view);
                break;
            }
            case 4: {
                MainActivity.openWebCast(activity, view);
                break;
            }
            case 5: {
                MainActivity.openPrivateBrowser(activity, view);
                break;
            }
            case 6: {
                MainActivity.openGuide(activity, view);
                break;
            }
            // Every mode outside 0 to 6 lands here, so mode 7, 12 or -1 all call
            // openScreenMirroring. Adding a new case therefore needs a number below 7, or the
            // default must move.
            default: {
                MainActivity.openScreenMirroring(activity, view);
                break;
            }
        }
    }
}
