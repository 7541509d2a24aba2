/*
 * Each instance serves one socket: it drains the request head, writes a single response header,
 * then loops. The loop polls ScreenRecorder for the latest JPEG and sleeps frameIntervalMs between
 * polls. A failed write or an interrupt ends the loop, and try-with-resources closes the socket.
 */
package com.britevia.viewscreencast.server;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Answers one browser connection of MjpegServer: after the HTTP request it sends the mirrored
 * screen as a multipart/x-mixed-replace stream, one image/jpeg part for each new frame of
 * ScreenRecorder, until the browser goes away.
 */
public final class ClientHandler implements Runnable {
    private static final String BOUNDARY = "mjpegframe";
    private final Socket socket;

    public ClientHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        try (Socket client = socket) {
            BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String line;
            // Reads until the blank line that ends the headers, or until the stream ends. The
            // request is never parsed, so every path gets the same stream.
            while ((line = request.readLine()) != null && !line.isEmpty()) {
                // the request head is read and not needed
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY
                    + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            byte[] sent = null;
            while (!client.isClosed()) {
                byte[] frame = ScreenRecorder.getJpegFrame();
                // The check compares by reference. The same array object means the frame is
                // unchanged since it was last sent, so it is skipped. A new array is sent even
                // when its bytes match the previous one.
                if (frame != null && frame != sent) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + frame.length
                            + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(frame);
                    out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    sent = frame;
                }
                Thread.sleep(ScreenRecorder.frameIntervalMs);
            }
        } catch (IOException | InterruptedException e) {
            Log.d("ClientHandler", "client gone: " + e.getMessage());
        }
    }
}
