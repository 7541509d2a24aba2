// Stand-in for ConnectSDK's DeviceService (connect-sdk-android): a TV's control service; only its
// pairing types are used.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE
    }
}
