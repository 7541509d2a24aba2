/*
 * Checks the photo, video and music screens against media that the test writes itself. The media
 * are empty files on Robolectric's external storage, plus FakeMedia, which is registered under the
 * MediaStore authority and answers each content URI with the columns and rows that a test put in
 * its static maps. setUp clears state that outlives a test, FileProvider's root cache and
 * FImageDataService's lists, so no test sees another's files. Each test then clicks through a
 * chain of screens, building the next activity from the intent the previous one started, and ends
 * at the share action.
 */
package com.britevia.viewscreencast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.Image.AllImageDisplay;
import com.britevia.viewscreencast.Image.ImageDisplayActivity;
import com.britevia.viewscreencast.Image.PhotoMainActivity;
import com.britevia.viewscreencast.Image.service.FImageDataService;
import com.britevia.viewscreencast.Video.Activity.VideoMainActivity;
import com.britevia.viewscreencast.Video.Activity.VideoPlayerActivity;
import com.britevia.viewscreencast.music.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Version F's photos, videos and music, from media files the test puts on the phone. */
@RunWith(RobolectricTestRunner.class)
public class FMediaTest {

    /** The phone's MediaStore: rows per content URI. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Keyed by content URI and static, so an entry stays for later tests in the same JVM until
         * a test puts that URI again.
         */
        static final HashMap<Uri, Object[][]> rows = new HashMap<>();
        static final HashMap<Uri, String[]> columns = new HashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and sort order are ignored: every query gets the stored
            // columns and rows in stored order. A URI with no entry in both maps ends in
            // NullPointerException, so a test must fill both for every URI its screens query.
            MatrixCursor cursor = new MatrixCursor(columns.get(uri));
            for (Object[] row : rows.get(uri)) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Only reads are served; onCreate returning true lets Robolectric set the provider up, and
         * writes report nothing changed.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Creates empty files with the given names in dir under external storage and returns their
     * full paths in the same order, so rows can point their _data column at real files; mkdirs
     * makes missing folders and does nothing when they exist.
     */
    private String[] files(String dir, String... names) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            // Opening and closing the stream creates the file with no bytes, or truncates it to
            // zero bytes if it already exists.
            new FileOutputStream(file).close();
            paths[i] = file.getPath();
        }
        return paths;
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots from the first test; each test has its own storage dir
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Routes the app's content resolver queries on MediaStore URIs to FakeMedia for this test.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        // These static lists would otherwise carry images and folders from an earlier test in the
        // same JVM into the next screen.
        FImageDataService.images = null;
        FImageDataService.folders = null;
    }

    /**
     * Runs pending main-looper work first, so fragment transactions posted during setup have
     * happened, then returns the first attached fragment of the type; throws AssertionError when
     * none is attached.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        shadowOf(getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void photosListedOpenedAndShared() throws Exception {
        // Both photos share Pictures/Trip, so the folder path in the intent below is a.jpg's
        // parent even though the rows list b.jpg first.
        String[] photos = files("Pictures/Trip", "a.jpg", "b.jpg");
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        FakeMedia.columns.put(images, new String[]{"_data", "_display_name", "_size"});
        FakeMedia.rows.put(images, new Object[][]{{photos[1], "b.jpg", 0}, {photos[0], "a.jpg", 0}});

        PhotoMainActivity main = Robolectric.buildActivity(PhotoMainActivity.class).setup().get();
        RecyclerView all = (RecyclerView) fragment(main, fragments.AllImagesFragment.class).getView();
        // The fragment's root view is the RecyclerView itself; it must hold one item per row.
        assertEquals(2, all.getAdapter().getItemCount());
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab shows the folder fragment, whose list items are folder names; the only
        // folder is the files' parent, Trip.
        ListView folders = (ListView) fragment(main, fragments.FolderFragment.class).getView();
        assertEquals("Trip", folders.getAdapter().getItem(0));
        // A click on row 0 must start the folder screen, with the folder's absolute path in the
        // folderPath extra.
        folders.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(new File(photos[0]).getParent(), open.getStringExtra("folderPath"));

        // The started intent is reused, so the folder screen gets exactly the extras the app sent.
        AllImageDisplay folder = Robolectric.buildActivity(AllImageDisplay.class, open).setup().get();
        RecyclerView grid = folder.findViewById(R.id.recycler);
        assertEquals("Trip", ((TextView) folder.findViewById(R.id.foldername)).getText().toString());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Lets the grid lay out its children, so that getChildAt(0) has a view to click.
        shadowOf(getMainLooper()).idle();
        grid.getChildAt(0).performClick();
        Intent show = shadowOf(folder).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), show.getComponent().getClassName());

        ImageDisplayActivity photo = Robolectric.buildActivity(ImageDisplayActivity.class, show).setup().get();
        photo.findViewById(R.id.img_share).performClick();
        // Share goes through a chooser whose EXTRA_INTENT is the send intent. Its stream must be a
        // content URI of the app's FileProvider authority, ending with the file name from the
        // imgurl extra.
        Intent chooser = shadowOf(photo).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.britevia.viewscreencast.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(show.getStringExtra("imgurl")).getName()));
    }

    @Test
    public void videosListedPlayedAndShared() throws Exception {
        String[] videos = files("Movies", "one.mp4", "two.mp4");
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Video rows carry only the _data path column.
        FakeMedia.columns.put(uri, new String[]{"_data"});
        FakeMedia.rows.put(uri, new Object[][]{{videos[0]}, {videos[1]}});

        VideoMainActivity main = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab shows the all-videos list; clicking position 1 must start the player with
        // that file's path in the list extra.
        ListView list = (ListView) fragment(main, fragments.AllVideosFragment.class).getView();
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(videos[1], play.getStringExtra("list"));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        VideoView view = player.findViewById(R.id.videoView1);
        // Robolectric's VideoView shadow records the URI set on the view and its playing state, so
        // the player must have set this path and started playback.
        assertEquals(videos[1], shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());
        player.findViewById(R.id.img_share).performClick();
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The send intent must grant read permission on its content URI, so the receiving app can
        // open the file.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void songsListedFilteredAndNext() throws Exception {
        String[] songs = files("Music", "alpha.mp3", "beta.mp3");
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        FakeMedia.columns.put(uri, new String[]{"title", "artist", "duration", "_data"});
        // Durations are in milliseconds: 180000 is 3:00 and 200000 is 3:20.
        FakeMedia.rows.put(uri, new Object[][]{{"Alpha", "Ann", 180000, songs[0]}, {"Beta", "Bob", 200000, songs[1]}});
        for (String song : songs) {
            // Registers each path with Robolectric's media player shadow as 180000 ms long with no
            // preparation delay, so the player can prepare and play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(song)),
                    new ShadowMediaPlayer.MediaInfo(180000, 0));
        }

        MainActivity music = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = music.findViewById(R.id.recycler_view);
        TextView name = music.findViewById(R.id.audio_name);
        assertEquals(2, list.getAdapter().getItemCount());
        // On start, the first row's title shows and the song is already playing.
        assertEquals("Alpha", name.getText().toString());
        assertTrue(music.mediaPlayer.isPlaying());
        ((SearchView) music.findViewById(R.id.searchView)).setQuery("bet", false);
        // setQuery with submit false still filters: "bet" matches only Beta.
        assertEquals(1, list.getAdapter().getItemCount());
        music.findViewById(R.id.next).performClick();
        assertEquals("Beta", name.getText().toString());
        // Next moves to Beta, and currentIndex 1 is Beta's place in the full two-song list.
        assertEquals(1, music.currentIndex);
    }
}
