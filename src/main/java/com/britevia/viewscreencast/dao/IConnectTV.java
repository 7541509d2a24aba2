/*
 * Each call carries no arguments; it reports only which event happened.
 */
package com.britevia.viewscreencast.dao;

/**
 * Told by the TV discovery listener when a TV connects, disconnects or fails to connect.
 */
public interface IConnectTV {
    void onConnect();

    void onDisconnect();

    void onFail();
}
