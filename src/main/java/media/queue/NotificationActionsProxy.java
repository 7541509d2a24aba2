/*
 * Wraps an IBinder under the INotificationActionsProvider descriptor through the na superclass and
 * adds no methods of its own.
 */
package media.queue;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na;

/**
 * Binder proxy for the INotificationActionsProvider interface.
 */
public final class NotificationActionsProxy extends na {

    public NotificationActionsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider", 2);
    }
}
