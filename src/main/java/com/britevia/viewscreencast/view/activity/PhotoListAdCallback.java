package com.britevia.viewscreencast.view.activity;

import android.content.Intent;

import com.britevia.viewscreencast.admodule.AllAdCommonClass;
import com.britevia.viewscreencast.base.BaseActivity;

/**
 * Runs after the ad step. It opens CastImageActivity at index and sets initconnect to 2, so
 * checks for initconnect == 1 no longer take the ad branch.
 */
public final class PhotoListAdCallback implements AllAdCommonClass.MyListener {

    final int index;
    final PhotoListActivity activity;

    public PhotoListAdCallback(PhotoListActivity photoListActivity, int position) {
        activity = photoListActivity;
        index = position;
    }

    @Override
    public void callback() {

        Intent intent = new Intent(activity, CastImageActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
        BaseActivity.initconnect = 2;
    }

}
