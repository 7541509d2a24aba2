// Stand-in for ConnectSDK's LaunchSession (connect-sdk-android): an app or media launched on a TV.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
