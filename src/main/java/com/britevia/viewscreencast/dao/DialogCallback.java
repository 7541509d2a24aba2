/*
 * Callers subclass it and override only the buttons they handle.
 */
package com.britevia.viewscreencast.dao;

/**
 * Button callbacks of the app's dialogs; each does nothing unless overridden.
 */
public class DialogCallback {

    public void onOk() {
    }

    public void onExit() {
    }

    public void onCancel() {
    }
}
