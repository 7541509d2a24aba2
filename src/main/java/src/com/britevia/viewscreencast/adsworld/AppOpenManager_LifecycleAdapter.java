package com.britevia.viewscreencast.adsworld;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import f1.k_2;

import java.util.Map;

/**
 * Dispatches process lifecycle events to AppOpenManager, where only ON_START has a handler.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
	public final AppOpenManager owner;

	public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Lifecycle.Event event, boolean onAny, k_2 logger) {
		final boolean hasLogger = logger != null;
		// The owner has no ON_ANY handler, so catch-all dispatches are ignored.
		if (onAny) return;
		if (event == Lifecycle.Event.ON_START) {
			if (hasLogger) {
				// Bit 1 marks "onStart" as already dispatched through this logger
				Map<String, Integer> calledMethods = (Map<String, Integer>) logger.h;
				Integer previous = calledMethods.get("onStart");
				// Example: the first ON_START sees mask 0, stores 1 and calls onStart. A repeat
				// through the same logger sees 1 and returns. Without a logger, every ON_START
				// calls onStart.
				int mask = previous != null ? previous : 0;
				boolean wasCalled = (mask & 1) != 0;
				calledMethods.put("onStart", mask | 1);
				if (wasCalled) {
					return;
				}
			}
			owner.onStart();
		}
	}
}
