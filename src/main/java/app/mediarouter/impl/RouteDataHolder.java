/*
 * Holds either a route list with an optional input stream, or a router paired with a media session
 * object, depending on the constructor. The list form offers an unmodifiable view and a stream,
 * and release in the session form sends a value from the router to the session.
 */
package app.mediarouter.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a route list with its stream, or links a router to a media session.
 */
public final class RouteDataHolder {
    public final Object routes;
    public int version;
    public int sortIndex;
    public Object stream;

    public final Object rawData;

    /**
     * No sort index or stream; sortIndex is -1.
     */
    public RouteDataHolder(int version, ArrayList routes) {
        this(version, routes, -1, null);
    }

    public RouteDataHolder(int version, ArrayList routes, int sortIndex, InputStream stream) {
        this.version = version;
        this.routes = routes;
        this.sortIndex = sortIndex;
        this.stream = stream;
        this.rawData = null;
    }

    /**
     * In this form rawData is non-null, which release uses to detect the session form.
     */
    public RouteDataHolder(androidx.mediarouter.media.k_2 owner, android.support.v4.media.session.u_2 service) {
        this.rawData = owner;
        this.routes = service;
    }

    public final InputStream openStream() {
        InputStream inputStream = (InputStream) this.stream;
        if (inputStream != null) {
            return inputStream;
        }
        // Falls back to rawData as bytes; in the list form rawData is null, so a holder without a
        // stream returns null.
        byte[] bytes = (byte[]) this.rawData;
        return bytes != null ? new ByteArrayInputStream(bytes) : null;
    }

    public final List getRoutes() {
        return Collections.unmodifiableList((List) routes);
    }

    public final void release() {
        android.support.v4.media.session.u_2 session = this.rawData != null
                ? (android.support.v4.media.session.u_2) this.routes : null;
        if (session != null) {
            int value = ((androidx.mediarouter.media.k_2) this.rawData).l.d;
            ((android.support.v4.media.session.z_2) session.e).j(value);
            this.stream = null;
        }
    }
}
