// Stand-in for ConnectSDK's ConnectableDevice (connect-sdk-android): a TV found by discovery.
// The stand-in discovery finds none, so there is never a device, only the calls the app makes on one.
package com.connectsdk.device;

import com.connectsdk.service.capability.CapabilityMethods;

public interface ConnectableDevice {
    String getIpAddress();

    boolean isConnected();

    <T extends CapabilityMethods> T getCapability(Class<T> controllerClass);

    void removeListener(ConnectableDeviceListener listener);

    void disconnect();
}
