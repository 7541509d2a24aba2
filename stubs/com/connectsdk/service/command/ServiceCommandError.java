// Stand-in for ConnectSDK's ServiceCommandError (connect-sdk-android): why a command to a TV failed.
package com.connectsdk.service.command;

public class ServiceCommandError {
}
