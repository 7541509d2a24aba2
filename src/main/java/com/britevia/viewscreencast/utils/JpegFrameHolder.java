/*
 * Holds one shared JPEG frame as a static byte array, with a read-write lock for access.
 */
package com.britevia.viewscreencast.utils;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class JpegFrameHolder {
   public static final Utils_cast_mirror.Companion Companion = Utils_cast_mirror.Companion;
   /**
    * Static, so every caller sees the same frame.
    */
   static byte[] jpegFrame;
   // Guards access to jpegFrame.
   static final ReentrantReadWriteLock frameLock = new ReentrantReadWriteLock();
}
