/*
 * A snackbar callback bound to the browser fragment. Its one override, onDismissed, does nothing,
 * so a dismissal leaves tabs and fragment state as they were.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<Snackbar>
{
    final Browser_Fragment fragment;

    public SnackbarDismissCallback(Browser_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // Nothing to do when the snackbar is dismissed
    }
}
