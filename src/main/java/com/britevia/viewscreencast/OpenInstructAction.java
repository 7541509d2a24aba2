/*
 * Callback that starts the Instruct screen from the activity held by its click listener; it runs
 * only when AdHelper, given it by OpenInstructClickListener, calls execute.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import helpers.AdHelper;

public final class OpenInstructAction implements AdHelper.Callback {
    public final OpenInstructClickListener clickListener;
    @Override
    public final void execute() {
        Intent intent = new Intent(clickListener.activity, Instruct.class);
        clickListener.activity.startActivity(intent);
    }


    public OpenInstructAction(OpenInstructClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
