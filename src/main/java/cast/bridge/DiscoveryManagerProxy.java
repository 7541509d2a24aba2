/*
 * Binder client wrapping an IBinder under the IDiscoveryManager descriptor; it implements no
 * interface.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class DiscoveryManagerProxy extends na {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager", 2);
    }
}
