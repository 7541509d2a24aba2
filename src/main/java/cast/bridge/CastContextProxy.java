/*
 * Binder client for ICastContext; CastButtonFactory casts CastContext.b to it to read the
 * selector.
 */
package cast.bridge;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

public final class CastContextProxy extends na implements ICastContext {
    public CastContextProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastContext", 2);
    }
}
