package com.britevia.viewscreencast;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.zzd;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Builds the Cast options for the app.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class CastOptionsProvider implements y3.d_2 {
    @Override
    public CastOptions getCastOptions(Context context) {
        new z3.f_2().a();
        final z3.b_2 imagePicker = new CastImagePicker();
        final z3.f_2 notificationBuilder = new z3.f_2();
        List actions = Arrays.asList(new String[]{"com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING"});
        // Indexes into actions: 1 is TOGGLE_PLAYBACK and 2 is STOP_CASTING. These are the compact
        // notification actions.
        int[] compatActionIndices = {1, 2};
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = actions.size();
        // At most as many compat actions as there are actions. Here that is 2 against 3.
        if (2 > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.",
                    Integer.valueOf(2), Integer.valueOf(size)));
        }
        // The bound 2 equals the length of compatActionIndices.
        for (int i = 0; i < 2; i++) {
            int index = compatActionIndices[i];
            // Each index must lie in [0, size - 1]. With three actions, 0 to 2 pass and 3 throws.
            if (index < 0 || index >= size) {
                // --size only lowers the local count for the message, which reports the highest
                // valid index. With three actions it shows 2.
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(index),
                        Integer.valueOf(--size)));
            }
        }
        notificationBuilder.b = new ArrayList<>(actions);
        // Copies the indices, so the builder does not share the local array.
        notificationBuilder.c = Arrays.copyOf(compatActionIndices, 2);
        notificationBuilder.a = CastVideoAudioActivity.class.getName();
        final z3.g_2 notificationOptions = notificationBuilder.a();
        String targetActivity = CastVideoAudioActivity.class.getName();
        zzd imagePickerBinder = imagePicker.zza();
        new z3.a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver", targetActivity,
                (IBinder) imagePickerBinder, notificationOptions, false, true);
        ArrayList supportedNamespaces = new ArrayList();
        Locale locale = Locale.getDefault();
        Pattern pattern = c4.a_2.a;
        StringBuilder language = new StringBuilder(20);
        language.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            language.append('-');
            language.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            language.append('-').append(variant);
        }
        ArrayList arrayList = new ArrayList();
        x3.l_2 launchOptions = new x3.l_2();
        launchOptions.f = true;
        final z3.g_2 defaultNotificationOptions = new z3.f_2().a();
        final z3.a_2 mediaOptions =
                new z3.a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                        null,
                        null,
                        defaultNotificationOptions,
                        false,
                        true);
        // 0.05000000074505806 is the float 0.05f widened to double.
        return new CastOptions("CC1AD845",
                supportedNamespaces,
                false,
                launchOptions,
                true,
                mediaOptions,
                true,
                0.05000000074505806d,
                false,
                false,
                false,
                arrayList,
                true,
                0,
                false);
    }

    @Override
    public List<com.google.android.gms.internal.cast.e_2> getAdditionalSessionProviders(Context context) {
        // No extra session providers are offered.
        return null;
    }
}
