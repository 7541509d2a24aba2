/*
 * Keeps at most one message listener per origin string in a concurrent map and returns a
 * ListenerHandle bound to this registry and that origin. registerListener rejects excluded origins
 * and origins that already hold a listener. It then builds a FiamListener for "fiam" or a u_2 for
 * "clx", and both get the shared m5 and the callback.
 */
package app.messaging;

import android.support.v4.media.session.u_2;

import checks.NullChecksKt;

import com.google.android.gms.internal.measurement.m5;

import handles.ListenerHandle;

import java.util.concurrent.ConcurrentHashMap;

import listeners.FiamListener;

import origins.OriginLists;

public final class AnalyticsListenerRegistry implements AppEventHub {
  public static volatile AnalyticsListenerRegistry instance = null;

  public final m5 measurement;
  public final ConcurrentHashMap listeners;

  public AnalyticsListenerRegistry(m5 measurement) {
      NullChecksKt.checkNotNull(measurement);
      this.measurement = measurement;
      this.listeners = new ConcurrentHashMap();
  }

  public final ListenerHandle registerListener(String origin, MessageCallback callback) {
    m5 measurement;
    Object listener;

    NullChecksKt.checkNotNull(callback);
    // Excluded origins never get a listener
    if (OriginLists.EXCLUDED.contains(origin)) {
        return null;
    }
    // Only one listener per origin
    if (!origin.isEmpty()
            && listeners.containsKey(origin)
            && listeners.get(origin) != null) {
        return null;
    }
    // Any other origin, including the empty string, gets no listener, so nothing is stored and
    // null is returned.
    if ("fiam".equals(origin)) {
      measurement = this.measurement;
      listener = new FiamListener(measurement, callback);
    } else if ("clx".equals(origin)) {
      measurement = this.measurement;
      listener = new u_2(measurement, callback);
    } else {
      listener = null;
    }
    if (listener != null) {
        listeners.put(origin, listener);
        return new ListenerHandle(this, origin);
    }
    return null;
  }
}
