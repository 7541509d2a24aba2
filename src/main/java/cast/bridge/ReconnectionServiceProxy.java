/*
 * Binder client that wraps an IBinder under the IReconnectionService descriptor and implements
 * IReconnectionService.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class ReconnectionServiceProxy extends na implements IReconnectionService {
    public ReconnectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IReconnectionService", 2);
    }
}
