package com.britevia.viewscreencast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import com.britevia.viewscreencast.view.activity.LocalMediaTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host would and prints each screen reached with the texts on it.
 * Not part of the suite (surefire excludes it); the README's start command runs it:
 * -Dactivity=CLASS (default: the launcher), -Dclicks=id,id (view id names clicked in turn),
 * -Dseconds=N (time let run on each screen), -Dgrant=true (storage permissions granted),
 * -Dmedia=true (two photos, two videos and two songs on the phone). A click step "id#n" clicks row n of
 * the list id (no id: the first list on screen), "id=text" types text into id.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        }
        if (Boolean.getBoolean("media")) {
            phoneMedia(app);
        }
        String name = System.getProperty("activity", "com.britevia.viewscreencast.view.activity.SpleshScreen");
        long seconds = Long.getLong("seconds", 6);
        String[] clicks = System.getProperty("clicks", "").isEmpty() ? new String[0] : System.getProperty("clicks").split(",");
        Activity activity = start(new Intent(app, Class.forName(name)), seconds);
        for (String id : clicks) {
            String name2 = id.trim().split("[#=]")[0];
            View view = name2.isEmpty() ? firstList(root(activity))
                    : root(activity).findViewById(app.getResources().getIdentifier(name2, "id", app.getPackageName()));
            System.out.println("click " + id + (view == null ? " (not on screen)" : view.isEnabled() ? "" : " (disabled)"));
            String text = id.contains("=") ? id.substring(id.indexOf('=') + 1) : null;
            int row = text == null && id.contains("#") ? Integer.parseInt(id.substring(id.indexOf('#') + 1)) : -1;
            if (view != null && !view.isEnabled()) view = null; // a disabled view takes no tap, as on the phone
            if (view instanceof SearchView && text != null) ((SearchView) view).setQuery(text, false);
            else if (view instanceof TextView && text != null) ((TextView) view).setText(text);
            else if (view instanceof AdapterView && row >= 0) ((AdapterView<?>) view).performItemClick(((AdapterView<?>) view).getChildAt(row), row, row);
            else if (view instanceof ViewGroup && row >= 0) ((ViewGroup) view).getChildAt(row).performClick();
            else if (view != null) view.performClick();
            activity = follow(activity, seconds);
        }
    }

    /** The dialog on top of the screen, or the screen. */
    private static View root(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
        return owner == activity && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View firstList(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof AdapterView || view instanceof RecyclerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static void phoneMedia(Application app) throws Exception {
        String[][] files = {{"images", "Pictures/Trip/a.jpg"}, {"images", "Pictures/Trip/b.jpg"}, {"video", "Movies/one.mp4"},
                {"video", "Movies/two.mp4"}, {"audio", "Music/Alpha.mp3"}, {"audio", "Music/Beta.mp3"}};
        for (int i = 0; i < files.length; i++) {
            File file = new File(Environment.getExternalStorageDirectory(), files[i][1]);
            file.getParentFile().mkdirs();
            new FileOutputStream(file).close();
            String title = file.getName().replaceAll("\\..*", "");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(MediaStore.MediaColumns._ID, i + 1);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.TITLE, title);
            row.put(MediaStore.Audio.AudioColumns.ARTIST, "Artist " + title);
            row.put(MediaStore.MediaColumns.DURATION, 180000);
            row.put(MediaStore.MediaColumns.SIZE, 1024L);
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, 1000 - i);
            LocalMediaTest.Store.rows.computeIfAbsent(files[i][0], t -> new ArrayList<>()).add(row);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getPath())), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        Robolectric.setupContentProvider(LocalMediaTest.Store.class, MediaStore.AUTHORITY);
    }

    private ActivityController<? extends Activity> screen;

    private Activity start(Intent intent, long seconds) {
        screen = Robolectric.buildActivity(activityClass(intent), intent).setup();
        return follow(screen.get(), seconds);
    }

    private Activity follow(Activity activity, long seconds) {
        for (long s = 0; s < seconds; s++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            activity = screen.get(); // the screen as it now is, e.g. recreated in a new language
            // a frame drawn, so views that move on while drawing (a drawer sliding open) get there
            View decor = activity.getWindow().getDecorView();
            decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent sent = inner != null ? inner : next;
                Object what = sent.getData() != null ? sent.getData() : sent.getParcelableExtra(Intent.EXTRA_STREAM) != null
                        ? sent.getParcelableExtra(Intent.EXTRA_STREAM) : sent.getStringExtra(Intent.EXTRA_TEXT);
                System.out.println("sent " + next.getAction() + (inner != null ? " of " + inner.getAction() : "") + " " + what);
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("started " + next.getComponent().getClassName());
                print(activity);
                return start(next, seconds);
            }
        }
        print(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        if (root(activity) != activity.getWindow().getDecorView()) {
            texts.append(" dialog:\n");
            collect(root(activity), texts);
        }
        System.out.println("SCREEN " + activity.getClass().getName() + " [" + activity.getResources().getConfiguration().getLocales().get(0)
                + "]" + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(texts);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(name(view)).append("] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.webkit.WebView && ((android.webkit.WebView) view).getUrl() != null) {
            out.append("  [").append(name(view)).append("] page ").append(((android.webkit.WebView) view).getUrl()).append('\n');
        }
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            out.append("  [").append(name(view)).append("] list of ").append(view instanceof AdapterView ? ((AdapterView<?>) view).getCount()
                    : ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return ""; // a view without an id, or with a generated one
        }
    }
}
