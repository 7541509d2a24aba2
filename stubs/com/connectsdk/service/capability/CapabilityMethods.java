// Stand-in for ConnectSDK's CapabilityMethods (connect-sdk-android): the base of a TV's capability
// controllers.
package com.connectsdk.service.capability;

public interface CapabilityMethods {
}
