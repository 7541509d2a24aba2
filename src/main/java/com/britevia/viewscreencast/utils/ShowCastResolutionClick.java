/*
 * Function1 click handler that lets the user pick among the detected videos and then casts.
 * handleClick shows a bottom sheet over the activity's listVideoWebModel. Its ResolutionItemClick
 * sends the chosen item to openCastActivity. That method converts every video into a TypeModel and
 * starts CastVideoAudioActivity when connected, or shows the device dialog when not.
 */
package com.britevia.viewscreencast.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.britevia.viewscreencast.model.TypeModel;
import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.utils.bottom_sheet.TV_BottomSheetSelectResolutionWeb;
import com.britevia.viewscreencast.view.activity.Browser_activity;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowCastResolutionClick implements Function1<View, Unit> {
    public final Browser_activity browserActivity;

    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public ShowCastResolutionClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public static final void openCastActivity(Browser_activity activity, VideoWebModel currentVideo) {
        Intent intentCast = new Intent(activity, CastVideoAudioActivity.class);
        ArrayList list = new ArrayList();
        int size = activity.listVideoWebModel.size();
        // The TypeModel list is built for every video before the connection check, even when no
        // activity is started.
        for (int i = 0; i < size; i++) {
            String link = activity.listVideoWebModel.get(i).getLink();
            // String.valueOf turns a null image into the text "null".
            String image = String.valueOf(activity.listVideoWebModel.get(i).getImage());
            String name = activity.listVideoWebModel.get(i).getName();
            String videoSize = activity.listVideoWebModel.get(i).getSize();
            list.add(new TypeModel(0, link, image, name, "", videoSize, activity.listVideoWebModel.get(i).getType(), "", ""));
        }
        if (activity.isConnected()) {
            // When connected but the list is empty, nothing happens and the method returns.
            if (activity.listVideoWebModel.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("intent list video", list);
                bundle.putString("intent bundle activity", "cast web");
                // These bundle keys must match the receiving activity character for character,
                // including the leading space in this one.
                bundle.putString(" intent bundle video path", currentVideo.getLink());
                intentCast.putExtra("intent bundle video", bundle);
                intentCast.putExtra("web_cast", true);
                activity.startActivity(intentCast);
            }
            return;
        }
        // not connected to a device yet: ask the user to pick one
        activity.castDeviceDialog.show();
    }

    public final void handleClick(View view) {
        Browser_activity activity = this.browserActivity;
        // The activity's list is cast to ArrayList rather than copied, so the sheet shows the live
        // list; each click replaces the stored sheet with a new one.
        activity.bottomSheetSelectResolutionWeb = new TV_BottomSheetSelectResolutionWeb(activity, (ArrayList) activity.listVideoWebModel, new ResolutionItemClick(this, activity));
        activity.bottomSheetSelectResolutionWeb.show(activity.getSupportFragmentManager(), "BottomSheetSelectResolutionWeb");
    }
}
