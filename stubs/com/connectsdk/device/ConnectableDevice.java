// Stand-in for ConnectSDK's ConnectableDevice (connect-sdk-android): a TV found by discovery.
// The stand-in discovery finds none, so no device is ever connected and none offers a capability.
package com.connectsdk.device;

import com.connectsdk.service.capability.CapabilityMethods;

import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public <T extends CapabilityMethods> T getCapability(Class<T> controllerClass) {
        return null;
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void disconnect() {
        connected = false;
    }
}
