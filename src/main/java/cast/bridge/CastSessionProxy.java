/*
 * Binder client wrapping an IBinder under the ICastSession descriptor, passing 2 to na.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class CastSessionProxy extends na implements ICastSession {
    public CastSessionProxy(IBinder service) {
        super(service, "com.google.android.gms.cast.framework.ICastSession", 2);
    }
}
