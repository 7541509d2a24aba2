/*
 * Queries MediaStore for every external image, newest added first, and builds two lists: one
 * ImageItem per file, and one per distinct parent directory in order of first appearance. load can
 * run on any thread; the service runs it once on a worker thread and then stops itself. Each
 * static list is assigned only after it is fully built, though the two fields are replaced one
 * after the other.
 */
package com.britevia.viewscreencast.Image.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import models.ImageItem;

/**
 * Reads the phone's images for the photo screens: all of them newest first, and the folders that
 * hold them. Started once storage is granted; the screens load the same way when it has not run.
 */
public class FImageDataService extends Service {
    /**
     * Null until load first completes.
     */
    public static volatile ArrayList<ImageItem> images;
    public static volatile ArrayList<ImageItem> folders;

    public static void load(Context context) {
        ArrayList<ImageItem> all = new ArrayList<>();
        LinkedHashMap<String, ImageItem> dirs = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // query may return null. Both lists then end up empty rather than null.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                all.add(item);
                // getParentFile is null for a path with no directory part, so such an image
                // appears in images but adds no folder.
                File dir = new File(item.path).getParentFile();
                // The LinkedHashMap keeps first-seen order. Because rows arrive newest first, the
                // folder holding the most recently added image comes first.
                if (dir != null && !dirs.containsKey(dir.getPath())) {
                    ImageItem folder = new ImageItem();
                    folder.name = dir.getName();
                    folder.path = dir.getPath();
                    dirs.put(folder.path, folder);
                }
            }
            cursor.close();
        }
        images = all;
        folders = new ArrayList<>(dirs.values());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Loading runs off the main thread, and stopSelf is called from the worker once both lists
        // are published.
        new Thread(() -> {
            load(this);
            stopSelf();
        }).start();
        // If the process dies mid-load, the system does not restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
