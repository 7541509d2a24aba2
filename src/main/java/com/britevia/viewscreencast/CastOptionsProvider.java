/*
 * Supplies the Cast framework's options: it builds notification and media options aimed at
 * CastVideoAudioActivity with CastImagePicker, then returns Cast options that set only the
 * receiver application id.
 */
package com.britevia.viewscreencast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> actions = Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // These indices pick the actions shown in compact view: 1 and 2 select toggle playback and
        // stop casting, so skip next appears only in the full notification.
        int[] compatActionIndices = {1, 2};
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setActions(actions, compatActionIndices)
                .setTargetActivityClassName(CastVideoAudioActivity.class.getName())
                .build();
        // Built but not passed on: the Cast options below keep the default media options.
        new CastMediaOptions.Builder()
                .setImagePicker(new CastImagePicker())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(CastVideoAudioActivity.class.getName())
                .build();
        return new CastOptions.Builder().setReceiverApplicationId("CC1AD845").build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null supplies no session providers beyond the Cast one.
        return null;
    }
}
