/*
 * Base activity for screens with a cast icon. onCreate applies the saved language, inflates the
 * subclass layout, builds the loading dialog and hides the media route button, then calls initView
 * before addEvent wires the icon. Cast state lives in static fields shared by every subclass.
 * CastSessionListener is added in onResume and removed in onPause; it updates mCastSession, the
 * icon, the local WebServer and the loading dialog, and calls onCastStarted or onCastEnded.
 * CastDeviceDialog lists routes that DeviceListRefresher rebuilds every two seconds.
 * buildMediaInfo and buildMediaInfoimage share a local file with WebServer and build a Cast
 * MediaInfo whose URL points at this phone's Wi-Fi address.
 */
package com.britevia.viewscreencast.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.images.WebImage;
import com.skydoves.elasticviews.ElasticImageView;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.server.WebServer;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.utils.IpAddressLog;
import com.britevia.viewscreencast.view.OnActionCallback;
import com.britevia.viewscreencast.view.activity.AdapterClickListener;

import java.io.File;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply the layout and initView. onCastStarted runs when a session starts while the
 * app process is in the foreground, and onCastEnded runs when any session ends.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnActionCallback {
    /**
     * Overwritten by each onCreate, so it holds the most recently created activity;
     * CastDeviceDialog's no-argument constructor builds on it.
     */
    public static Activity context;
    public ElasticImageView ivCast;
    public MediaRouteButton mMediaRouteButton;
    /**
     * Set to 1 when an enabled route is picked in CastDeviceDialog.
     */
    public static int initconnect;
    /**
     * Name of the last enabled route picked in CastDeviceDialog, written through set_device_name
     * and read through get_device_name.
     */
    public static String device_name;
    /**
     * Assigned by either CastDeviceDialog constructor and read by the adapter and
     * DeviceListRefresher, so it is null until a dialog has been built.
     */
    public static MediaRouter mediaRouter;
    protected CastContext mCastContext;
    /**
     * Last route whose name matched a tapped row; it keeps its old value when no route name
     * matches.
     */
    public static MediaRouter.RouteInfo selectedRoute;
    /**
     * Shared by all activities: onResume adopts the running session, CastSessionListener sets it
     * on start or resume, and it is cleared only when that same session ends.
     */
    public static CastSession mCastSession;
    /**
     * Same instance as context, but typed so static code can call set_device_name and isConnected.
     */
    public static BaseActivity baseActivity;
    /**
     * Each activity has its own listener, which it adds in onResume and removes in onPause.
     */
    private final SessionManagerListener<CastSession> mSessionManagerListener = new CastSessionListener(this);
    /**
     * When true, a disconnected state shows the white icon variant.
     */
    protected boolean isCastingImage;
    /**
     * Replaced by DeviceListRefresher with a new adapter on every refresh.
     */
    public static CastDeviceDialog.Cast_item_Adapter cast_item_adapter;

    public abstract int getLayoutId();

    /**
     * Called by CastSessionListener after a session starts, and only when the app process is at
     * least STARTED.
     */
    public abstract void onCastStarted();

    /**
     * Called by CastSessionListener whenever a session ends, before mCastSession is cleared.
     */
    public abstract void onCastEnded();

    /**
     * Runs after setContentView and before addEvent, so views exist here but ivCast is still
     * unset.
     */
    public abstract void initView();

    /**
     * Empty default, so subclasses need not handle OnActionCallback events.
     */
    @Override
    public void callback(String keys, Object value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be set before setContentView so that the inflated layout resolves
        // strings in the saved language.
        setLocale(this, SharedPreference.get_language(this));
        setContentView(getLayoutId());
        context = this;
        baseActivity = this;
        // Built before any session callback can run, because CastSessionListener shows and
        // dismisses cast_loading_dialog without a null check.
        loading_dialog();
        // If the layout has no media_route_button, the setup throws and is only printed;
        // findDevicesDialog then fails and prints as well.
        try {
            mMediaRouteButton = findViewById(ViewIdRes.media_route_button);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);
            // The button stays hidden; the ElasticImageView icon opens its chooser through
            // findDevicesDialog.
            mMediaRouteButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        // Runs last, so ivCast is set only after initView; onResume, which follows onCreate,
        // relies on it.
        addEvent();
    }

    /**
     * Registers the session listener on each resume (onPause removes it), adopts a running session
     * if none is cached, then sets the cast icon. The web server is started only when connected.
     * Every exception is printed and swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mCastContext = CastContext.getSharedInstance(this);
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            // Pick up a cast session that is already running
            if (mCastSession == null) {
                SessionManager sessionManager = mCastContext.getSessionManager();
                Session session = sessionManager.getCurrentSession();
                // A current session of any other type is treated as no session.
                mCastSession = session instanceof CastSession ? (CastSession) session : null;
            }
            if (mCastSession == null || !mCastSession.isConnected()) {
                ivCast.setImageResource(DrawableResources.ic_disconnect);
                ivCast.setImageResource(isCastingImage ? DrawableResources.ic_disconnect_white : DrawableResources.ic_disconnect);
            } else {
                WebServer.getServer().startServer(this);
                ivCast.setImageResource(DrawableResources.ic_connected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mCastContext is null when onResume failed before assigning it, and then there is nothing
        // to remove.
        if (mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
    }

    /**
     * Dialog listing cast routes; only the Activity constructor fills in its content and starts
     * the refresh loop.
     */
    public static final class CastDeviceDialog extends Dialog {
        /**
         * Set only by the Activity constructor; DeviceListRefresher passes it to each new adapter.
         */
        public static Activity context;

        /**
         * Uses the last created BaseActivity and sets mediaRouter, but does not call initDialog,
         * so the dialog gets no content.
         */
        public CastDeviceDialog() {
            super(BaseActivity.context);

            // Initialize the MediaRouter
            mediaRouter = MediaRouter.getInstance(BaseActivity.context);
        }

        public CastDeviceDialog(Activity activity) {
            super(activity);
            context = activity;
            // Initialize the MediaRouter
            mediaRouter = MediaRouter.getInstance(activity);

            // Create a RecyclerView to display available cast devices
            initDialog();
        }

        private void initDialog() {
            // Customize the dialog
            setContentView(LayoutRes.custom_cast_dialog);
            setTitle("Available Cast Devices");

            // Through CastDialogClickListener, index 0 reaches onCancelClick and index 1 reaches
            // onCloseClick; both dismiss the dialog.
            findViewById(ViewIdRes.tv_cancel).setOnClickListener(new CastDialogClickListener(this, 0));
            findViewById(ViewIdRes.iv_close).setOnClickListener(new CastDialogClickListener(this, 1));

            // Update the device list periodically (every 2 seconds)
            RecyclerView deviceListView = findViewById(ViewIdRes.deviceListView);
            // A Handler built without a looper posts to the looper of the thread that builds the
            // dialog, which is where the list view is then updated.
            Handler handler = new Handler();
            // The first fill happens after 2000 ms, so the list has no adapter until then; each
            // run of the refresher posts itself again.
            handler.postDelayed(new DeviceListRefresher(CastDeviceDialog.this, deviceListView, handler), 2000);
        }

        /**
         * Static entry points that let CastDialogClickListener reach the private click handlers.
         */
        public static void dismissOnCancel(CastDeviceDialog dialog, View v) {
            dialog.onCancelClick(v);
        }

        public static void dismissOnClose(CastDeviceDialog dialog, View v) {
            dialog.onCloseClick(v);
        }

        private void onCancelClick(View v) {
            dismiss();
        }

        private void onCloseClick(View v) {
            dismiss();
        }

        /**
         * Rows show names from DeviceListRefresher; a tap selects the route with the tapped name.
         */
        public static final class Cast_item_Adapter extends RecyclerView.Adapter<Cast_item_Adapter.ViewHolder> {
            Activity context;
            /**
             * Route names in the order built by DeviceListRefresher; adapter positions index into
             * this list.
             */
            List<String> data;
            CastDeviceDialog castDeviceDialog;

            /**
             * Static bridge to the private selectDevice.
             */
            public static void onDeviceClick(Cast_item_Adapter adapter, int position, View v) {
                adapter.selectDevice(position, v);
            }

            public Cast_item_Adapter(Activity context, List<String> data, CastDeviceDialog castDeviceDialog) {
                this.context = context;
                this.data = data;
                this.castDeviceDialog = castDeviceDialog;
            }

            /**
             * Only when the route is enabled are the name stored, the route selected and
             * initconnect set to 1. The dialog closes either way.
             */
            private void selectDevice(int position, View view) {
                // The loop does not stop at the first match, so if two routes share a name, the
                // last one in router order wins.
                for (MediaRouter.RouteInfo route : mediaRouter.getRoutes()) {
                    if (route.getName().equals(data.get(position))) selectedRoute = route;
                }
                // selectedRoute must be non-null here, which holds only if some route has matched,
                // either now or on an earlier tap.
                if (selectedRoute.isEnabled()) {
                    baseActivity.set_device_name(selectedRoute.getName());
                    mediaRouter.selectRoute(selectedRoute);
                    initconnect = 1;
                    Toast.makeText(context, "Connected", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Selected device is not castable.", Toast.LENGTH_SHORT).show();
                }
                castDeviceDialog.dismiss();
            }

            @Override
            public Cast_item_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.cast_device_list, parent, false));
            }

            @Override
            public void onBindViewHolder(Cast_item_Adapter.ViewHolder holder, int position) {
                holder.tv_cast.setText(data.get(position));
                // A new listener is created on each bind so that it carries the current position.
                holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 2));
            }

            @Override
            public int getItemCount() {
                // Counts names, not routes, so routes that share a name appear as one row.
                return data.size();
            }

            public final class ViewHolder extends RecyclerView.ViewHolder {
                TextView tv_cast;

                public ViewHolder(View v) {
                    super(v);
                    tv_cast = v.findViewById(ViewIdRes.tv_cast);
                }
            }
        }

        /**
         * Needs mediaRouter, which either constructor sets before this can be called on a built
         * dialog.
         */
        public void disconnectFromCastedDevice() {
            // Unselect the current route when there is no activity or it is connected
            if (baseActivity == null || baseActivity.isConnected()) {
                mediaRouter.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
            }
        }
    }

    /**
     * Changes the process-wide default locale as well as this activity's resources; any code
     * string is accepted, so "fr" gives French.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Returns the dotted IPv4 address of the current Wi-Fi connection, or null when the Wi-Fi
     * service or connection info is missing or the conversion throws.
     */
    public static String findIPAddress(Context context) {
        int ipAddress;
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wm != null) {
            try {
                if (wm.getConnectionInfo() != null) {
                    ipAddress = wm.getConnectionInfo().getIpAddress();
                    return InetAddress.getByAddress(ByteBuffer.allocate(Integer.BYTES)
                            .order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddress).array()).getHostAddress();
                }
            } catch (Exception e) {
                Log.e(IpAddressLog.class.getName(), "Error finding IpAddress: " + e.getMessage(), e);
            }
        }
        return null;
    }

    public static String get_device_name() {
        return device_name;
    }

    /**
     * Opens the chooser of the hidden MediaRouteButton; any failure, such as the button being
     * absent, is only printed.
     */
    public void findDevicesDialog() {
		try {
			mMediaRouteButton.showDialog();
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

    public void set_device_name(String name) {
        device_name = name;
    }

    /**
     * Shown by CastSessionListener while a session is starting, and dismissed when the session
     * starts or ends.
     */
    public Dialog cast_loading_dialog;

    /**
     * Replaces cast_loading_dialog with a new dialog that cannot be cancelled, is full width with
     * content height and has a transparent window; it is returned without being shown.
     */
    public Dialog loading_dialog() {
        cast_loading_dialog = new Dialog(this);
        cast_loading_dialog.setContentView(LayoutRes.cast_loading);
        cast_loading_dialog.setCancelable(false);
        cast_loading_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cast_loading_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cast_loading_dialog.getWindow().getAttributes().windowAnimations = StyleResourceIds.animation;
        return cast_loading_dialog;
    }

    /**
     * Scans the running services and matches them by fully qualified class name; returns false
     * when the ActivityManager is unavailable or nothing matches.
     */
    public static boolean isServiceRunning(Context context, Class<?> name) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (name.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When isoffline is true, the media path is already a URL and is used as is; otherwise the
     * path relative to external storage is served over HTTP on port 8080.
     */
    public MediaInfo buildMediaInfo(Media media, boolean isoffline) {

        String url = "";
        String videoUrl = "";
        if (!isoffline) {
            String split_text = media.getPath().replace(Environment.getExternalStorageDirectory().toString() + "/", "");
            url = "http://" + findIPAddress(BaseActivity.this) + ":8080/" + split_text;
            videoUrl = "http://" + findIPAddress(BaseActivity.this) + ":8080/" + split_text;
            // The server gets the same path with a leading slash, /Movies/a.mp4, which matches the
            // URL path.
            WebServer.share("/" + split_text);
        } else {
            url = media.getPath();
            videoUrl = media.getPath();
        }

        // Title, subtitle and images are fixed values; nothing in the metadata is taken from
        // media.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, "Google Cast SDK");
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, "Google developers");
        movieMetadata.addImage(new WebImage(
                Uri.parse("https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images/480x270/DesigningForGoogleCast2-480x270.jpg"), 0, 0));
        movieMetadata.addImage(new WebImage(
                Uri.parse("https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images/780x1200/DesigningForGoogleCast-887x1200.jpg"), 0, 0));

        // The single text track has id 1 and uses the media URL itself as its content id.
        MediaTrack englishSubtitle = new MediaTrack.Builder(1L, MediaTrack.TYPE_TEXT).setContentId(videoUrl)
                .setName("English").setLanguage("en-US").setSubtype(MediaTrack.SUBTYPE_SUBTITLES).build();
        // Read from media's path in both modes; it is 0 when the file cannot be read.
        long duration = getVideoDurationFromPath(media.getPath());
        List<MediaTrack> tracks = Collections.singletonList(englishSubtitle);

        // setStreamDuration rejects negative durations other than UNKNOWN_DURATION.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(movieMetadata).setStreamDuration(duration)
                .setMediaTracks(tracks).build();
        return mediaInfo;
    }

    /**
     * Returns the container's duration in milliseconds. Any failure, including a missing duration
     * key whose null value fails parsing, leaves 0, and release runs in every case.
     */
    public long getVideoDurationFromPath(String videopath) {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videopath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Spaces go into the URL as %20; the server decodes them, so it serves the file under its own
     * name and the file stays as it is on disk.
     */
    public MediaInfo buildMediaInfoimage(Media media) {
        String imagePath = media.getPath();
        // Example: /storage/emulated/0/My Pics/a b.jpg becomes
        // /storage/emulated/0/My%20Pics/a%20b.jpg.
        if (imagePath.contains(" ")) {
            imagePath = imagePath.replace(" ", "%20");
        }

        Log.d("TAG", "buildMediaInfoimagesdsa: " + getMimeType(imagePath));
        Log.d("TAG", "buildMediaInfoimagesdsa22: " + getMediaType(getMimeType(imagePath)));
        Log.d("TAG", "buildMediaInfoimagesdsa223: " + getMimeType(getMediaType(getMimeType(imagePath))));
        // The media type comes from the extension: a.jpg gives image/jpeg and so MEDIA_TYPE_PHOTO,
        // while an unknown extension gives null and so MEDIA_TYPE_MOVIE.
        MediaMetadata imageMetadata = new MediaMetadata(getMediaType(getMimeType(imagePath)));

        // The subtitle holds the encoded path, and the title is the file name taken from it, so
        // the title keeps any %20.
        imageMetadata.putString(MediaMetadata.KEY_SUBTITLE, imagePath);

        imageMetadata.putString(MediaMetadata.KEY_TITLE, new File(imagePath).getName());

        String url = "http://" + findIPAddress(BaseActivity.this) + ":1212" + imagePath.replace(Environment.getExternalStorageDirectory().toString(), "");
        // The server matches the decoded path, with its spaces.
        WebServer.share(media.getPath().replace(Environment.getExternalStorageDirectory().toString(), ""));
        Log.d("TAG", "buildMediaInfo: " + url);
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_NONE)
                .setContentType(getMimeType(getMediaType(getMimeType(imagePath)))).setMetadata(imageMetadata)
                .setStreamDuration(MediaInfo.UNKNOWN_DURATION).build();

        return mediaInfo;
    }

    /**
     * Movie, music track and photo have their own MIME types; any other media type gives
     * others/generic.
     */
    public String getMimeType(int mediaType) {
        return mediaType == MediaMetadata.MEDIA_TYPE_MUSIC_TRACK ? "audio/mp3" : mediaType == MediaMetadata.MEDIA_TYPE_PHOTO ? "image/*" : mediaType == MediaMetadata.MEDIA_TYPE_MOVIE ? "video/mp4" : "others/generic";
    }

    public String getMimeType(String url) {
        String type = null;
        // getFileExtensionFromUrl takes the text after the last dot of the file name, such as jpg
        // for a.jpg; the MIME map returns null for an extension it does not know, so callers must
        // handle null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public int getMediaType(String mimeType) {
        // A null MIME type, as an unknown extension produces, counts as a movie.
        if (mimeType == null) return MediaMetadata.MEDIA_TYPE_MOVIE;

        // Only the part before the first slash decides, so audio/mpeg gives audio; a string with
        // no slash is checked whole.
        String baseType = mimeType.split("/")[0];

        switch (baseType) {
            case "video":
                return MediaMetadata.MEDIA_TYPE_MOVIE;
            case "audio":
                return MediaMetadata.MEDIA_TYPE_MUSIC_TRACK;
            case "image":
                return MediaMetadata.MEDIA_TYPE_PHOTO;
            default:
                return MediaMetadata.MEDIA_TYPE_GENERIC;
        }
    }

    /**
     * Stops remote playback only on a connected session; the service stop call runs either way.
     */
    public void disconnectFromCastDevice() {
        if (mCastSession != null && mCastSession.isConnected()) {
            mCastSession.getRemoteMediaClient().stop();
        }
        // Flag the service as stopped
        CastRemoteDisplayLocalService.stopService();
    }

    /**
     * The same test onResume uses to choose the cast icon.
     */
    public boolean isConnected() {
        return mCastSession != null && mCastSession.isConnected();
    }

    public void onCastButtonClick(View view) {
        findDevicesDialog();
    }

    /**
     * If iv_cast is missing, the exception is printed and ivCast stays null; onResume's catch then
     * absorbs the failed icon update.
     */
    public void addEvent() {
        try {
            ivCast = findViewById(ViewIdRes.iv_cast);
            ivCast.setOnClickListener(new AddEventClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
