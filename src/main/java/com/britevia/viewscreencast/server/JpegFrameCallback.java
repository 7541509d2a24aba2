/*
 * Frame callback that hands each encoded screen frame to ScreenRecorder and keeps a running frame
 * counter on the listener's recorder. The recorder's imagesProduced, oldCountImage and oldTime
 * fields are read and written here, so this counter state belongs to that recorder.
 */
package com.britevia.viewscreencast.server;

import android.util.Log;

import com.britevia.viewscreencast.utils.Utils_cast_mirror;

import java.io.ByteArrayOutputStream;

public final class JpegFrameCallback implements Utils_cast_mirror.LoadImageCallback {
    final ScreenRecorder.ImageAvailableListener listener;

    public JpegFrameCallback(ScreenRecorder.ImageAvailableListener imageAvailableListener) {
        this.listener = imageAvailableListener;
    }

    @Override
    public void success(ByteArrayOutputStream byteArrayOutputStream)
    {
        // The frame is published before any counting, so logging never delays delivery.
        ScreenRecorder.setJpegFrame(byteArrayOutputStream);
        String timeStamp = ScreenRecorder.getCurrentTimeStamp();
        // Log how many frames were produced since the timestamp last changed
        if (!listener.screenRecorder.oldTime.equals(timeStamp)) {
            listener.screenRecorder.oldTime = timeStamp;
            // Worked example: with imagesProduced at 130 and oldCountImage at 100 when the
            // timestamp changes, this logs 30.
            Log.e("TAG", "frameRate: " + (listener.screenRecorder.imagesProduced - listener.screenRecorder.oldCountImage));
            listener.screenRecorder.oldCountImage = listener.screenRecorder.imagesProduced;
        }
        // The increment comes after the check, so the current frame counts toward the interval
        // that has just started.
        listener.screenRecorder.imagesProduced++;
    }
}
