package com.britevia.viewscreencast.admodule;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on, and it calls onStart.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.mReceiver = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Events delivered in the on-any pass are ignored, so they cannot trigger a second
        // onStart.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Only forward onStart once per logger
                HashMap calledMethods = logger.mCalledMethods;
                Integer mask = (Integer) calledMethods.get("onStart");
                int intValue = mask != null ? mask : 0;
                // Example: a missing mask counts as 0, so 1 is stored and onStart runs. A later
                // call sees bit 1 set and returns.
                boolean wasCalled = (intValue & 1) != 0;
                calledMethods.put("onStart", intValue | 1);
                if (wasCalled) {
                    return;
                }
            }
            // With no logger there is no deduplication, so onStart runs on every ON_START.
            this.mReceiver.onStart();
        }
    }
}
