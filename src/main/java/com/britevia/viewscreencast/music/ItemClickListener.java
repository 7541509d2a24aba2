/*
 * Maps the tapped item back to its position in activity.audioList with indexOf, so an item that is
 * not in that list passes -1 to playTrack.
 */
package com.britevia.viewscreencast.music;

import audio.AudioItem;

/** A tapped song plays. */
public class ItemClickListener {
    public final MainActivity activity;

    public ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AudioItem item) {
        activity.playTrack(activity.audioList.indexOf(item));
    }
}
