/*
 * Binder client wrapping an IBinder under the ISessionManager descriptor; it implements no
 * interface.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class SessionManagerProxy extends na {
    public SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager", 2);
    }
}
