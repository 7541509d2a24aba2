/*
 * Captures the screen through a MediaProjection into an ImageReader and keeps the latest encoded
 * JPEG frame in a static array that other threads read with getJpegFrame. The activity binds
 * through RecordingBinder, passes the projection permission result with setPreStart, then calls
 * setStart; that creates the notification channel, marks the service running and starts capture
 * under an ongoing notification. Frames flow from the virtual display to ImageAvailableListener,
 * which throttles them to frameIntervalMs, rebuilds the reader and display when the rotation
 * changes, and passes pixel buffers to JpegFrameHolder with a JpegFrameCallback. Stopping posts a
 * finished notification, stops the projection and stops the service.
 */
package com.britevia.viewscreencast.server;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.MipmapRes;
import com.britevia.viewscreencast.StringResourceIds;
import com.britevia.viewscreencast.utils.JpegFrameHolder;
import com.britevia.viewscreencast.view.activity.Web_cast_activity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ScreenRecorder extends Service {

    private static final String TAG = "ScreenRecorder";
    private static final int ORIENTATION_0 = 0;
    private static final int ORIENTATION_270 = 1;
    private static final int ORIENTATION_90 = 3;
    /**
     * Guards jpegFrame so a reader never sees the reference while setJpegFrame replaces it; many
     * readers may hold the read lock at once.
     */
    private static ReentrantReadWriteLock frameLock = new ReentrantReadWriteLock();
    /**
     * Latest encoded frame, shared across instances; it is null until the first frame is stored.
     */
    private static byte[] jpegFrame;
    private static String appName = "com.britevia.viewscreencast";
    public static String ACTION_START = appName + ".START_RECORDING";
    public static String ACTION_STOP = appName + ".STOP_RECORDING";
    public static String ACTION_MORE = appName + ".MORE";
    private static String NOTIFICATIONS_RECORDING_CHANNEL = "notifications";
    private static int NOTIFICATION_RECORDING_ID = 7023;
    private static int NOTIFICATION_RECORDING_FINISHED_ID = 7024;
    @SuppressLint("StaticFieldLeak")
    private static ScreenRecorder INSTANCE;
    /**
     * Minimum gap between processed frames: 40 ms allows at most 25 frames per second, and frames
     * arriving sooner are closed unused.
     */
    public static int frameIntervalMs = 40;
    /**
     * Gates frame processing in the listener, and tells a start command that has no intent whether
     * recording is already under way.
     */
    public boolean runningService = false;
    private long timeStart = 0;
    private long timeRecorded = 0;
    private boolean recordMicrophone = false;
    private boolean isPaused = false;
    private Web_cast_activity.Companion.ActivityBinder activityBinder = null;
    private final IBinder recordingBinder = new RecordingBinder();
    int imagesProduced = 0;
    ImageReader imageReader;
    private int displayWidth;
    private int displayHeight;
    /**
     * Last seen display rotation; a frame that arrives with a different rotation triggers a
     * rebuild of the reader and the virtual display.
     */
    private int currentOrientation = 0;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private NotificationManager recordingNotificationManager;
    /**
     * Permission result stored by setPreStart and later passed to getMediaProjection together with
     * data, so it must be set before capture can begin.
     */
    private int result;
    private Intent data;
    /**
     * Wall-clock time of the last processed frame, compared against frameIntervalMs.
     */
    private long timeUpdate = 0;

    String oldTime = "";
    int oldCountImage = 0;

    /**
     * Starts capture and shows the recording notification. If no projection exists yet, it
     * schedules a retry 500 ms later that obtains one from result and data and calls this method
     * again, so the notification is posted on both calls.
     */
    public void screenRecordingStart() {

        Log.e(TAG, "screenRecordingStart: ");
        if (activityBinder != null)
            activityBinder.recordingStart();

        // elapsedRealtime is not affected by wall-clock changes; the setWhen calls below turn the
        // elapsed time back into a wall-clock start for the chronometer.
        timeStart = SystemClock.elapsedRealtime();
        if (mediaProjection == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaProjection == null) {
                        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        mediaProjection = projectionManager.getMediaProjection(result, data);
                        Log.e(TAG, "screenRecordingStart: " + mediaProjection + "  " + projectionManager + "  ");
                        screenRecordingStart();
                    }
                }
            }, 500);
        }
        if (mediaProjection != null) {
            Log.e(TAG, "mediaProjection: ");
            displayWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
            displayHeight = Resources.getSystem().getDisplayMetrics().widthPixels;

            int densityDpi = this.getResources().getDisplayMetrics().densityDpi;

            // Holds at most two images; RGBA_8888 gives a single plane with four bytes per pixel,
            // which the listener relies on.
            imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);
            // A null handler means the callbacks run on the looper of the calling thread.
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(), null);

            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenStreamVirtualDisplay",
                    displayWidth, displayHeight, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    imageReader.getSurface(), null, null);
        }
        Intent stopSelf = new Intent(this, ScreenRecorder.class);
        stopSelf.setAction(ACTION_STOP);
        // Tapping stop in the notification sends ACTION_STOP back to this service, where
        // onStartCommand handles it.
        PendingIntent stopPending = PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e(TAG, "screenRecordingStart: ");
            Icon smallIcon = Icon.createWithResource(this,
                    MipmapRes.ic_launcher);
            Icon largeIcon = Icon.createWithResource(this,
                    MipmapRes.ic_launcher);

            Notification.Action.Builder stopAction = new Notification.Action.Builder(
                    Icon.createWithResource(ScreenRecorder.this,
                            MipmapRes.ic_launcher),
                    getString(StringResourceIds.notifications_stop), stopPending
            );
            new Intent(ScreenRecorder.this, ScreenRecorder.class).setAction(ACTION_MORE);
            // On O and later the service becomes foreground. The chronometer start is now minus
            // the elapsed time, so if 3000 ms have passed since timeStart, the clock shows 0:03.
            startForeground(
                    NOTIFICATION_RECORDING_ID,
                    new Notification.Builder(ScreenRecorder.this, NOTIFICATIONS_RECORDING_CHANNEL)
                            .setContentTitle(getString(StringResourceIds.recording_started_title))
                            .setContentText(getString(StringResourceIds.recording_started_text))
                            .setTicker(getString(StringResourceIds.recording_started_text))
                            .setSmallIcon(smallIcon)
                            .setLargeIcon(largeIcon)
                            .setUsesChronometer(true)
                            .setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timeStart))
                            .setOngoing(true)
                            .addAction(stopAction.build())
                            .build()
            );
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATIONS_RECORDING_CHANNEL)
                    .setContentTitle(getString(StringResourceIds.recording_started_title))
                    .setContentText(getString(StringResourceIds.recording_started_text))
                    .setTicker(getString(StringResourceIds.recording_started_text))
                    .setSmallIcon(MipmapRes.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), MipmapRes.ic_launcher))
                    .setUsesChronometer(true)
                    .setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timeStart))
                    .setOngoing(true);

            // stop action
            builder.addAction(new NotificationCompat.Action(DrawableResources.ic_play__3_,
                    getString(StringResourceIds.notifications_stop), stopPending));

            // Below O the notification is posted with id 0 instead of through startForeground;
            // this local variable shadows the field of the same name.
            NotificationManager recordingNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            recordingNotificationManager.notify(
                    0,
                    builder.build());
        }
    }

    /**
     * Returns the current local time in 24-hour form, for example 14:05:09.
     */
    public static String getCurrentTimeStamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public static ScreenRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it; it may be
     * null before the first frame.
     */
    public static byte[] getJpegFrame() {
        try {
            frameLock.readLock().lock();
            return jpegFrame;
        } finally {
            frameLock.readLock().unlock();
        }
    }

    /**
     * toByteArray makes a new array under the write lock, so readers get either the whole previous
     * frame or the whole new one.
     */
    public static void setJpegFrame(ByteArrayOutputStream outputStream) {
        Log.e("TAG", "setJpegFrame: ");
        try {
            Log.e("TAG", "setJpegFrame: try");
            frameLock.writeLock().lock();
            jpegFrame = outputStream.toByteArray();

        } finally {
            Log.e("TAG", "setJpegFrame: finally");
            frameLock.writeLock().unlock();

        }
    }

    /**
     * Clears the running flag first, so the listener drops frames from then on. Then it informs
     * the bound activity, posts a finished notification that opens Web_cast_activity, releases the
     * projection and stops the service.
     */
    public void screenRecordingStop() {
        // reset timer
        timeStart = 0;
        timeRecorded = 0;
        isPaused = false;
        runningService = false;
        if (activityBinder != null)
            activityBinder.recordingStop();

        PendingIntent goToActivity = PendingIntent.getActivity(
                this, 0, new Intent(this, Web_cast_activity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Icon smallIcon = Icon.createWithResource(this,
                    MipmapRes.ic_launcher);
            Icon largeIcon = Icon.createWithResource(this,
                    MipmapRes.ic_launcher);

            // recordingNotificationManager is assigned only in actionStart, so this path expects a
            // start to have run first.
            recordingNotificationManager.notify(
                    NOTIFICATION_RECORDING_FINISHED_ID,
                    new Notification.Builder(ScreenRecorder.this, NOTIFICATIONS_RECORDING_CHANNEL)
                            .setContentTitle(getString(StringResourceIds.recording_finished_title))
                            .setContentText(getString(StringResourceIds.recording_finished_text))
                            .setContentIntent(goToActivity)
                            .setSmallIcon(smallIcon)
                            .setLargeIcon(largeIcon)
                            .setAutoCancel(true)
                            .build()
            );
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            // Below O the recording notification was posted with id 0 rather than as a foreground
            // notification, so all of this app's notifications are cancelled instead.
            NotificationManagerCompat.from(ScreenRecorder.this).cancelAll();
            stopService(new Intent(ScreenRecorder.this, ScreenRecorder.class));
        }

        if (mediaProjection != null) {
            // Stopping the projection ends capture into the virtual display; setting it to null
            // lets a later start obtain a new projection.
            mediaProjection.stop();
            mediaProjection = null;
        }
        stopSelf();
    }

    /**
     * Stores the activity callback so that start and stop can report to it; actionDisconnect
     * clears it again.
     */
    public void actionConnect(Web_cast_activity.Companion.ActivityBinder binder) {
        this.activityBinder = binder;
    }

    public void actionDisconnect() {
        this.activityBinder = null;
    }

    /**
     * On O and later the channel must exist before any notification is posted on it, so it is
     * created with low importance when missing, before capture starts.
     */
    public void actionStart() {
        Log.e(TAG, "actionStart: ");
        recordingNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && recordingNotificationManager.getNotificationChannel(NOTIFICATIONS_RECORDING_CHANNEL) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATIONS_RECORDING_CHANNEL,
                    getString(StringResourceIds.notifications_channel),
                    NotificationManager.IMPORTANCE_LOW);
            recordingNotificationManager.createNotificationChannel(notificationChannel);
        }
        runningService = true;

        screenRecordingStart();
    }

    public Web_cast_activity.Companion.ActivityBinder getActivityBinder() {
        return activityBinder;
    }

    public IBinder getRecordingBinder() {
        return recordingBinder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return recordingBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the intent action, and every path returns START_STICKY. The system may
     * therefore restart the service with a null intent, and that branch stops it unless recording
     * is still running. ACTION_MORE only logs.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "action: onStartCommand");
        INSTANCE = this;
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_START)) {
                actionStart();
                Log.e(TAG, "actionStart: ");
                return START_STICKY;
            } else if (intent.getAction().equals(ACTION_STOP)) {
                screenRecordingStop();
                Log.e(TAG, "screenRecordingStop: ");
                return START_STICKY;
            } else if (intent.getAction().equals(ACTION_MORE)) {
                Log.e(TAG, "ACTION_MORE: ");
            }
            return START_STICKY;
        } else if (!runningService) {
            Toast.makeText(this, "error_recorder_failed", Toast.LENGTH_SHORT).show();
            stopSelf();
            return START_STICKY;
        }

        return START_STICKY;
    }

    /**
     * Runs for each new image and closes each acquired image on its normal paths, so the two-image
     * reader keeps accepting frames.
     */
    public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        final ScreenRecorder screenRecorder = ScreenRecorder.this;

        private ImageAvailableListener() {
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            if (runningService) {
                try {
                    // acquireLatestImage drops older queued images and keeps only the newest.
                    Image image = imageReader.acquireLatestImage();
                    if (image != null) {
                        long timeMills = System.currentTimeMillis();

                        // With a 40 ms interval, a frame at 1020 ms after one processed at 1000 ms
                        // is closed unused; a frame at 1040 ms is processed and becomes the new
                        // timeUpdate.
                        if (timeMills - timeUpdate >= frameIntervalMs) {
                            timeUpdate = timeMills;
                            int orientation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();

                            // On a rotation change, a new reader and a new virtual display sized
                            // from the current metrics replace the old ones, and the new listener
                            // takes over. This frame and the old reader are then closed.
                            if (orientation != currentOrientation) {
                                int densityDpi = ScreenRecorder.this.getResources().getDisplayMetrics().densityDpi;
                                displayWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
                                displayHeight = Resources.getSystem().getDisplayMetrics().widthPixels;
                                imageReader = ImageReader.newInstance(displayWidth, displayHeight,
                                        PixelFormat.RGBA_8888, 2);
                                imageReader.setOnImageAvailableListener(new ImageAvailableListener(), null);

                                if (virtualDisplay != null) virtualDisplay.release();
                                virtualDisplay = mediaProjection.createVirtualDisplay("ScreenStreamVirtualDisplay",
                                        displayWidth, displayHeight, densityDpi,
                                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                        imageReader.getSurface(), null, null);
                                // This frame has the old size: dropped with the old reader
                                currentOrientation = orientation;
                                image.close();
                                reader.close();
                                return;
                            }
                            currentOrientation = orientation;
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            int pixelStride = planes[0].getPixelStride();
                            int rowStride = planes[0].getRowStride();
                            // Rows can be wider than the image. For example, a rowStride of 4416
                            // bytes with pixelStride 4 and width 1080 gives rowPadding 96, so the
                            // width passed on is 1080 + 96/4 = 1104 pixels, which matches the real
                            // row length of the buffer.
                            int rowPadding = rowStride - pixelStride * displayWidth;
                            Log.e("ScreenRecorder", "onImageAvailable: ");

                            // The encoder gets the padded width so that it can walk the buffer row
                            // by row; the padding columns are part of what it receives.
                            JpegFrameHolder.Companion.getOutputStream(
                                    buffer, displayWidth + rowPadding / pixelStride,
                                    displayHeight,
                                    new JpegFrameCallback(this));
                            // The image is closed straight after the call, so any use of the
                            // buffer has to finish before getOutputStream returns.
                            image.close();
                        } else image.close();
                    }
                } catch (Exception e) {
                    // Any failure drops only this frame; the listener stays registered for the
                    // next one.
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Handed to the bound activity. It is used in this order: setConnect, then setPreStart with
     * the projection permission result, then setStart, and stopService to end.
     */
    public final class RecordingBinder extends Binder {
        /**
         * Reports runningService, which is true from actionStart until screenRecordingStop.
         */
        public boolean isStarted() {
            return ScreenRecorder.this.runningService;
        }

        public void setConnect(Web_cast_activity.Companion.ActivityBinder activityBinder) {
            actionConnect(activityBinder);
            Log.e(TAG, "setConnect: ");
        }

        /**
         * Must be called before setStart, because screenRecordingStart obtains the projection from
         * these two values.
         */
        public void setPreStart(int result, Intent data) {
            ScreenRecorder.this.result = result;
            ScreenRecorder.this.data = data;
        }

        public void setStart() {

           actionStart();
        }

        public void stopService() {
            ScreenRecorder.this.screenRecordingStop();
        }

    }
}
