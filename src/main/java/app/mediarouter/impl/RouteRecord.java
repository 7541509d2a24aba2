package app.mediarouter.impl;

public final class RouteRecord {
    public final String routeId;
    public final Object routeObject;
    /**
     * Null until assigned; routeId and routeObject are fixed at construction.
     */
    public androidx.mediarouter.media.b_2 routeController;

    // Wraps a framework route object with its id
    public RouteRecord(Object routeObject, String routeId) {
        this.routeObject = routeObject;
        this.routeId = routeId;
    }
}
