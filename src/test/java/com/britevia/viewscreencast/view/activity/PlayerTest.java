package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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
import com.britevia.viewscreencast.model.Playlist_item;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J10-J13: the player, its queue sheet, the recent list and the playlists, on the stand-in TV. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Context app;
    QueueDao queue;
    RemoteMediaClient tv;
    File a, b;
    ServiceController<WebService> server;

    @Before
    public void connect() throws Exception {
        app = RuntimeEnvironment.getApplication();
        queue = App.getInstance().getDatabase().queueDao();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BaseActivity.initconnect = 0;
        // a fresh router and Cast context for this test's application
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        ReflectionHelpers.setStaticField(CastContext.class, "sharedInstance", null);
        CastContext cast = CastContext.getSharedInstance(app);
        MediaRouter router = MediaRouter.getInstance(app);
        idle();
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.getName().equals("Stand-in TV")) router.selectRoute(route);
        }
        idle();
        BaseActivity.mCastSession = (CastSession) cast.getSessionManager().getCurrentSession();
        tv = BaseActivity.mCastSession.getRemoteMediaClient();
        a = file("Movies/a.mp4", "AAAA");
        b = file("Movies/b.mp4", "BBBB");
    }

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    static File file(String name, String bytes) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes.getBytes());
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        return f;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(View parent, int list, int position) {
        RecyclerView rv = parent.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return position < 0 ? rv : rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View sheet(CastVideoAudioActivity player, Class<?> type) {
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().findViewById(R.id.ll_mode).getRootView();
        }
        return null;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    CastVideoAudioActivity player(Activity from) {
        CastVideoAudioActivity player = Robolectric.buildActivity(CastVideoAudioActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return player;
    }

    String playing() {
        return tv.getMediaInfo().getContentId();
    }

    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void castTappedFileThenPauseSeekAndNext() throws Exception {
        queue.addQueue(new Media(a.getPath()));
        SharedPreference.set_recent(app, new Media(a.getPath()));
        SharedPreference.set_recent(app, new Media(b.getPath()));
        SharedPrefsHelper.setModePlay(app, 1);
        Recent_video_activity recent = Robolectric.buildActivity(Recent_video_activity.class).setup().get();
        idle();
        recent.set_device_name("Stand-in TV");
        row(recent.getWindow().getDecorView(), R.id.recent_recycle, 0).performClick();
        CastVideoAudioActivity player = player(recent);
        // b was new to the queue: it is appended and plays, not the first queued file
        assertEquals(2, queue.getMediaList().size());
        assertEquals("http://127.0.0.1:8080/Movies/b.mp4", playing());
        server = Robolectric.buildService(WebService.class, shadowOf(player).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("BBBB", get(playing()));

        player.findViewById(R.id.iv_action_play).performClick();
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, tv.getPlayerState());
        long at = tv.getApproximateStreamPosition();
        player.findViewById(R.id.iv_next_10).performClick();
        assertEquals(at + 10000, tv.getApproximateStreamPosition());
        player.findViewById(R.id.iv_action_play).performClick();
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, tv.getPlayerState());
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        // repeat all: after the last queued file comes the first
        assertEquals("http://127.0.0.1:8080/Movies/a.mp4", playing());

        player.findViewById(R.id.iv_cast_).performClick();
        assertEquals("Connected to Stand-in TV", ((TextView) dialogView(R.id.tv_device_name)).getText().toString());
    }

    static String get(String url) throws Exception {
        for (int i = 0; ; i++) {
            try (InputStream in = new URL(url).openStream()) {
                return new String(in.readAllBytes());
            } catch (java.net.ConnectException e) {
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void queueSheetPlaysDeletesAndCyclesMode() {
        queue.addQueue(new Media(a.getPath()));
        queue.addQueue(new Media(b.getPath()));
        CastVideoAudioActivity player = Robolectric.buildActivity(CastVideoAudioActivity.class,
                new Intent(app, CastVideoAudioActivity.class).putExtra("index", 0)).setup().get();
        idle();
        player.findViewById(R.id.iv_queue).performClick();
        idle();
        View sheet = sheet(player, QueueSheetFragment.class);
        assertEquals("a.mp4", name(row(sheet, R.id.recycler_view, 0)));
        assertEquals(Color.parseColor("#2D9AFF"), ((TextView) row(sheet, R.id.recycler_view, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
        row(sheet, R.id.recycler_view, 1).performClick();
        idle();
        assertTrue(playing().endsWith("b.mp4"));

        row(sheet, R.id.recycler_view, 0).findViewById(R.id.iv_delete_queue).performClick();
        assertEquals(1, ((RecyclerView) row(sheet, R.id.recycler_view, -1)).getAdapter().getItemCount());
        assertEquals(Arrays.asList(b.getPath()), paths(queue.getMediaList()));

        int mode = SharedPrefsHelper.getModePlay(app);
        sheet.findViewById(R.id.ll_mode).performClick();
        assertEquals((mode + 1) % 3, SharedPrefsHelper.getModePlay(app));
    }

    static List<String> paths(List<? extends Media> list) {
        List<String> out = new ArrayList<>();
        for (Media m : list) out.add(m.getPath());
        return out;
    }

    @Test
    public void recentListsCastVideosNewestFirstAndRemovesOne() throws Exception {
        queue.addQueue(new Media(a.getPath()));
        queue.addQueue(new Media(b.getPath()));
        queue.addQueue(new Media(file("Movies/c.mp4", "CCCC").getPath()));
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(CastVideoAudioActivity.class,
                    new Intent(app, CastVideoAudioActivity.class).putExtra("index", i)).setup();
        }
        Recent_video_activity.isPlaylist = true; // as a playlist opened before leaves it
        Recent_video_activity recent = Robolectric.buildActivity(Recent_video_activity.class).setup().get();
        idle();
        View screen = recent.getWindow().getDecorView();
        assertEquals("c.mp4", name(row(screen, R.id.recent_recycle, 0)));
        assertEquals("b.mp4", name(row(screen, R.id.recent_recycle, 1)));
        assertEquals("a.mp4", name(row(screen, R.id.recent_recycle, 2)));

        ((MediaAdapter) ((RecyclerView) row(screen, R.id.recent_recycle, -1)).getAdapter()).remove_dialog(1);
        dialogView(R.id.tv_disconnect).performClick();
        assertEquals(2, SharedPreference.get_recent(app).size());
        assertEquals(a.getPath(), SharedPreference.get_recent(app).get(1).getPath());
    }

    /** Taps an item of the popup menu now on screen. */
    static void popupItem(int position) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = (ListView) find(windows.get(windows.size() - 1), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playlistsCreatedFilledOpenedCastRenamedRemoved() throws Exception {
        Playlist_activity lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        for (String name : new String[]{"", "Empty", "Mine"}) {
            lists.findViewById(R.id.iv_add_list).performClick();
            ((EditText) dialogView(R.id.et_playlist_new)).setText(name);
            dialogView(R.id.tv_new_playlist).performClick();
            if (name.isEmpty()) assertEquals(app.getString(R.string._enter_playlist_name), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, SharedPreference.get_playlists(app).size());

        // the folder screen's more-menu: add to queue opens the playlist picker
        FolderImage folder = new FolderImage();
        folder.setFolderName("Movies");
        folder.setMediaList(new ArrayList<>(Arrays.asList(new Video(a.getPath()), new Video(b.getPath()))));
        Video_cast_activity videos = Robolectric.buildActivity(Video_cast_activity.class,
                new Intent(app, Video_cast_activity.class).putExtra("data", folder)).setup().get();
        View grid = videos.getWindow().getDecorView();
        new MediaAdapter(new ArrayList<>(), videos, false).playlist_dialog("/gone/c.mp4");
        row(dialogView(R.id.playlist_recycle).getRootView(), R.id.playlist_recycle, 1).performClick();
        for (int i = 0; i < 2; i++) {
            row(grid, R.id.recycler_view, i).findViewById(R.id.iv_more).performClick();
            popupItem(0);
            row(dialogView(R.id.playlist_recycle).getRootView(), R.id.playlist_recycle, 1).performClick();
        }
        String d = file("Movies/d.mp4", "DDDD").getPath();
        new MediaAdapter(new ArrayList<>(), videos, false).playlist_dialog(d);
        row(dialogView(R.id.playlist_recycle).getRootView(), R.id.playlist_recycle, 1).performClick();
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), paths(queue.getMediaList()));
        Playlist_item mine = SharedPreference.get_playlists(app).get(1);
        assertEquals(Arrays.asList("/gone/c.mp4", a.getPath(), b.getPath(), d), paths(mine.getPlaylist_array()));

        lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        View screen = lists.getWindow().getDecorView();
        row(screen, R.id.recent_recycle, 0).performClick();
        assertEquals(app.getString(R.string._Empty_Playlist), ShadowToast.getTextOfLatestToast());
        row(screen, R.id.recent_recycle, 1).performClick();
        Recent_video_activity opened = Robolectric.buildActivity(Recent_video_activity.class,
                shadowOf(lists).getNextStartedActivity()).setup().get();
        idle();
        View list = opened.getWindow().getDecorView();
        assertEquals("a.mp4", name(row(list, R.id.recent_recycle, 0)));
        assertEquals("b.mp4", name(row(list, R.id.recent_recycle, 1)));
        row(list, R.id.recent_recycle, 1).performClick();
        CastVideoAudioActivity player = player(opened);
        assertTrue(playing().endsWith("b.mp4"));
        // a row removed in a playlist goes from that playlist, matched by its file
        ((MediaAdapter) ((RecyclerView) row(list, R.id.recent_recycle, -1)).getAdapter()).remove_dialog(1);
        dialogView(R.id.tv_disconnect).performClick();
        assertEquals(Arrays.asList("/gone/c.mp4", a.getPath(), d), paths(SharedPreference.get_playlists(app).get(1).getPlaylist_array()));

        // the player's playlist sheet opens the tapped playlist; a file from it joins the queue and plays
        player.findViewById(R.id.iv_play_list_).performClick();
        idle();
        row(sheet(player, PlayListSheetFragment.class), R.id.recycler_view, 1).performClick();
        idle();
        row(sheet(player, QueueSheetFragment.class), R.id.recycler_view, 2).performClick();
        idle();
        assertTrue(playing().endsWith("d.mp4"));
        assertEquals(3, queue.getMediaList().size());

        lists = Robolectric.buildActivity(Playlist_activity.class).setup().get();
        lists.rename_playList(1, false);
        ((EditText) dialogView(R.id.et_playlist_new)).setText("Best");
        dialogView(R.id.tv_new_playlist).performClick();
        assertEquals("Best", SharedPreference.get_playlists(app).get(1).getPlaylist_name());
        lists.playlist_adapter.remove_dialog(1);
        dialogView(R.id.tv_disconnect).performClick();
        assertEquals(1, SharedPreference.get_playlists(app).size());
    }
}
