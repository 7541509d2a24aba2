/*
 * Listens on a TCP port for viewers and gives each accepted connection its own thread running a
 * ClientHandler. The static allIpsAllowed flag decides whether connections from outside private
 * address ranges are kept or closed at once. port must be set before run starts, because it is
 * read only when the server socket is bound.
 */
package com.britevia.viewscreencast.server;

import android.os.Process;
import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class MjpegServer implements Runnable {

    /**
     * Volatile so that a change made from another thread is seen by the accept loop at its next
     * connection.
     */
    private static volatile boolean allIpsAllowed;
    public static int port = 3905;

    public static void setAllIpsAllowed(boolean allIpsAllowed) {
        MjpegServer.allIpsAllowed = allIpsAllowed;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            ServerSocket serverSocket = new ServerSocket(port);
            // The five-second accept timeout wakes the loop regularly; a timeout leaves socket
            // null, and the loop simply goes round again.
            serverSocket.setSoTimeout(5000);
            while (true) {
                Socket socket = null;
                try {
                    socket = serverSocket.accept();
                } catch (SocketTimeoutException e) {
                    Log.d("TAG_catch_", "run: " + e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (socket == null) {
                    continue;
                }
                // With the flag off, only site-local peers such as 192.168.x.x or 10.x.x.x are
                // served; any other address is closed without a reply.
                if (!allIpsAllowed && !socket.getInetAddress().isSiteLocalAddress()) {
                    socket.close();
                    continue;
                }
                new Thread(new ClientHandler(socket)).start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
