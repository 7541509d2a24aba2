/*
 * Single generic callback that carries an action type string and an untyped value, which receivers
 * check or cast themselves.
 */
package com.britevia.viewscreencast.view;

public interface OnActionCallback {

    void callback(String type, Object value);

}
