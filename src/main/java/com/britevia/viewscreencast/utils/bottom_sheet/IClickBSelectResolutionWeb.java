/*
 * Callback through which the resolution bottom sheet hands the tapped VideoWebModel back to its
 * caller.
 */
package com.britevia.viewscreencast.utils.bottom_sheet;

import com.britevia.viewscreencast.model.VideoWebModel;

public interface IClickBSelectResolutionWeb {
    void onItemClick(VideoWebModel video) ;
}
