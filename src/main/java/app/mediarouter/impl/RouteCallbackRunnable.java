/*
 * Runnable that calls b() on its owner when run; mode 0 and any other mode take the same path, so
 * mode does not change behavior.
 */
package app.mediarouter.impl;

/**
 * A Runnable that invokes the owner's callback; both modes do the same.
 */
public final class RouteCallbackRunnable implements Runnable {
    public final int mode;
    public final androidx.mediarouter.media.m_2 owner;

    public RouteCallbackRunnable(androidx.mediarouter.media.m_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        androidx.mediarouter.media.m_2 m2 = this.owner;
        // Mode 0 or 5 both end in a single call to b().
        switch (i) {
            case 0:
                m2.b();
                return;
            default:
                m2.b();
                return;
        }
    }
}
