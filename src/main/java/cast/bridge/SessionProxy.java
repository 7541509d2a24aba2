/*
 * Binder client wrapping an IBinder under the ISession descriptor, passing 2 to na.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class SessionProxy extends na implements ISession {
    public SessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISession", 2);
    }
}
