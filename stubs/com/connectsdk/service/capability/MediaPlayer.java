// Stand-in for ConnectSDK's MediaPlayer capability (connect-sdk-android): playing media on a TV.
// No stand-in device offers it.
package com.connectsdk.service.capability;

public interface MediaPlayer extends CapabilityMethods {
}
