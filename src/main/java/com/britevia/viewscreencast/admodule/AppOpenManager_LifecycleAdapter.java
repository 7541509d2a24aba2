/*
 * Passes lifecycle events to AppOpenManager. The lifecycle runtime calls callMethods for each
 * event, and only ON_START is passed on, to the receiver's onStart.
 */
package com.britevia.viewscreencast.admodule;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.mReceiver = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass returns at once, so onStart runs only on the pass made for the
        // ON_START event itself.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Each logger lets onStart through once; with no logger it runs on every ON_START.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            this.mReceiver.onStart();
        }
    }
}
