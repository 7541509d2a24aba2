package com.britevia.viewscreencast.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.server.WebServer;
import com.google.android.gms.cast.MediaInfo;
import com.skydoves.elasticviews.ElasticImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /** A screen with the cast icon, as V's cast screens have it. */
    public static class CastScreen extends BaseActivity {
        int started, ended;

        @Override public int getLayoutId() { return LayoutRes.cast_loading; }
        @Override public void onCastStarted() { started++; }
        @Override public void onCastEnded() { ended++; }
        @Override public void initView() {
            ElasticImageView icon = new ElasticImageView(this);
            icon.setId(ViewIdRes.iv_cast);
            ((ViewGroup) findViewById(android.R.id.content)).addView(icon);
        }
    }

    /** Two more receivers on the network, named so that a HashSet would reorder them. */
    static class OtherReceivers extends MediaRouteProvider {
        OtherReceivers(Context context) {
            super(context);
            MediaRouteProviderDescriptor.Builder b = new MediaRouteProviderDescriptor.Builder();
            for (String name : new String[]{"Kitchen", "Bedroom"}) {
                IntentFilter f = new IntentFilter();
                f.addCategory("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845");
                b.addRoute(new MediaRouteDescriptor.Builder(name, name).addControlFilter(f).build());
            }
            setDescriptor(b.build());
        }
    }

    @After
    public void stopServer() {
        WebServer.getServer().stopServer();
    }

    @Test
    public void pickReceiverStartsSessionAndServesPhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric installs no manifest provider: start the one that starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider.class);
        // the phone is on Wi-Fi, its address set to this machine
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        ActivityController<CastScreen> controller = Robolectric.buildActivity(CastScreen.class).setup();
        controller.pause().resume(); // back on the screen: it still listens to the session once
        CastScreen screen = controller.get();
        MediaRouter.getInstance(screen).addProvider(new OtherReceivers(screen));
        BaseActivity.CastDeviceDialog dialog = new BaseActivity.CastDeviceDialog(screen);
        dialog.show();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecyclerView list = dialog.findViewById(ViewIdRes.deviceListView);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(ViewIdRes.tv_cast);
            if (name.getText().toString().equals("Stand-in TV")) row = list.getChildAt(i);
        }
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Stand-in TV", BaseActivity.selectedRoute.getName());
        assertTrue(screen.isConnected());
        assertEquals(1, screen.started);
        assertEquals(DrawableResources.ic_connected, shadowOf(screen.ivCast.getDrawable()).getCreatedFromResId());

        // the receiver is sent the photo's address on the web server (port 1212), which serves it
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/2020/beach.jpg");
        photo.getParentFile().mkdirs();
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        MediaInfo info = screen.buildMediaInfoimage(new Media(photo.getPath()));
        assertEquals("http://127.0.0.1:1212/DCIM/2020/beach.jpg", info.getContentId());
        try (InputStream in = new URL(info.getContentId()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // a video in a folder whose name ends in 0 is named by its whole path under storage
        MediaInfo video = screen.buildMediaInfo(new Media(new File(Environment.getExternalStorageDirectory(), "Movies/2020/clip.mp4").getPath()), false);
        assertEquals("http://127.0.0.1:8080/Movies/2020/clip.mp4", video.getContentId());
        assertEquals("video/mp4", video.getContentType());

        new BaseActivity.CastDeviceDialog(screen).disconnectFromCastedDevice();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.ended);
        assertEquals(DrawableResources.ic_disconnect, shadowOf(screen.ivCast.getDrawable()).getCreatedFromResId());
    }
}
