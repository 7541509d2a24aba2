/*
 * Callback that tries up to three system screens for casting in turn. It moves to the next one
 * when starting the current one throws, and shows a toast if all three fail.
 */
package com.britevia.viewscreencast;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import helpers.AdHelper;

public final class CastSettingsAction implements AdHelper.Callback {
    public final CastClickListener clickListener;

    public CastSettingsAction(CastClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void execute() {
        // Only ActivityNotFoundException reaches the fallbacks here; any other exception from this
        // first start propagates out of execute, while the two later attempts catch any Exception.
        try {
            clickListener.activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

            // Fallback: Samsung screen-mirroring picker
            try {
                clickListener.activity.startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception e1) {
                try {
                    clickListener.activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                } catch (Exception e2) {
                    Toast.makeText(clickListener.activity.getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
