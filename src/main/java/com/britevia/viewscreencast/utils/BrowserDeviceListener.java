/*
 * Receives Connect SDK events for the device chosen in Browser_activity. On failure and on
 * disconnect, it first tells the activity directly on the delivering thread, then posts a runnable
 * to the main looper; on device ready, it only posts. The static notify methods call the App's
 * connection listener, and when the device is ready they also close the cast-device dialog if it
 * is showing.
 */
package com.britevia.viewscreencast.utils;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserDeviceListener implements ConnectableDeviceListener {
    /**
     * Handed to each posted runnable together with this listener.
     */
    final Browser_activity browserActivity;

    public BrowserDeviceListener(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public final static void notifyConnectFailed(Browser_activity activity) {
        // Kotlin's Intrinsics null check throws at once if activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        App app = activity.app;
        // app is read as a late-initialized property. When it was never assigned, the Kotlin
        // helper throws UninitializedPropertyAccessException, so the throw null after it is not
        // reached.
        if (app != null) {
            app.getOnConnectTV().onFail();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
    }

    public final static void notifyDeviceDisconnected(Browser_activity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        App app = activity.app;
        if (app != null) {
            app.getOnConnectTV().onDisconnect();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
    }

    public final static void notifyDeviceReady(Browser_activity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        App app = activity.app;
        if (app != null) {
            app.getOnConnectTV().onConnect();
            // The dialog field is read again after the isShowing check. Both reads must find it
            // set, or the uninitialized-property error is raised under the name dialogCastToTv.
            Dialog dialog = activity.castDeviceDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogCastToTv");
                throw null;
            } else if (dialog.isShowing()) {
                Dialog dialog2 = activity.castDeviceDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCastToTv");
                    throw null;
                }
                dialog2.dismiss();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> added, List<String> removed) {
        // The device and both capability lists are checked for null and otherwise not used.
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Intrinsics.checkNotNullParameter(added, "added");
        Intrinsics.checkNotNullParameter(removed, "removed");
    }

    @Override
    public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
        // connectFailed runs on the thread that delivered the event, before the posted main-thread
        // work, and receives Constants.INSTANCE.getMTV() as its argument.
        this.browserActivity.connectFailed(Constants.INSTANCE.getMTV());
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            // Posting moves the follow-up work to the main thread, where views such as the dialog
            // may be touched.
            new Handler(mainLooper).post(new ConnectFailedRunnable(this, browserActivity));
        }
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Log.d("Browser_activity", "onDeviceReady: c");
        // Like the failure path, this runs on the delivering thread before the post.
        this.browserActivity.connectEnded(Constants.INSTANCE.getMTV());
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(new DeviceDisconnectedRunnable(this, browserActivity));
        }
    }

    @Override
    public void onDeviceReady(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(new DeviceReadyRunnable(this, browserActivity));
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Intrinsics.checkNotNullParameter(deviceService, "service");
        Intrinsics.checkNotNullParameter(pairingType, "pairingType");
        // Only reads the pairing type's ordinal; nothing here starts pairing.
        pairingType.ordinal();
    }
}
