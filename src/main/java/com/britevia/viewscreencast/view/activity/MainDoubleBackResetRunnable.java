/*
 * Runnable that clears MainActivity's doubleBackToExitPressedOnce flag by writing the field
 * directly whenever it is run.
 */
package com.britevia.viewscreencast.view.activity;

public final class MainDoubleBackResetRunnable implements Runnable {
    final MainActivity activity;

    public MainDoubleBackResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doubleBackToExitPressedOnce = false;
    }
}
