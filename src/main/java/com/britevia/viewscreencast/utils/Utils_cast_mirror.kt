/*
 * Turns a raw frame buffer into a JPEG stream handed to a callback. It also reads the latest JPEG
 * frame from JpegFrameHolder while holding that holder's read lock, so a read never overlaps a
 * writer holding the write lock.
 */
package com.britevia.viewscreencast.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantReadWriteLock

class Utils_cast_mirror {
    companion object {
        val frameLock: ReentrantReadWriteLock get() = JpegFrameHolder.frameLock

        /**
         * The buffer must hold at least width*height*4 bytes; the callback runs only if
         * compression succeeds, and before the bitmap is recycled.
         */
        fun getOutputStream(
            buffer: ByteBuffer,
            width: Int,
            height: Int, loadImageCallback: LoadImageCallback
        ) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap?.copyPixelsFromBuffer(buffer)
            val outputStream = ByteArrayOutputStream()
            if (bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) == true)
                loadImageCallback.success(outputStream)
            bitmap?.recycle()
        }

        val jpegFrame: ByteArray
            get() {
                try {
                    frameLock.readLock().lock()
                    return JpegFrameHolder.jpegFrame
                } finally {
                    frameLock.readLock().unlock()
                }
            }
    }

    interface LoadImageCallback {
        fun success(outputStream: ByteArrayOutputStream)

    }
}
