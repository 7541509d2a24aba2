/*
 * Bottom-sheet item callback that forwards the chosen video to
 * ShowCastResolutionClick.openCastActivity. The chosen video becomes the path to play, while the
 * whole list is still sent.
 */
package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.utils.bottom_sheet.IClickBSelectResolutionWeb;
import com.britevia.viewscreencast.view.activity.Browser_activity;

public final class ResolutionItemClick implements IClickBSelectResolutionWeb {
    final ShowCastResolutionClick castClick;
    final Browser_activity browserActivity;

    public ResolutionItemClick(ShowCastResolutionClick castClick, Browser_activity browserActivity) {
        this.castClick = castClick;
        this.browserActivity = browserActivity;
    }

    @Override
    public final void onItemClick(VideoWebModel currentVideo) {
        // Uses the stored activity, so the list sent is the one held when the item is tapped.
        ShowCastResolutionClick.openCastActivity(this.browserActivity, currentVideo);
    }
}
