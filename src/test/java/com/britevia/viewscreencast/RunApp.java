/*
 * run prepares the phone (permissions, media, Wi-Fi, providers), starts the first screen, then
 * plays each click step and calls follow, which ticks the looper for the set seconds and returns
 * the screen then on top. The screens deque holds each activity's controller with the top first:
 * start pushes one, and follow pops one when it finishes. The shadows in @Config stand in for the
 * platform. Phone runs started and bound services. Capture and Projection grant a screen capture
 * and keep its Surface. Frame builds the reader's image planes from Projection's static screen
 * buffer, which follow's draw fills each tick.
 */
package com.britevia.viewscreencast;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.view.activity.LocalMediaTest;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the phone would and prints each screen reached with the texts on it.
 * Not part of the suite (surefire excludes it); the README's start command runs it:
 * -Dactivity=CLASS (default: the launcher), -Dclicks=id,id (view id names clicked in turn),
 * -Dseconds=N (time let run on each screen), -Dgrant=true (storage permissions granted),
 * -Dmedia=true (two photos, two videos and two songs on the phone). A click step "id#n" clicks row n of
 * the list id (no id: the first list on screen), "id=text" types text into id, "id=>text" types and
 * submits it ("id=n" on a seek bar drags it to n), "id@url" taps a link to url in the WebView id, a
 * menu item's id picks it (shown popup menu or toolbar), "tab_switcher#n" taps tab n's card, "back"
 * presses Back, "allow" accepts the system screen the app last asked a result of.
 * It does the phone's part, no more: the manifest's providers are created before the first screen,
 * the services the app starts or binds run, the phone is on Wi-Fi at 127.0.0.1, a WebView asked to
 * load an http(s) page gets the engine's callbacks and keeps a back/forward list, Back returns to the
 * screen below, an allowed screen capture draws the screen on top for the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RunApp.Phone.class, RunApp.Capture.class, RunApp.Projection.class, RunApp.Frame.class})
public class RunApp {
    // Every step is read from a system property. After each step, follow runs the screen for the
    // set seconds and returns whatever screen is on top, and the next step acts on that screen.
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; an
        // absent property is false.
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        }
        if (Boolean.getBoolean("media")) {
            phoneMedia(app);
        }
        wifi(app);
        com.britevia.viewscreencast.server.MjpegServer.setAllIpsAllowed(true); // this machine's browser is the one on the phone's Wi-Fi
        // Runs after phoneMedia has registered its own MediaStore provider and before any screen
        // is created.
        providers(app);
        String name = System.getProperty("activity", "com.britevia.viewscreencast.view.activity.SpleshScreen");
        // The default of 6 seconds gives each screen 60 ticks in follow.
        long seconds = Long.getLong("seconds", 6);
        // An empty or absent clicks property gives no steps; otherwise the steps are split on
        // commas and each is trimmed below.
        String[] clicks = System.getProperty("clicks", "").isEmpty() ? new String[0] : System.getProperty("clicks").split(",");
        Activity activity = start(new Intent(app, Class.forName(name)), seconds);
        for (String id : clicks) {
            id = id.trim();
            // back and allow are words, not view ids, so they are handled before any id lookup.
            if (id.equals("back") || id.equals("allow")) {
                System.out.println("click " + id + (id.equals("allow") && asked == null ? " (nothing asked)" : ""));
                if (id.equals("allow") && asked != null) {
                    // Allow delivers RESULT_OK with an empty intent to the activity that asked,
                    // then clears asked, so a second allow has nothing to accept.
                    shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, new Intent());
                    asked = null;
                } else if (id.equals("back")) {
                    // Back goes first to this screen's topmost showing dialog, and only without
                    // one to the activity.
                    android.app.Dialog dialog = dialogOn(activity);
                    if (dialog != null) dialog.onBackPressed();
                    else activity.onBackPressed();
                }
                activity = follow(activity, seconds);
                continue;
            }
            // The id name is the text before the first #, = or @: "recycler#2" gives "recycler",
            // and "#2" gives the empty name, which means the first list.
            String name2 = id.split("[#=@]")[0];
            // getIdentifier returns 0 for an unknown name, and onTop never matches id 0, so such a
            // step finds no view.
            int viewId = app.getResources().getIdentifier(name2, "id", app.getPackageName());
            if (id.startsWith(name2 + "@")) { // a tap on a link in the page
                // Acts only when the name gives a shown WebView; the URL is everything after the
                // first @.
                View page = onTop(root(activity), viewId);
                System.out.println("click " + id + (page instanceof WebView ? "" : " (not on screen)"));
                if (page instanceof WebView) link((WebView) page, id.substring(name2.length() + 1));
                activity = follow(activity, seconds);
                continue;
            }
            // An empty name takes the first visible list in the top layer, which is a shown popup,
            // else a dialog, else the screen.
            View view = name2.isEmpty() ? firstList(root(activity)) : onTop(root(activity), viewId);
            // A name that gives no shown view is tried as a menu item, first in the top layer and
            // then in the whole window, but never for a typing step.
            if (view == null && !name2.isEmpty() && !id.contains("=") && (pickMenuItem(root(activity), viewId)
                    || pickMenuItem(activity.getWindow().getDecorView(), viewId))) {
                System.out.println("click " + id + " (menu item)");
                activity = follow(activity, seconds);
                continue;
            }
            System.out.println("click " + id + (view == null ? " (not on screen)" : view.isEnabled() ? "" : " (disabled)"));
            // Text is everything after the first =, so "q=a=b" types "a=b"; a leading > marks a
            // submit and is dropped.
            String text = id.contains("=") ? id.substring(id.indexOf('=') + 1) : null;
            boolean submit = text != null && text.startsWith(">");
            if (submit) text = text.substring(1);
            // A row comes only from steps without =, e.g. "list#2" gives row 2; anything that is
            // not a number after # throws NumberFormatException.
            int row = text == null && id.contains("#") ? Integer.parseInt(id.substring(id.indexOf('#') + 1)) : -1;
            if (view != null && !view.isEnabled()) view = null; // a disabled view takes no tap, as on the phone
            // A seek bar is checked before typing, so "bar=30" drags it; TabSwitcher comes before
            // the general ViewGroup case because it takes touches rather than child clicks; an
            // AdapterView gets the row as both position and id.
            if (view instanceof android.widget.SeekBar && text != null) drag((android.widget.SeekBar) view, Integer.parseInt(text));
            else if (view != null && text != null) type(activity, view, text, submit);
            else if (view instanceof de.mrapp.android.tabswitcher.TabSwitcher && row >= 0) tapTab((de.mrapp.android.tabswitcher.TabSwitcher) view, row);
            else if (view instanceof AdapterView && row >= 0) ((AdapterView<?>) view).performItemClick(((AdapterView<?>) view).getChildAt(row), row, row);
            else if (view instanceof ViewGroup && row >= 0) ((ViewGroup) view).getChildAt(row).performClick();
            else if (view != null) view.performClick();
            // Every step, even one whose view was not found, is followed by a full run of the
            // screen.
            activity = follow(activity, seconds);
        }
    }

    /** A finger's drag of the seek bar to that progress: tracking starts, the progress changes from the user, tracking stops. */
    private static void drag(android.widget.SeekBar bar, int progress) {
        // The tracking calls tell the bar's listener that a drag began and ended.
        // setProgressInternal is called with progress, fromUser true and animate false, so the
        // listener sees the change as the user's.
        ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
        ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, bar, "setProgressInternal",
                ClassParameter.from(int.class, progress),
                ClassParameter.from(boolean.class, true),
                ClassParameter.from(boolean.class, false));
        ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
    }

    /** Typed as a user types: the field takes the focus, then the text; a submit is the search's or the keyboard's action. */
    private static void type(Activity activity, View view, String text, boolean submit) {
        view.requestFocus();
        shadowOf(activity).setCurrentFocus(view.getRootView().findFocus()); // Robolectric keeps the window's focus apart
        if (view instanceof SearchView) ((SearchView) view).setQuery(text, submit);
        else if (view instanceof androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.SearchView) view).setQuery(text, submit);
        else if (view instanceof TextView) {
            ((TextView) view).setText(text);
            // For a plain field, a submit fires the field's own IME action, or Done when none is
            // set; search views submit through setQuery instead.
            int action = ((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
            if (submit) ((TextView) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        }
    }

    /** A finger's tap on the title of tab N's card in the shown tab switcher, which takes touches there, not clicks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapTab(de.mrapp.android.tabswitcher.TabSwitcher switcher, int n) {
        // Reached by reflection: the switcher's private layout holds the tab view recycler, and
        // TabItem.create looks up tab n's card in it; the card view is null when no card for n is
        // inflated.
        Object layout = ReflectionHelpers.getField(switcher, "layout");
        Object cards = ReflectionHelpers.callInstanceMethod(layout, "getTabViewRecycler");
        View card = de.mrapp.android.tabswitcher.model.TabItem.create(switcher, (de.mrapp.android.util.view.AttachedViewRecycler) cards, n).getView();
        if (card == null) return; // not on screen
        View title = card.findViewById(de.mrapp.android.tabswitcher.R.id.tab_title_text_view);
        int[] at = new int[2];
        int[] origin = new int[2];
        title.getLocationInWindow(at);
        switcher.getLocationInWindow(origin);
        // Coordinates are relative to the switcher: the title's centre in the window minus the
        // switcher's origin, e.g. a title at x 120 and 80 wide in a switcher at x 20 gives x 140.
        float x = at[0] - origin[0] + title.getWidth() / 2f;
        float y = at[1] - origin[1] + title.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        // Down and, 50 ms later, up at the same point with no move between, so the switcher sees a
        // short press in place.
        switcher.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        switcher.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The phone is on Wi-Fi, its address this machine's. */
    private static void wifi(Application app) throws Exception {
        // Both managers are set, so code reading either the Wi-Fi connection info or the active
        // network sees a connected Wi-Fi phone at 127.0.0.1.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Android creates every provider of the manifest when the app's process starts (androidx.startup's among them). */
    @SuppressWarnings("unchecked")
    private static void providers(Application app) throws Exception {
        // GET_PROVIDERS fills the providers array, which is null when the manifest declares none;
        // GET_META_DATA keeps each provider's meta-data, where androidx.startup lists its
        // initializers.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // create(provider) attaches the manifest's ProviderInfo, so each provider sees its
            // declared authority and meta-data; a class that cannot be loaded throws
            // ClassNotFoundException.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * The phone's service host: each service that the app starts or binds is created once and runs
     * on the main thread, onStartCommand with the app's own intent, a bind answered with its binder.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class Phone extends ShadowContextImpl {
        /**
         * Services keyed by class name, shared for the whole run; nothing here destroys one, so
         * later starts and binds reach the same instance.
         */
        private static final Map<String, Service> running = new HashMap<>();
        /**
         * Raised before each onStartCommand, so start ids run 1, 2, 3 and so on across all
         * services.
         */
        private static int startId;

        /**
         * Returns the running instance for the intent's component class, building and creating it
         * on first use; the intent must name a component.
         */
        private static Service service(Intent intent) {
            String name = intent.getComponent().getClassName();
            Service service = running.get(name);
            if (service == null) {
                try {
                    org.robolectric.android.controller.ServiceController<? extends Service> controller =
                            Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent);
                    running.put(name, service = controller.get()); // kept before onCreate, so a start run meanwhile finds it
                    controller.create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return service;
        }

        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            // The superclass still records the start for Robolectric's shadows; the service itself
            // runs on a later main-looper turn, after the caller has returned.
            ComponentName name = super.startService(intent);
            // Implicit intents, with no component, are only recorded and no service runs for them.
            if (intent.getComponent() != null) {
                new Handler(Looper.getMainLooper()).post(() -> service(intent).onStartCommand(intent, 0, ++startId));
            }
            return name;
        }

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            // Implicit binds keep Robolectric's own handling; explicit binds always return true
            // and connect on the next main-looper turn with the binder from onBind.
            if (intent.getComponent() == null) return super.bindService(intent, connection, flags);
            new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(intent.getComponent(), service(intent).onBind(intent)));
            return true;
        }
    }

    /** The phone's screen capture: a consent answered RESULT_OK gives a projection. */
    @Implements(android.media.projection.MediaProjectionManager.class)
    public static class Capture {
        @Implementation
        protected android.media.projection.MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // A declined consent or a missing data intent gives null; otherwise a bare
            // MediaProjection, whose methods the Projection shadow handles.
            return resultCode != Activity.RESULT_OK || resultData == null ? null
                    : org.robolectric.shadow.api.Shadow.newInstanceOf(android.media.projection.MediaProjection.class);
        }
    }

    /** A projection's virtual display: while it runs, the screen on top is drawn on the app's Surface once a tick. */
    @Implements(android.media.projection.MediaProjection.class)
    public static class Projection {
        static android.view.Surface surface;
        static int width, height;
        /** The screen last drawn, RGBA, a row of 4 bytes a pixel. */
        static java.nio.ByteBuffer screen;

        /**
         * Keeps the Surface and size that draw paints on; no display object is made, and the
         * caller gets null.
         */
        @Implementation
        protected android.hardware.display.VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                android.view.Surface surface, android.hardware.display.VirtualDisplay.Callback callback, Handler handler) {
            Projection.surface = surface;
            Projection.width = width;
            Projection.height = height;
            return null;
        }

        @Implementation
        protected void stop() {
            // Once stopped, draw returns at once, so the Surface gets no more frames.
            surface = null;
        }

        /**
         * Called by follow every tick with the top layer; it scales the view to the display size,
         * e.g. a 1080x1920 view into a 540x960 display draws at 0.5 each way. Math.max(1, ...)
         * keeps a view not yet laid out from dividing by zero.
         */
        static void draw(View top) {
            if (surface == null) return;
            Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(shot);
            canvas.scale(width / (float) Math.max(1, top.getWidth()), height / (float) Math.max(1, top.getHeight()));
            top.draw(canvas);
            // The pixels are also kept in screen for Frame's planes; copyPixelsToBuffer leaves the
            // position at the end, and rewind sets it back to 0 for readers.
            screen = java.nio.ByteBuffer.allocate(width * height * 4);
            shot.copyPixelsToBuffer(screen);
            screen.rewind();
            // The same picture is posted to the Surface, so a reader on it, such as an
            // ImageReader, gets a new image.
            android.graphics.Canvas posted = surface.lockCanvas(null);
            posted.drawBitmap(shot, 0, 0, null);
            surface.unlockCanvasAndPost(posted);
        }
    }

    /** An image of the virtual display's Surface holds one RGBA plane: the screen drawn. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frame extends org.robolectric.shadows.ShadowImageReader.ShadowSurfaceImage {
        /**
         * The real Image this shadow belongs to, set by Robolectric.
         */
        @org.robolectric.annotation.RealObject
        private android.media.Image image;

        @Implementation
        protected android.media.Image.Plane[] nativeCreatePlanes(int planes, int format, long usage) throws Exception {
            // Builds a single SurfacePlane by reflection: row stride is width times 4, pixel
            // stride is 4, over a duplicate of screen that shares its bytes but has its own
            // position, so reading a plane never moves the shared buffer.
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object[] made = (Object[]) java.lang.reflect.Array.newInstance(plane, 1);
            made[0] = ReflectionHelpers.callConstructor(plane,
                    ClassParameter.from(image.getClass(), image),
                    ClassParameter.from(int.class, Projection.width * 4),
                    ClassParameter.from(int.class, 4),
                    ClassParameter.from(java.nio.ByteBuffer.class, Projection.screen.duplicate()));
            return (android.media.Image.Plane[]) made;
        }
    }

    /** The dialog on top of the screen, if one shows: the last shown of those still showing. */
    private static android.app.Dialog dialogOn(Activity activity) {
        // The shown list is in show order, so it is walked from the end; isShowing skips dialogs
        // already dismissed.
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (owner == activity && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The dialog on top of the screen, or the screen. */
    private static View root(Activity activity) {
        View popup = popupOn(activity);
        android.app.Dialog dialog = dialogOn(activity);
        // A shown popup outranks a dialog, and a dialog outranks the screen.
        return popup != null ? popup : dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The popup window (a popup menu's list) shown on top of the screen, if one shows. */
    private static View popupOn(Activity activity) {
        // WindowManagerGlobal's private mViews lists the root view of every window added, oldest
        // first, so the loop runs from the newest.
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            android.content.Context owner = window.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            // A popup window's root class is named PopupDecorView; a popup made from a
            // non-activity context, such as the application, also counts for this screen.
            if (window.getClass().getName().contains("PopupDecorView") && window.isShown() && (owner == activity || !(owner instanceof Activity))) return window;
        }
        return null;
    }

    /** Picks the menu item of that id, in the shown popup menu or a toolbar on screen; an item's action view is tapped. */
    private static boolean pickMenuItem(View root, int id) {
        // In a popup the menu is a list of MenuItem rows; the row with the id is clicked, with the
        // child index taken relative to the first visible row. A popup without the id returns
        // false and is not searched further.
        View popup = root.getClass().getName().contains("PopupDecorView") ? firstList(root) : null;
        if (popup instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) popup;
            for (int row = 0; row < list.getCount(); row++) {
                if (list.getItemAtPosition(row) instanceof android.view.MenuItem && ((android.view.MenuItem) list.getItemAtPosition(row)).getItemId() == id) {
                    list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
                    return true;
                }
            }
            return false;
        }
        // Only toolbars give a menu here; any other view is searched through its children below,
        // depth first.
        android.view.Menu menu = root instanceof androidx.appcompat.widget.Toolbar ? ((androidx.appcompat.widget.Toolbar) root).getMenu()
                : root instanceof android.widget.Toolbar ? ((android.widget.Toolbar) root).getMenu() : null;
        // the TabSwitcher's toolbar counts too, though the library keeps it hidden while a tab shows
        android.view.MenuItem item = menu == null ? null : menu.findItem(id);
        if (item != null) {
            // An item with an action view, such as a search box, is tapped on that view; any other
            // item runs as if chosen from the menu.
            if (item.getActionView() != null) item.getActionView().performClick();
            else menu.performIdentifierAction(id, 0);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (pickMenuItem(((ViewGroup) root).getChildAt(i), id)) return true;
        }
        return false;
    }

    /** The shown view of that id drawn last, so on top of any other of the same id. */
    private static View onTop(View view, int id) {
        // A view that is not shown hides its whole subtree. Children are checked after their
        // parent, and a later match replaces an earlier one, so the view drawn last wins among
        // shown views with the same id.
        if (!view.isShown()) return null;
        View top = view.getId() == id && id != 0 ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = onTop(((ViewGroup) view).getChildAt(i), id);
            if (child != null) top = child;
        }
        return top;
    }

    private static View firstList(View view) {
        // Depth first, children in order: returns the first visible AdapterView or RecyclerView
        // and does not look inside it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof AdapterView || view instanceof RecyclerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static void phoneMedia(Application app) throws Exception {
        // Each pair is a media kind, used as the key of LocalMediaTest.Store's row lists, and a
        // path under external storage.
        String[][] files = {{"images", "Pictures/Trip/a.jpg"}, {"images", "Pictures/Trip/b.jpg"}, {"video", "Movies/one.mp4"},
                {"video", "Movies/two.mp4"}, {"audio", "Music/Alpha.mp3"}, {"audio", "Music/Beta.mp3"}};
        for (int i = 0; i < files.length; i++) {
            File file = new File(Environment.getExternalStorageDirectory(), files[i][1]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file gets a few bytes, the text "the bytes of" followed by its name, so
                // readers see a non-empty file.
                out.write(("the bytes of " + file.getName()).getBytes());
            }
            // The title is the name up to the first dot, e.g. Alpha.mp3 gives Alpha.
            String title = file.getName().replaceAll("\\..*", "");
            Map<String, Object> row = new LinkedHashMap<>();
            // _ID runs from 1 to 6, and DATE_ADDED runs down from 1000, so a sort by newest first
            // keeps the listed order.
            row.put(MediaStore.MediaColumns._ID, i + 1);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.TITLE, title);
            // Every row gets every column, photos included, e.g. "Artist a" for a.jpg.
            row.put(MediaStore.Audio.AudioColumns.ARTIST, "Artist " + title);
            row.put(MediaStore.MediaColumns.DURATION, 180000);
            row.put(MediaStore.MediaColumns.SIZE, 1024L);
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, 1000 - i);
            LocalMediaTest.Store.rows.computeIfAbsent(files[i][0], t -> new ArrayList<>()).add(row);
            // Every file is registered with the media player shadow as 180000 ms long; audio and
            // video also get that duration from MediaMetadataRetriever.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getPath())), new ShadowMediaPlayer.MediaInfo(180000, 0));
            if (!files[i][0].equals("images")) {
                ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
            }
        }
        // Registered only after all six rows are in, under the MediaStore authority that the app's
        // queries use.
        Robolectric.setupContentProvider(LocalMediaTest.Store.class, MediaStore.AUTHORITY);
    }

    /** The screens, the one on top first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The system screen the app last asked a result of, and who asked. */
    private Intent asked;
    // The activity that gets the result when allow is played.
    private Activity askedBy;
    // The last http(s) URL of each WebView already handed to load by pages; an identity map, so
    // two WebViews never share an entry.
    private final Map<WebView, String> served = new IdentityHashMap<>();
    /** The entry of its back/forward list each WebView shows. */
    private final Map<WebView, String> entries = new IdentityHashMap<>();
    // Toasts already reported, compared with Robolectric's running count to find new ones; toasted
    // collects their texts until the next print.
    private int toasts;
    private final StringBuilder toasted = new StringBuilder();

    // Pauses the current top screen and builds the new one through setup. It then stops the screen
    // below, or stops, destroys and drops it if that screen called finish while starting the new
    // one.
    private Activity start(Intent intent, long seconds) {
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
        if (below != null && below.get().isFinishing()) {
            screens.remove(below);
            below.stop().destroy();
        } else if (below != null) {
            below.stop();
        }
        return follow(screens.peek().get(), seconds);
    }

    // Runs seconds times 10 ticks, each about 30 ms of real time plus 100 ms of main-looper time,
    // e.g. 6 seconds gives 60 ticks. Each tick draws the screen, serves pages, notes new toasts,
    // then takes at most one started intent. An intent for another app is printed and kept for
    // allow, one for this app becomes a new screen, and a finishing screen returns to the one
    // below.
    private Activity follow(Activity activity, long seconds) {
        Application app = RuntimeEnvironment.getApplication();
        for (long tick = 0; tick < seconds * 10; tick++) {
            try {
                Thread.sleep(30); // the app's own threads (loaders, the sniffer, the servers) get time too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Advances the looper clock by 100 ms, running everything due in that time.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            activity = screens.peek().get(); // the screen as it now is, e.g. recreated in a new language
            // a frame drawn, so views that move on while drawing (a drawer sliding open) get there
            View decor = activity.getWindow().getDecorView();
            decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
            Projection.draw(root(activity));
            // Runs work posted while drawing before pages are served.
            ShadowLooper.idleMainLooper();
            pages(decor);
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                toasted.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(activity).peekNextStartedActivityForResult();
            // An intent started for a result sits in both queues; it is taken as the asked one
            // only when the heads of both queues match. It is then also taken off the for-result
            // queue, so the two queues stay in step.
            boolean askedResult = next != null && forResult != null && forResult.intent.filterEquals(next);
            if (askedResult) shadowOf(activity).getNextStartedActivityForResult();
            // An intent with no component, or one for another package, goes to the system or
            // another app: it is printed, not started.
            if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent sent = inner != null ? inner : next;
                // A chooser wraps the real intent in EXTRA_INTENT; the printed item is its data,
                // else its stream, else its text.
                Object what = sent.getData() != null ? sent.getData() : sent.getParcelableExtra(Intent.EXTRA_STREAM) != null
                        ? sent.getParcelableExtra(Intent.EXTRA_STREAM) : sent.getStringExtra(Intent.EXTRA_TEXT);
                System.out.println("sent " + next.getAction() + (inner != null ? " of " + inner.getAction() : "")
                        + (next.getComponent() != null ? " to " + next.getComponent().flattenToShortString() : "") + " " + what);
                if (askedResult) {
                    asked = next;
                    askedBy = activity;
                }
            } else if (next != null) {
                System.out.println("started " + next.getComponent().getClassName());
                print(activity);
                // The ticks left on this screen are dropped; the new screen gets the full time in
                // its own follow.
                return start(next, seconds);
            }
            if (activity.isFinishing() && screens.size() > 1) { // the screen below shows again
                print(activity);
                // The top screen is popped and torn down, and the one below is restarted and
                // resumed.
                screens.pop().pause().stop().destroy();
                activity = screens.peek().restart().resume().get();
                System.out.println("back to " + activity.getClass().getName());
            }
        }
        print(activity);
        return activity;
    }

    /**
     * The engine's part for each WebView on screen asked to load an http(s) page: the page joins its
     * back/forward list and loads; Back or Forward to another entry loads that entry's page.
     */
    private void pages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // A new http(s) URL from loadUrl becomes a back/forward entry and is loaded once;
            // served stops the same URL being loaded again on the next tick.
            if (url != null && url.matches("https?://.*") && !url.equals(served.get(web))) {
                served.put(web, url);
                shadowOf(web).pushEntryToHistory(url);
                entries.put(web, url);
                load(web, url);
            } else if (served.containsKey(web) && web.getUrl() != null && !web.getUrl().equals(entries.get(web))) {
                entries.put(web, web.getUrl());
                if (web.getUrl().matches("https?://.*")) load(web, web.getUrl());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) pages(((ViewGroup) view).getChildAt(i));
    }

    /** Page started, each resource it loads (the page, then its src= resources), page finished, progress 100, the site's icon. */
    private static void load(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The app may not have set a client or a chrome client, so each callback checks for null.
        if (client != null) client.onPageStarted(web, url, null);
        byte[] page = resource(web, client, url, true);
        Matcher src = Pattern.compile("src\\s*=\\s*[\"']([^\"']+)[\"']").matcher(page == null ? "" : new String(page));
        while (src.find()) {
            try {
                resource(web, client, new URL(new URL(url), src.group(1)).toString(), false);
            } catch (java.net.MalformedURLException notAUrl) {
                // the engine loads nothing for it
            }
        }
        if (client != null) client.onPageFinished(web, url);
        // Without a chrome client there is no progress or icon to report.
        if (chrome == null) return;
        chrome.onProgressChanged(web, 100);
        Uri uri = Uri.parse(url);
        // The icon comes from /favicon.ico at the page's scheme and authority, port included, and
        // is given to the WebView and the client only if it decodes as a bitmap.
        byte[] iconBytes = fetch(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/favicon.ico");
        Bitmap icon = iconBytes == null ? null : BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
        if (icon != null) {
            shadowOf(web).setFavicon(icon);
            chrome.onReceivedIcon(web, icon);
        }
    }

    /** A tap on a link to url: the client may take it (shouldOverrideUrlLoading), else the page loads. */
    private static void link(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The request is for the main frame and has a gesture, as a tap has; if the client
        // declines it, the WebView loads the URL and pages serves it on the next tick.
        if (client == null || !client.shouldOverrideUrlLoading(web, request(url, true, true))) web.loadUrl(url);
    }

    // A plain GET with no headers, never a redirect.
    private static WebResourceRequest request(String url, boolean page, boolean gesture) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return page; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return gesture; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    /** One resource: the client may answer it itself, else it is fetched (the page only; the others are only reported). */
    private static byte[] resource(WebView web, WebViewClient client, String url, boolean page) {
        // The client is asked to intercept every resource and told of each load; only the page's
        // own bytes are read, from the client's answer or else the network.
        WebResourceResponse answer = client == null ? null : client.shouldInterceptRequest(web, request(url, page, false));
        if (client != null) client.onLoadResource(web, url);
        if (!page) return null;
        try {
            return answer != null ? read(answer.getData()) : fetch(url);
        } catch (java.io.IOException unreadable) {
            return null;
        }
    }

    // A GET with a 3 s connect and 5 s read timeout; any status but 200, or any failure, gives
    // null.
    private static byte[] fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            return connection.getResponseCode() == 200 ? read(connection.getInputStream()) : null;
        } catch (java.io.IOException | RuntimeException unreachable) {
            return null;
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // A null stream reads as empty; the loop stops at the end of the stream.
        for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name a component; an unknown class name becomes
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Prints the screen's class, locale and finishing state, then its texts and those of a popup
    // or dialog on top, the toasts since the last print, and what the TV plays when a cast session
    // has media.
    private void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // root differs from the decor view only while a popup or dialog shows.
        if (root(activity) != activity.getWindow().getDecorView()) {
            texts.append(popupOn(activity) != null ? " menu:\n" : " dialog:\n");
            collect(root(activity), texts);
        }
        System.out.println("SCREEN " + activity.getClass().getName() + " [" + activity.getResources().getConfiguration().getLocales().get(0)
                + "]" + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(texts);
        System.out.print(toasted);
        toasted.setLength(0);
        RemoteMediaClient tv = BaseActivity.mCastSession == null ? null : BaseActivity.mCastSession.getRemoteMediaClient();
        if (tv != null && tv.getMediaInfo() != null) { // the TV is where a cast shows
            // The stream position in ms becomes mm:ss, e.g. 125000 ms gives 02:05; the player
            // state indexes the name table in the order of the cast library's player state
            // numbers, 0 to 5.
            long at = tv.getApproximateStreamPosition() / 1000;
            System.out.printf("  TV: %s %s at %02d:%02d%n", tv.getMediaInfo().getContentId(),
                    new String[]{"unknown", "idle", "playing", "paused", "buffering", "loading"}[tv.getPlayerState()], at / 60, at % 60);
        }
    }

    // Depth first over visible views: non-empty texts, a WebView's current URL, and list sizes,
    // with 0 for a RecyclerView without an adapter; a view that is not visible hides its subtree.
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

    // The resource entry name of the view's id, e.g. ll_music, used to label each printed line.
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return ""; // a view without an id, or with a generated one
        }
    }
}
