package app.mediarouter.impl;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.nj1;

import checks.NullChecksKt;
import prefs.PreferenceHost;

/**
 * Tracks a position from the clock and playback speed, or a value stored in preferences.
 */
public final class PlaybackPositionTracker implements nj1 {
    /**
     * The meaning of storageKey, source and anchorTime depends on kind: clock, parameters and
     * anchor time for 1; key, preference host and cached value for 2.
     */
    public final Object storageKey;
    public long basePosition;
    public long anchorTime;
    public boolean started;
    public Object source;
    public final int kind;

    // 1. Constructor for clock-based tracking with playback parameters
    public PlaybackPositionTracker(lh0 clockSource) {
        this.kind = 1;
        this.storageKey = clockSource;
        // Starts with hw.d. started stays false, so a() returns basePosition until started is set.
        this.source = hw.d;
    }

    // 2. Constructor for a value stored under a preference key
    public PlaybackPositionTracker(PreferenceHost identity, String name, long value) {
        this.kind = 2;
        this.source = identity;
        // The key must not be empty.
        NullChecksKt.checkNotEmpty(name);
        this.storageKey = name;
        this.basePosition = value;
    }

    // 0. Constructor with a main-thread handler and a callback
    public PlaybackPositionTracker(androidx.activity.d_2 callback) {
        this.kind = 0;
        this.storageKey = new Handler(Looper.getMainLooper());
        this.source = callback;
    }

    // Returns the current position, or the stored value.
    @Override
    public final long a() {
        switch (kind) {
            case 1:
                long res = basePosition;
                if (started) {
                    // Adds the time since the anchor: through lw0.t when hw.a is exactly 1.0, else
                    // scaled by hw.c; e.g. 2000 ms with c = 0.5 adds 1000.
                    long elapsed = SystemClock.elapsedRealtime() - anchorTime;
                    hw hwData = (hw) source;
                    res += (hwData.a == 1.0f) ? lw0.t(elapsed) : elapsed * hwData.c;
                }
                return res;
            default:
                // Reads preferences once, defaulting to basePosition, then returns the cached
                // value.
                if (!started) {
                    started = true;
                    SharedPreferences prefs = ((PreferenceHost) source).getPreferences();
                    anchorTime = prefs.getLong((String) storageKey, basePosition);
                }
                return anchorTime;
        }
    }

    // Sets new playback parameters, first folding in the elapsed position.
    @Override
    public final void b(hw params) {
        // Fold elapsed time into basePosition first, so time before the change keeps the old
        // parameters.
        if (started) {
            setBasePosition(a());
        }
        source = params;
    }

    // Returns the current playback parameters.
    @Override
    public final hw c() {
        return (hw) source;
    }

    /** Stores the value in preferences and caches it. */
    public final void savePosition(long value) {
        SharedPreferences.Editor editor = ((PreferenceHost) source).getPreferences().edit();
        editor.putLong((String) storageKey, value);
        editor.apply();
        // apply() writes in the background; the cache is updated at once so a() returns the new
        // value.
        anchorTime = value;
    }

    public final void setBasePosition(long value) {
        basePosition = value;
        // Re-anchors the clock only when started; otherwise the base is used as is.
        if (started) {
            anchorTime = SystemClock.elapsedRealtime();
        }
    }
}
