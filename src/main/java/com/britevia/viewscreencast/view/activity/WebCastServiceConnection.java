/*
 * Binds Web_cast_activity to the ScreenRecorder service. On connect, the returned binder is cast
 * to RecordingBinder and stored in the companion, and a new ActivityBinder is attached to it. On
 * disconnect, the connection is only logged.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.britevia.viewscreencast.server.ScreenRecorder;

public final class WebCastServiceConnection implements ServiceConnection {
    final Web_cast_activity activity;

    public WebCastServiceConnection(Web_cast_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        Log.e("TAGSV", "onServiceConnected: ");
        Web_cast_activity.Companion.setRecordingBinder((ScreenRecorder.RecordingBinder) service);
        ScreenRecorder.RecordingBinder recordingBinder = Web_cast_activity.Companion.getRecordingBinder();
        // The binder is read back from the companion and checked for null before setConnect is
        // called.
        if (recordingBinder != null) {
            recordingBinder.setConnect(new Web_cast_activity.Companion.ActivityBinder());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log.e("TAGSV", "onServiceDisconnected: ");
    }
}
