/*
 * Dismisses a CastDeviceDialog: index 0 goes through the cancel handler and any other index goes
 * through the close handler, and both end in dismiss.
 */
package com.britevia.viewscreencast.base;

import android.view.View;

public final class CastDialogClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity.CastDeviceDialog dialog;

    public CastDialogClickListener(BaseActivity.CastDeviceDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                BaseActivity.CastDeviceDialog.dismissOnCancel(this.dialog, v);
                return;
            default:
                BaseActivity.CastDeviceDialog.dismissOnClose(this.dialog, v);
                return;
        }
    }
}
