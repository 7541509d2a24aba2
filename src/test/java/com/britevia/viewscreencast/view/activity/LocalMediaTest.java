package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaUtils;

import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.server.WebServer;
import com.britevia.viewscreencast.view.fragment.AudioFragment;
import com.google.android.gms.cast.framework.CastContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaTest {
    /**
     * All three are granted together, though Store checks only the first.
     */
    private static final String[] READ = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    /** The phone's MediaStore: rows for the files a test (or the start command) makes, shown only to an app holding the read permission. */
    public static class Store extends ContentProvider {
        /**
         * Shared by the test and the provider: table name to a list of rows, each a
         * column-to-value map, cleared before every test.
         */
        public static final Map<String, List<Map<String, Object>>> rows = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            String table = uri.getPathSegments().get(1);
            if (projection == null) { // all columns
                // With no projection, every column is taken from the table's first row, in HashMap
                // order; an unknown table gives no columns.
                projection = rows.containsKey(table) ? rows.get(table).get(0).keySet().toArray(new String[0]) : new String[0];
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // Without the permission, or with no rows, the cursor is empty but still has its
            // columns, so callers see zero rows and never null.
            if (getContext().checkSelfPermission(READ[0]) != PackageManager.PERMISSION_GRANTED || !rows.containsKey(table)) return cursor;
            for (Map<String, Object> row : rows.get(table)) {
                Object[] values = new Object[projection.length];
                // A column the row lacks reads as null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
        /**
         * Writes, deletes and type lookups are never used here and do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void phone() throws Exception {
        Store.rows.clear();
        // Registers Store for the "media" authority that MediaStore URIs use, so queries reach the
        // map instead of the platform.
        Robolectric.setupContentProvider(Store.class, "media");
        BaseActivity.mCastSession = null;
        // Reset to 0 along with the session, so each test starts unconnected.
        BaseActivity.initconnect = 0;
        AudioFragment.is_on = false;
        // the app is in the foreground (earlier tests' screens were never stopped, so ProcessLifecycleOwner's count tells nothing)
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        // Robolectric resets the platform MediaRouter after each test: start the cast stand-in afresh
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        ReflectionHelpers.setStaticField(CastContext.class, "sharedInstance", null);
        // the photo server serves the storage of the phone it was made on: made afresh for this one
        WebServer.getServer().stopServer();
        ReflectionHelpers.setStaticField(WebServer.class, "server", null);
    }

    /** A MediaStore row; a path with a folder is made as a file under the phone's storage. */
    private static void add(String table, String path, Object... columns) throws Exception {
        // A bare name such as "clip.mp4" stays as it is in _data, with no file and no parent
        // folder.
        if (path.contains("/")) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // The row then stores the full path under storage, as MediaStore would.
            path = file.getPath();
        }
        Map<String, Object> row = new HashMap<>();
        row.put("_data", path);
        // Columns come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < columns.length; i += 2) row.put((String) columns[i], columns[i + 1]);
        // Rows keep the order they were added, which sets the order in which Store returns them.
        Store.rows.computeIfAbsent(table, t -> new ArrayList<>()).add(row);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the given intent in place; the idle runs work the screen posted while
        // setting up.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Media_activity media(String type) {
        // Granted before the screen opens, so its first query already gets rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        return open(Media_activity.class, new Intent().putExtra("type", type));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row whose view `id` shows `shown`. */
    private static View row(Activity activity, int id, String shown) {
        // Only rows laid out as children are searched, and a missing row fails with
        // AssertionError.
        RecyclerView list = activity.findViewById(ViewIdRes.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(shown)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + shown);
    }

    private static int rows(Activity activity) {
        // Counts laid-out children, which for these short lists is every item.
        return ((RecyclerView) activity.findViewById(ViewIdRes.recycler_view)).getChildCount();
    }

    /** Picks the stand-in receiver in the device dialog the screen opened, with the phone on Wi-Fi at 127.0.0.1. */
    private void pickStandInTv() throws Exception {
        // The network is set after the screen has opened its dialog but before the 2.1 s idle that
        // fills the device list.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets delayed work posted by the dialog run so the device rows exist.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecyclerView devices = dialog.findViewById(ViewIdRes.deviceListView);
        for (int i = 0; i < devices.getChildCount(); i++) {
            if (text(devices.getChildAt(i), ViewIdRes.tv_cast).equals("Stand-in TV")) devices.getChildAt(i).performClick();
        }
        // Runs the connection callbacks posted by the click.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void photoFoldersOpenTheirGrid() throws Exception {
        // Two Camera photos and one Shots photo give two folders, and Camera reports "2 Images".
        add("images", "DCIM/Camera/a.jpg", "bucket_display_name", "Camera");
        add("images", "DCIM/Camera/b.jpg", "bucket_display_name", "Camera");
        add("images", "Pictures/Shots/c.png", "bucket_display_name", "Shots");
        Media_activity screen = media("image");
        assertEquals("Images", text(screen.getWindow().getDecorView(), ViewIdRes.tv_title));
        assertEquals(2, rows(screen));
        View camera = row(screen, ViewIdRes.tv_folder_name, "Camera");
        assertEquals("2 Images", text(camera, ViewIdRes.tv_num_file));
        camera.performClick();
        PhotoListActivity grid = open(PhotoListActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("Camera", text(grid.getWindow().getDecorView(), ViewIdRes.title));
        assertEquals(2, rows(grid));
    }

    @Test
    public void videoFoldersOpenTheirList() throws Exception {
        // 1048576 bytes is 1024 × 1024, shown as "1.00 MB"; durations are in milliseconds.
        add("video", "Movies/Trip/a.mp4", "_display_name", "a.mp4", "_id", 1, "duration", 65000, "_size", 1048576L);
        add("video", "Movies/Trip/b.mp4", "_display_name", "b.mp4", "_id", 2, "duration", 5000, "_size", 2048L);
        Media_activity screen = media("video");
        View trip = row(screen, ViewIdRes.tv_folder_name, "Trip");
        assertEquals("2 Videos", text(trip, ViewIdRes.tv_num_file));
        trip.performClick();
        Video_cast_activity list = open(Video_cast_activity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("Trip", text(list.getWindow().getDecorView(), ViewIdRes.tv_title));
        assertEquals("1.00 MB", text(row(list, ViewIdRes.tv_name, "a.mp4"), ViewIdRes.tv_size));
        assertEquals(2, rows(list));
    }

    @Test
    public void audioFoldersOpenTheirList() throws Exception {
        add("audio", "Music/Band/x.mp3", "duration", 1000L, "artist", "A");
        add("audio", "Music/Band/y.mp3", "duration", 2000L, "artist", "B");
        Media_activity screen = media("audio");
        View band = row(screen, ViewIdRes.tv_folder_name, "Band");
        assertEquals("2 Songs", text(band, ViewIdRes.tv_num_file));
        band.performClick();
        Audio_Cast_activity list = open(Audio_Cast_activity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(2, rows(list));
        row(list, ViewIdRes.tv_name, "y.mp3");
        // The separate audio folder screen opened with an empty intent lists the same Band folder.
        row(open(AudioMedia_activity.class, new Intent()), ViewIdRes.tv_folder_name, "Band");
    }

    @Test
    public void listShowsOnceThePermissionIsGranted() throws Exception {
        add("images", "DCIM/Camera/a.jpg", "bucket_display_name", "Camera");
        // Opened with no permission, so the screen asks for one and Store returns nothing yet.
        Media_activity screen = open(Media_activity.class, new Intent().putExtra("type", "image"));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, and PERMISSION_GRANTED is 0, so every request reads as granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
        assertEquals("Camera", text(row(screen, ViewIdRes.tv_folder_name, "Camera"), ViewIdRes.tv_folder_name));
    }

    @Test
    public void scanKeepsVideosWithNoSizeOrNoParentFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // One video has a null size and one has no parent folder; both must still be counted.
        add("video", "Movies/Trip/nosize.mp4", "_display_name", "nosize.mp4", "_id", 1, "duration", 1000, "_size", null);
        add("video", "clip.mp4", "_display_name", "clip.mp4", "_id", 2, "duration", 1000, "_size", 10L);
        add("video", "Movies/Trip/last.mp4", "_display_name", "last.mp4", "_id", 3, "duration", 1000, "_size", 10L);
        Map<String, Integer> counts = new HashMap<>();
        for (FolderImage folder : MediaUtils.getAllVideoMedia(app, "")) counts.put(folder.getFolderName(), folder.getMediaList().size());
        // Trip keeps nosize.mp4 and last.mp4, and the bare clip.mp4 falls in the folder with the
        // empty name.
        assertEquals(Integer.valueOf(2), counts.get("Trip"));
        assertEquals(Integer.valueOf(1), counts.get(""));
    }

    @Test
    public void photoCastsFromTheWebServerNextWraps_thenAVideoNewToTheQueuePlaysItself() throws Exception {
        add("images", "DCIM/Camera/a.jpg", "bucket_display_name", "Camera");
        add("images", "DCIM/Camera/b.jpg", "bucket_display_name", "Camera");
        // Photo 1 is b.jpg, the second row added, and the cast intent carries that index.
        PhotoListActivity grid = photoTappedAndCast(1);
        Intent cast = shadowOf(grid).getNextStartedActivity();
        assertEquals(1, cast.getIntExtra("index", -1));
        CastImageActivity photo = open(CastImageActivity.class, cast);
        // The URL is the file's path under storage, on the Wi-Fi address at port 1212.
        assertEquals("http://127.0.0.1:1212/DCIM/Camera/b.jpg", CastImageActivity.remoteMediaClient.getMediaInfo().getContentId());
        try (InputStream in = new URL(CastImageActivity.remoteMediaClient.getMediaInfo().getContentId()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        // a photo not yet handed to the TV, and the storage's listing, are not served
        assertEquals(404, PlayerTest.status("http://127.0.0.1:1212/DCIM/Camera/a.jpg"));
        assertEquals(404, PlayerTest.status("http://127.0.0.1:1212/"));
        // Next from the last index, 1, wraps to index 0, a.jpg, which is then served with 200.
        photo.findViewById(ViewIdRes.iv_next).performClick();
        assertEquals("http://127.0.0.1:1212/DCIM/Camera/a.jpg", CastImageActivity.remoteMediaClient.getMediaInfo().getContentId());
        assertEquals(200, PlayerTest.status("http://127.0.0.1:1212/DCIM/Camera/a.jpg"));

        // One entry is queued first, so the tapped video is added behind it at index 1.
        App.getInstance().getDatabase().queueDao().addQueue(new Media("/sdcard/Movies/queued.mp4"));
        add("video", "Movies/Trip/v.mp4", "_display_name", "v.mp4", "_id", 1, "duration", 1000, "_size", 10L);
        // The scan finds only the Trip folder, so its first result is the folder holding v.mp4.
        Video_cast_activity videos = open(Video_cast_activity.class, new Intent().putExtra("data", MediaUtils.getAllVideoMedia(app, "").get(0)));
        row(videos, ViewIdRes.tv_name, "v.mp4").performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(CastVideoAudioActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("index", -1));
    }

    @Test
    public void photoWithASpaceInItsNameIsServedAndKeepsItsName() throws Exception {
        // The space makes the URL carry %20 while the file on disk keeps its plain name.
        add("images", "DCIM/Camera/a b.jpg", "bucket_display_name", "Camera");
        PhotoListActivity grid = photoTappedAndCast(0);
        open(CastImageActivity.class, shadowOf(grid).getNextStartedActivity());
        String url = CastImageActivity.remoteMediaClient.getMediaInfo().getContentId();
        assertEquals("http://127.0.0.1:1212/DCIM/Camera/a%20b.jpg", url);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a b.jpg").exists());
    }

    /** Opens the Camera folder's grid, taps photo N and picks the stand-in TV. */
    private PhotoListActivity photoTappedAndCast(int n) throws Exception {
        // Grants permission and opens the photo list, so the Camera row is there to tap.
        Media_activity screen = media("image");
        row(screen, ViewIdRes.tv_folder_name, "Camera").performClick();
        PhotoListActivity grid = open(PhotoListActivity.class, shadowOf(screen).getNextStartedActivity());
        ((RecyclerView) grid.findViewById(ViewIdRes.recycler_view)).getChildAt(n).performClick();
        pickStandInTv();
        return grid;
    }
}
