/*
 * Checks screen mirroring to a browser over MJPEG, from the start button to both ways of stopping.
 * ScreenRecorder is bound into Web_cast_activity as its real binder, so the test's recorder
 * instance is the one the screen drives. Pressing start, confirming the dialog and returning
 * RESULT_OK for the capture consent starts recording and MjpegServer. A raw socket first checks
 * that outside addresses are closed off, then reads the multipart response while two frames go
 * through the JPEG path. MjpegServer.setAllIpsAllowed is a static switch read by the server
 * thread, so it is turned off only around the rejection block.
 */
package com.britevia.viewscreencast.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.utils.Utils_cast_mirror;
import com.britevia.viewscreencast.view.activity.Web_cast_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {
    @Test
    public void startStreamsFramesToTheBrowserAndStopEndsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Opened up before the activity starts the server; it is switched off only for the
        // rejection block further down.
        MjpegServer.setAllIpsAllowed(true);
        ScreenRecorder recorder = Robolectric.buildService(ScreenRecorder.class).create().get();
        // Any bindService for ScreenRecorder now gets this recorder's binder, so imagesProduced
        // counts the frames from the activity's own session.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScreenRecorder.class), recorder.onBind(null));

        Web_cast_activity activity = Robolectric.buildActivity(Web_cast_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView start = activity.findViewById(ViewIdRes.tv_start);
        // The shown address is the Wi-Fi address with the mirror port 3905.
        assertEquals("http://127.0.0.1:3905", ((TextView) activity.findViewById(ViewIdRes.tv_ip)).getText().toString());

        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdRes.tv_confirm).performClick();
        // The consent intent is whatever the activity started for a result after the confirm tap.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning RESULT_OK with an empty data intent is what lets the recording binder start.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(Web_cast_activity.Companion.getRecordingBinder().isStarted());
        assertEquals("Stop Mirroring", start.getText().toString());
        activity.findViewById(ViewIdRes.ivCopy).performClick();
        // The copy button puts the same address on the clipboard as its first item.
        assertEquals("http://127.0.0.1:3905", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        // browsers from outside the local network are each turned away on the one listening port
        MjpegServer.setAllIpsAllowed(false);
        // All eight connections are opened before any is read, so the server has to turn each one
        // away in turn on the same port.
        Socket[] outside = new Socket[8];
        for (int i = 0; i < outside.length; i++) outside[i] = connect();
        for (Socket s : outside) {
            // Read returning -1 means the server closed the socket without sending anything; the
            // 10 s timeout makes a hang fail instead of blocking the run.
            s.setSoTimeout(10000);
            assertEquals(-1, s.getInputStream().read());
            s.close();
        }
        MjpegServer.setAllIpsAllowed(true);

        try (Socket browser = connect()) {
            browser.setSoTimeout(10000);
            OutputStream request = browser.getOutputStream();
            // A bare HTTP/1.1 request, encoded as ISO-8859-1 so every character becomes exactly
            // one byte.
            request.write("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            DataInputStream in = new DataInputStream(browser.getInputStream());
            assertTrue(readHead(in).contains("multipart/x-mixed-replace"));
            // The listener is the recorder's own inner class, built here bound to the same
            // recorder.
            ScreenRecorder.ImageAvailableListener listener = listenerOf(recorder);
            for (int color : new int[]{Color.RED, Color.BLUE}) {
                // Each call hands an 8x8 RGBA frame to the JPEG path with a callback that feeds
                // the listener; one call should add one part to the open response.
                Utils_cast_mirror.Companion.getOutputStream(frame(color), 8, 8, new JpegFrameCallback(listener));
                String head = readHead(in);
                assertTrue(head.contains("Content-Type: image/jpeg"));
                // The regex keeps only the digits after Content-Length, and (?s) lets .* run
                // across the CRLF lines; a part head ending "Content-Length: 631\r\n\r\n" gives
                // 631.
                int length = Integer.parseInt(head.replaceAll("(?s).*Content-Length: (\\d+).*", "$1"));
                byte[] jpeg = new byte[length];
                in.readFully(jpeg);
                // 0xFF 0xD8 is the JPEG start-of-image marker, so the part body is an encoded
                // image and not raw pixels.
                assertEquals((byte) 0xFF, jpeg[0]);
                assertEquals((byte) 0xD8, jpeg[1]);
            }
            // Two frames were pushed and two were counted, so no frame was dropped or doubled.
            assertEquals(2, recorder.imagesProduced);
        }

        // A second press of the same button while mirroring stops it.
        start.performClick();
        assertFalse(Web_cast_activity.Companion.getRecordingBinder().isStarted());
        assertEquals("Start Mirroring", start.getText().toString());

        // started again, then stopped from the notification: its Stop action reaches the service
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdRes.tv_confirm).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Stop Mirroring", start.getText().toString());
        // The notification's first action holds a PendingIntent; its saved intent goes straight to
        // onStartCommand with start id 2, as the system would deliver it.
        recorder.onStartCommand(shadowOf(shadowOf(recorder).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent(), 0, 2);
        assertFalse(Web_cast_activity.Companion.getRecordingBinder().isStarted());
        assertEquals("Start Mirroring", start.getText().toString());
    }

    /** The browser's connection; the server thread may still be opening its port. */
    private static Socket connect() throws Exception {
        // Up to 101 attempts 100 ms apart, about 10 s, before the last ConnectException is thrown
        // on.
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", MjpegServer.port);
            } catch (java.net.ConnectException notYet) {
                if (i == 100) throw notYet;
                Thread.sleep(100);
            }
        }
    }

    /** An RGBA screen buffer of one colour, as the ImageReader hands it to the recorder. */
    private static ByteBuffer frame(int color) {
        // ARGB_8888 uses 4 bytes per pixel, so the 8x8 buffer is 256 bytes, written in R, G, B, A
        // byte order.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        // The copy leaves the position at the end; rewinding lets the reader start at byte 0.
        buffer.rewind();
        return buffer;
    }

    private static ScreenRecorder.ImageAvailableListener listenerOf(ScreenRecorder recorder) throws Exception {
        // An inner class constructor takes its outer instance as its first parameter, and
        // setAccessible opens it although it is not public.
        Constructor<ScreenRecorder.ImageAvailableListener> constructor =
                ScreenRecorder.ImageAvailableListener.class.getDeclaredConstructor(ScreenRecorder.class);
        constructor.setAccessible(true);
        return constructor.newInstance(recorder);
    }

    /** Reads up to the blank line that ends an HTTP head or a part head. */
    private static String readHead(InputStream in) throws Exception {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // Reads one byte at a time until the bytes end in CRLF CRLF, so no byte of the body that
        // follows is consumed.
        while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
            int b = in.read();
            // End of stream becomes null and fails the assertion, so a cut-off head fails rather
            // than looping forever on -1.
            assertNotNull(b < 0 ? null : b);
            head.write(b);
        }
        return head.toString("ISO-8859-1");
    }
}
