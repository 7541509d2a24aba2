/*
 * Keeps a route's volume settings and lazily builds one platform VolumeProvider from them,
 * choosing a control-id aware provider on API 30 and later. Volume changes are not applied
 * directly but posted as tasks to a handler held by the owner's router.
 */
package app.mediarouter.impl;

import android.media.VolumeProvider;
import android.os.Build;

import volume.ControlIdVolumeProvider;
import volume.LegacyVolumeProvider;

/**
 * Holds volume state for a route and builds the system VolumeProvider.
 */
public final class DynamicVolumeProvider {
    /**
     * Its rawData must be the router object whose handler receives the posted volume tasks.
     */
    public final RouteDataHolder owner;
    public final int volumeControl;
    public final int maxVolume;
    public int currentVolume;
    public final String routeId;
    /**
     * Null until the first getVolumeProvider call.
     */
    public VolumeProvider volumeProvider;

    public DynamicVolumeProvider(RouteDataHolder owner, int volumeControl, int maxVolume, int currentVolume, String routeId) {
        this.owner = owner;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.routeId = routeId;
    }

    public final VolumeProvider getVolumeProvider() {
        // Built once; later calls return the same provider, which keeps the currentVolume it was
        // built with.
        if (volumeProvider == null) {
            int api = Build.VERSION.SDK_INT;
            if (api >= 30) {
                volumeProvider = new ControlIdVolumeProvider(this, volumeControl, maxVolume, currentVolume, routeId);
            } else {
                volumeProvider = new LegacyVolumeProvider(this, volumeControl, maxVolume, currentVolume);
            }
        }
        return volumeProvider;
    }

    // Posted to the router's handler
    public final void setVolume(int volume) {
        ((androidx.mediarouter.media.k_2) owner.rawData).n.post(new androidx.mediarouter.media.h_2(this, volume));
    }

    // Posted to the router's handler
    public final void updateVolume(int delta) {
        ((androidx.mediarouter.media.k_2) owner.rawData).n.post(new androidx.mediarouter.media.g_2(this, delta));
    }
}
