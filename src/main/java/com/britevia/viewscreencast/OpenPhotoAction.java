/*
 * Callback that starts PhotoMainActivity from the activity held by its click listener; the photo
 * screen opens only when AdHelper, given it by OpenPhotoClickListener, calls execute.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import com.britevia.viewscreencast.Image.PhotoMainActivity;

import helpers.AdHelper;

public final class OpenPhotoAction implements AdHelper.Callback {
    public final OpenPhotoClickListener clickListener;
    @Override
    public final void execute() {
        Intent intent = new Intent(clickListener.activity, PhotoMainActivity.class);
        clickListener.activity.startActivity(intent);
    }


    public OpenPhotoAction(OpenPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
