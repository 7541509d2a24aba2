/*
 * Drives the casting screens end to end under Robolectric: each test seeds the queue database and
 * shared preferences, builds the recent, playlist, folder or player activities, taps their views
 * and rows, then checks what the selected Cast route is playing through its RemoteMediaClient.
 * connect runs before every test and leaves a selected route and its CastSession in
 * BaseActivity.mCastSession for the activities built later. The WebService that streams files to
 * the TV is built only in the first test, from the service intent the player starts, and
 * stopServer destroys it afterwards. The helpers lay out RecyclerViews so their rows exist before
 * they are clicked, and find the latest dialog, bottom sheet or popup window.
 */
package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.db.QueueDao;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.utils.SharedPrefsHelper;
import com.britevia.viewscreencast.utils.WebService;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;
import com.britevia.viewscreencast.view.fragment.PlayListSheetFragment;
import com.britevia.viewscreencast.view.fragment.QueueSheetFragment;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** On the stand-in TV: the player, its queue sheet, the recent list and the playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Context app;
    QueueDao queue;
    /**
     * Cast client of the route picked in connect; every playback assertion reads player state,
     * position or content id from it.
     */
    RemoteMediaClient tv;
    /**
     * Paths of the two files written in connect, holding AAAA and BBBB, so a served body shows
     * which file was streamed.
     */
    String a, b;
    /**
     * Assigned only by the test that starts WebService; it stays null elsewhere, which stopServer
     * checks before destroying.
     */
    ServiceController<WebService> server;

    @Before
    public void connect() throws Exception {
        app = RuntimeEnvironment.getApplication();
        queue = App.getInstance().getDatabase().queueDao();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // AsyncTasks run inline on the calling thread, so their results exist as soon as the click
        // that started them returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static fields survive from one test to the next in the same runner, so this static
        // counter is reset here.
        BaseActivity.initconnect = 0;
        // a fresh router and Cast context for this test's application, then the TV is picked
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        ReflectionHelpers.setStaticField(CastContext.class, "sharedInstance", null);
        CastContext cast = CastContext.getSharedInstance(app);
        MediaRouter router = MediaRouter.getInstance(app);
        // Lets route discovery run on the main looper so the route list is filled before it is
        // searched.
        idle();
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            // If no route has this name nothing is selected, getCurrentSession yields no session,
            // and the getRemoteMediaClient call below throws.
            if (route.getName().equals("Stand-in TV")) router.selectRoute(route);
        }
        // Drains the callbacks of the selection before the session is read.
        idle();
        BaseActivity.mCastSession = (CastSession) cast.getSessionManager().getCurrentSession();
        tv = BaseActivity.mCastSession.getRemoteMediaClient();
        // Every test starts with files a and b on external storage; their distinct contents let
        // served bytes be matched to a file.
        a = file("a", "AAAA");
        b = file("b", "BBBB");
    }

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    /**
     * Writes the bytes to Movies/<name>.mp4 under external storage, creating the folder, registers
     * a 20000 ms duration with the shadow retriever so the app reads a 20 s video, and returns the
     * path. Calling it again with the same name rewrites the same file and returns the same path,
     * which lets tests rebuild an expected path.
     */
    static String file(String name, String bytes) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Movies/" + name + ".mp4");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes.getBytes());
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        return f.getPath();
    }

    /**
     * Runs every task due now on the main looper without moving the clock; delayed tasks stay
     * queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Row position of the list, laid out; the list itself for -1. */
    static View row(View parent, int list, int position) {
        RecyclerView rv = parent.findViewById(list);
        // Exact 1000 by 3000 specs give the list a size, since Robolectric lays nothing out on its
        // own; without layout no view holders are bound and findViewHolderForAdapterPosition
        // returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        // A position not bound within the 3000 px height gives a null holder, and reading its
        // itemView throws.
        return position < 0 ? rv : rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static MediaAdapter adapter(View parent, int list) {
        return (MediaAdapter) ((RecyclerView) row(parent, list, -1)).getAdapter();
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    static View dialog(int id) {
        // Only the most recently shown dialog is searched, so callers look right after the action
        // that opens it.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Returns the window root of the first attached fragment of the given type, reached through
     * its R.id.ll_mode view so rows can be searched from the root; null when no such fragment is
     * attached. A dialog without ll_mode makes getRootView throw.
     */
    static View sheet(CastVideoAudioActivity player, Class<?> type) {
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().findViewById(R.id.ll_mode).getRootView();
        }
        return null;
    }

    /** Taps an item of the popup menu on screen. */
    static void popupItem(int position) {
        // WindowManagerGlobal keeps the root of every added window in its private mViews list.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // The last entry is the most recently added window, the popup just shown; the loop then
        // goes down through first children until it reaches the menu's ListView.
        View v = windows.get(windows.size() - 1);
        while (!(v instanceof ListView)) v = ((ViewGroup) v).getChildAt(0);
        ListView list = (ListView) v;
        // Clicking through the adapter's view for that position fires the menu's item listener as
        // a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    static CastVideoAudioActivity player(Intent intent) {
        // setup runs create, start, postCreate, resume and visible; the idle after it lets calls
        // posted to the main looper reach the TV before any assertion.
        CastVideoAudioActivity player = Robolectric.buildActivity(CastVideoAudioActivity.class, intent).setup().get();
        idle();
        return player;
    }

    Intent index(int i) {
        // Opens the player on queue entry i; callers add the matching rows to QueueDao first.
        return new Intent(app, CastVideoAudioActivity.class).putExtra("index", i);
    }

    String playing() {
        // The content id the TV was last given, which the tests compare with the stream URL of a
        // file.
        return tv.getMediaInfo().getContentId();
    }

    static List<String> paths(List<? extends Media> list) {
        List<String> out = new ArrayList<>();
        for (Media m : list) out.add(m.getPath());
        return out;
    }

    /**
     * Retries every 100 ms while the connection is refused, since the server may not be listening
     * yet; i runs from 0 and the throw comes at i = 51, so after 52 refused attempts, about five
     * seconds, the last ConnectException is rethrown. Any other error, such as a 404 reply, is
     * thrown at once.
     */
    static String get(String url) throws Exception {
        for (int i = 0; ; i++) {
            try (InputStream in = new URL(url).openStream()) {
                return new String(in.readAllBytes());
            } catch (ConnectException e) {
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    static int status(String url) throws Exception {
        // Only the status is read; an error status such as 404 is returned here rather than
        // thrown.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void castTappedFileThenPauseSeekAndNext() throws Exception {
        // a is already queued and both files are in the recent list with b added last; mode 1 is
        // the one this test expects to repeat the whole queue.
        queue.addQueue(new Media(a));
        SharedPreference.set_recent(app, new Media(a));
        SharedPreference.set_recent(app, new Media(b));
        SharedPrefsHelper.setModePlay(app, 1);
        Recent_video_activity recent = Robolectric.buildActivity(Recent_video_activity.class).setup().get();
        idle();
        // Gives the recent screen the selected route's name before its row is tapped.
        recent.set_device_name("Stand-in TV");
        row(screen(recent), R.id.recent_recycle, 0).performClick();
        // The tap only starts the player by intent; building the activity from that intent is what
        // casts.
        CastVideoAudioActivity player = player(shadowOf(recent).getNextStartedActivity());
        // b was new to the queue: it is appended and plays, not the first queued file
        assertEquals(Arrays.asList(a, b), paths(queue.getMediaList()));
        assertEquals("http://127.0.0.1:8080/Movies/b.mp4", playing());
        // Builds the service from the intent the player started and delivers start id 1.
        server = Robolectric.buildService(WebService.class, shadowOf(player).getNextStartedService()).create().startCommand(0, 1);
        // The body must be b's bytes, so the URL the TV received resolves to that file.
        assertEquals("BBBB", get(playing()));
        // only files handed to the TV are served; a second start leaves the server serving
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "NOTES".getBytes());
        assertEquals(404, status("http://127.0.0.1:8080/notes.txt"));
        assertEquals(404, status("http://127.0.0.1:8080/"));
        // A client connected before the second start keeps its socket; after half a second for
        // that start to be handled, a request on it must still be answered with b.
        try (Socket open = new Socket("127.0.0.1", 8080)) {
            server.startCommand(0, 2);
            Thread.sleep(500);
            open.getOutputStream().write("GET /Movies/b.mp4 HTTP/1.0\r\n\r\n".getBytes());
            assertTrue(new String(open.getInputStream().readAllBytes()).endsWith("BBBB"));
        }
        // Neither start may have logged an error under the WebService tag.
        assertTrue(ShadowLog.getLogsForTag("WebService").stream().noneMatch(log -> log.type == android.util.Log.ERROR));

        // The play button toggles: this tap pauses and the later one resumes.
        player.findViewById(R.id.iv_action_play).performClick();
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, tv.getPlayerState());
        long at = tv.getApproximateStreamPosition();
        // Forward-10 adds exactly 10000 ms to the paused position; a position of 3000 must become
        // 13000.
        player.findViewById(R.id.iv_next_10).performClick();
        assertEquals(at + 10000, tv.getApproximateStreamPosition());
        player.findViewById(R.id.iv_action_play).performClick();
        // b lasts 20000 ms and is now at least 10000 ms in, so 11 s more carries playback past its
        // end and the queue moves on.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        // at the end of b, repeat all goes on with the first queued file
        assertEquals("http://127.0.0.1:8080/Movies/a.mp4", playing());

        // The cast button opens the device dialog; its tv_disconnect view ends the session.
        player.findViewById(R.id.iv_cast_).performClick();
        assertEquals("Connected to Stand-in TV", ((TextView) dialog(R.id.tv_device_name)).getText().toString());
        dialog(R.id.tv_disconnect).performClick();
        idle();
        assertTrue("the session ended, the player closes", player.isFinishing());
    }

    @Test
    public void queueSheetPlaysDeletesAndCyclesMode() {
        queue.addQueue(new Media(a));
        queue.addQueue(new Media(b));
        // Both files are queued; index 0 opens the player on a.
        CastVideoAudioActivity player = player(index(0));
        player.findViewById(R.id.iv_queue).performClick();
        idle();
        View sheet = sheet(player, QueueSheetFragment.class);
        assertEquals("a.mp4", name(row(sheet, R.id.recycler_view, 0)));
        // The entry now playing is drawn in the highlight colour #2D9AFF.
        assertEquals(Color.parseColor("#2D9AFF"), ((TextView) row(sheet, R.id.recycler_view, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
        // Tapping another row switches the TV to that file.
        row(sheet, R.id.recycler_view, 1).performClick();
        idle();
        assertTrue(playing().endsWith("b.mp4"));

        // Deleting row 0 must remove a from the sheet's adapter and from the database alike.
        row(sheet, R.id.recycler_view, 0).findViewById(R.id.iv_delete_queue).performClick();
        assertEquals(1, ((RecyclerView) row(sheet, R.id.recycler_view, -1)).getAdapter().getItemCount());
        assertEquals(Arrays.asList(b), paths(queue.getMediaList()));

        // Each tap steps the mode modulo 3; a mode of 2 becomes 0.
        int mode = SharedPrefsHelper.getModePlay(app);
        sheet.findViewById(R.id.ll_mode).performClick();
        assertEquals((mode + 1) % 3, SharedPrefsHelper.getModePlay(app));
    }

    @Test
    public void recentListsCastVideosNewestFirstAndRemovesOne() throws Exception {
        // Queues a, b and c and opens the player on each in turn, which must record each one in
        // the recent list.
        for (String path : new String[]{a, b, file("c", "CCCC")}) queue.addQueue(new Media(path));
        for (int i = 0; i < 3; i++) player(index(i));
        Recent_video_activity.isPlaylist = true; // as a playlist opened before leaves it
        Recent_video_activity recent = Robolectric.buildActivity(Recent_video_activity.class).setup().get();
        idle();
        // Newest first: c, opened last, is on top.
        assertEquals("c.mp4", name(row(screen(recent), R.id.recent_recycle, 0)));
        assertEquals("b.mp4", name(row(screen(recent), R.id.recent_recycle, 1)));
        assertEquals("a.mp4", name(row(screen(recent), R.id.recent_recycle, 2)));

        // remove_dialog(1) asks to remove b; the confirm button of that dialog is found by the
        // tv_disconnect id.
        adapter(screen(recent), R.id.recent_recycle).remove_dialog(1);
        dialog(R.id.tv_disconnect).performClick();
        // file("c", "CCCC") rewrites c and returns the same path, which serves here as the
        // expected value.
        assertEquals(Arrays.asList(file("c", "CCCC"), a), paths(SharedPreference.get_recent(app)));
    }

    @Test
    public void playlistsCreatedFilledOpenedCastRenamedRemoved() throws Exception {
        // Three attempts: the empty name is refused with a toast, the other two are saved, so two
        // playlists exist.
        Playlist_activity lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        for (String name : new String[]{"", "Empty", "Mine"}) {
            lists.findViewById(R.id.iv_add_list).performClick();
            ((EditText) dialog(R.id.et_playlist_new)).setText(name);
            dialog(R.id.tv_new_playlist).performClick();
            if (name.isEmpty()) assertEquals(app.getString(R.string._enter_playlist_name), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, SharedPreference.get_playlists(app).size());

        // a file gone from the phone, then a and b by the folder screen's more-menu (add to queue
        // opens the playlist picker), then d: each into "Mine"
        FolderImage folder = new FolderImage();
        // The folder screen gets a folder holding a and b, which become its rows 0 and 1.
        folder.setMediaList(new ArrayList<>(Arrays.asList(new Video(a), new Video(b))));
        Video_cast_activity videos = Robolectric.buildActivity(Video_cast_activity.class,
                new Intent(app, Video_cast_activity.class).putExtra("data", folder)).setup().get();
        String d = file("d", "DDDD");
        // Four additions into "Mine": i = 0 sends a path with no file on the phone, i = 1 and i =
        // 2 go through the more-menu of rows 0 and 1, and i = 3 sends d, so the playlist order
        // must be the missing path, a, b, d.
        for (int i = 0; i < 4; i++) {
            if (i == 1 || i == 2) {
                row(screen(videos), R.id.recycler_view, i - 1).findViewById(R.id.iv_more).performClick();
                popupItem(0);
            } else {
                // A throwaway MediaAdapter over the folder screen opens the same playlist picker
                // for a given path.
                new MediaAdapter(new ArrayList<>(), videos, false).playlist_dialog(i == 0 ? "/gone/c.mp4" : d);
            }
            // Row 1 of the picker is "Mine", the second playlist saved; row 0 is "Empty".
            row(dialog(R.id.playlist_recycle).getRootView(), R.id.playlist_recycle, 1).performClick();
        }
        // The more-menu route also queued a and b, while the direct picker calls queued nothing.
        assertEquals(Arrays.asList(a, b), paths(queue.getMediaList()));
        assertEquals(Arrays.asList("/gone/c.mp4", a, b, d), paths(SharedPreference.get_playlists(app).get(1).getPlaylist_array()));

        // A fresh list screen reads the playlists saved above.
        lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        // Row 0, "Empty", has no files, so tapping it only shows a toast.
        row(screen(lists), R.id.recent_recycle, 0).performClick();
        assertEquals(app.getString(R.string._Empty_Playlist), ShadowToast.getTextOfLatestToast());
        // Row 1 starts the recent screen on "Mine"; its rows begin with a, so the path with no
        // file is not listed.
        row(screen(lists), R.id.recent_recycle, 1).performClick();
        Recent_video_activity opened = Robolectric.buildActivity(Recent_video_activity.class,
                shadowOf(lists).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("a.mp4", name(row(screen(opened), R.id.recent_recycle, 0)));
        assertEquals("b.mp4", name(row(screen(opened), R.id.recent_recycle, 1)));
        row(screen(opened), R.id.recent_recycle, 1).performClick();
        CastVideoAudioActivity player = player(shadowOf(opened).getNextStartedActivity());
        assertTrue(playing().endsWith("b.mp4"));
        // the row removed goes from the playlist, matched by its file (the gone one has no row)
        adapter(screen(opened), R.id.recent_recycle).remove_dialog(1);
        dialog(R.id.tv_disconnect).performClick();
        assertEquals(Arrays.asList("/gone/c.mp4", a, d), paths(SharedPreference.get_playlists(app).get(1).getPlaylist_array()));

        // the player's playlist sheet opens the tapped playlist; a file of it joins the queue, plays
        player.findViewById(R.id.iv_play_list_).performClick();
        idle();
        row(sheet(player, PlayListSheetFragment.class), R.id.recycler_view, 1).performClick();
        idle();
        row(sheet(player, QueueSheetFragment.class), R.id.recycler_view, 2).performClick();
        idle();
        assertTrue(playing().endsWith("d.mp4"));
        assertEquals(Arrays.asList(a, b, d), paths(queue.getMediaList()));

        lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        // rename_playList(1, false) opens the name dialog for "Mine"; the new name must be saved
        // at the same index.
        lists.rename_playList(1, false);
        ((EditText) dialog(R.id.et_playlist_new)).setText("Best");
        dialog(R.id.tv_new_playlist).performClick();
        assertEquals("Best", SharedPreference.get_playlists(app).get(1).getPlaylist_name());
        // Removing index 1 through the list's adapter and confirming leaves only "Empty".
        lists.playlist_adapter.remove_dialog(1);
        dialog(R.id.tv_disconnect).performClick();
        assertEquals(1, SharedPreference.get_playlists(app).size());
    }

    @Test
    public void queueRowsDeletedWhilePlayingOnRepeatOne_theFirstEntryPlaysThenNothing() {
        // Repeat one (mode 0) with b playing: b's row is deleted, so at the end of b the player
        // falls back to the first remaining entry, a.
        queue.addQueue(new Media(a));
        queue.addQueue(new Media(b));
        SharedPrefsHelper.setModePlay(app, 0);
        CastVideoAudioActivity player = player(index(1));
        player.findViewById(R.id.iv_queue).performClick();
        idle();
        View sheet = sheet(player, QueueSheetFragment.class);
        row(sheet, R.id.recycler_view, 1).findViewById(R.id.iv_delete_queue).performClick();
        // 21 s of looper time is longer than one 20000 ms file.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(playing().endsWith("a.mp4"));
        // the queue emptied: at the end of a nothing more is cast
        row(sheet, R.id.recycler_view, 0).findViewById(R.id.iv_delete_queue).performClick();
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, tv.getPlayerState());
    }

    @Test
    public void settingsLeftTheTrackGoesOn_playerLeftBeforeTheTvAnswersCastsNoMore() {
        // Repeat all over a and b, with a playing for 5 s of looper time.
        queue.addQueue(new Media(a));
        queue.addQueue(new Media(b));
        SharedPrefsHelper.setModePlay(app, 1);
        ActivityController<CastVideoAudioActivity> screen = Robolectric.buildActivity(CastVideoAudioActivity.class, index(0)).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Leaving for settings and coming back runs a full stop and restart, which must neither
        // restart nor reset the track, so the position stays at 5000 ms or more.
        screen.get().findViewById(R.id.iv_setting).performClick();
        screen.pause().stop().restart().start().resume();
        idle();
        assertTrue(tv.getApproximateStreamPosition() >= 5000);
        screen.pause().stop().destroy();

        // A second player is torn down before its posted work runs; a repeat-all queue would have
        // moved past a within 21 s, so a still loaded shows nothing more was cast.
        Robolectric.buildActivity(CastVideoAudioActivity.class, index(0)).create().start().resume().pause().stop().destroy();
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(playing().endsWith("a.mp4"));
    }
}
