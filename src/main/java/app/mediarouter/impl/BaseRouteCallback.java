/*
 * Abstract base for route callbacks that passes 0 to CallbackBase's constructor.
 */
package app.mediarouter.impl;

import base.CallbackBase;

public abstract class BaseRouteCallback extends CallbackBase {
    protected BaseRouteCallback() {
        super(0);
    }
}
