package com.britevia.viewscreencast.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;
import com.britevia.viewscreencast.view.activity.Video_cast_activity;
import com.google.android.gms.cast.framework.CastContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /** Two more receivers on the network, named so that a HashSet would reorder them. */
    static class OtherReceivers extends MediaRouteProvider {
        /**
         * Each route uses its name as its id too, so "Kitchen" and "Bedroom" are both what the
         * dialog shows and what the router keys on.
         */
        OtherReceivers(Context context) {
            super(context);
            MediaRouteProviderDescriptor.Builder b = new MediaRouteProviderDescriptor.Builder();
            for (String name : new String[]{"Kitchen", "Bedroom"}) {
                IntentFilter f = new IntentFilter();
                // The route's only control filter holds this one cast category; a route with no
                // matching control filter would be left out by a selector that asks for that
                // category.
                f.addCategory("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845");
                b.addRoute(new MediaRouteDescriptor.Builder(name, name).addControlFilter(f).build());
            }
            // The descriptor is published in the constructor, so both routes exist as soon as the
            // provider is added to a router.
            setDescriptor(b.build());
        }
    }

    @Test
    public void tapWithNoTvListsReceiversAndThePickedOneConnectsAndPlays() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // no session from earlier tests, the cast stand-in started afresh, the app in the foreground
        BaseActivity.mCastSession = null;
        // With the static router cleared, the next MediaRouter.getInstance builds a new global
        // router, so providers added by earlier tests are gone.
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        ReflectionHelpers.setStaticField(CastContext.class, "sharedInstance", null);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        // the phone is on Wi-Fi, its address set to this machine
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // A check of the active network now sees connected Wi-Fi rather than no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // The folder segment "2020" ends in 0, which is the naming case checked at the end.
        String clip = new File(Environment.getExternalStorageDirectory(), "Movies/2020/clip.mp4").getPath();
        FolderImage folder = new FolderImage();
        folder.setMediaList(new ArrayList<>(Arrays.asList(new Video(clip))));
        ActivityController<Video_cast_activity> controller = Robolectric.buildActivity(Video_cast_activity.class,
                new Intent(app, Video_cast_activity.class).putExtra("data", folder)).setup();
        controller.pause().resume(); // back on the screen: it still listens to the session
        Video_cast_activity screen = controller.get();
        // The provider is added after setup, so the router already holds the app's own routes and
        // these two come after them.
        MediaRouter.getInstance(screen).addProvider(new OtherReceivers(screen));
        // Delivers the provider's route changes that the router posts to the main looper.
        ShadowLooper.idleMainLooper();
        ((RecyclerView) screen.findViewById(ViewIdRes.recycler_view)).getChildAt(0).performClick();
        // With no session, the tap opens the device picker, so the newest dialog is that picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Advances the clock 2.1 s so work the dialog posted with a delay up to that long runs and
        // fills the device list.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecyclerView list = dialog.findViewById(ViewIdRes.deviceListView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(ViewIdRes.tv_cast);
            names.add(name.getText().toString());
            if (name.getText().toString().equals("Stand-in TV")) list.getChildAt(i).performClick();
        }
        // Runs the connection and session callbacks that the click posted, so the selected route
        // and icon are set before the checks.
        ShadowLooper.idleMainLooper();

        // the receivers in the router's order, not the phone's own route
        assertEquals(Arrays.asList("Stand-in TV", "Kitchen", "Bedroom"), names);
        assertEquals("Stand-in TV", BaseActivity.selectedRoute.getName());
        assertEquals(DrawableResources.ic_connected, shadowOf(screen.ivCast.getDrawable()).getCreatedFromResId());
        // the tapped video, kept while the TV was picked, now opens the player
        Intent player = shadowOf(screen).getNextStartedActivity();
        // The first activity started after connecting is the player, reached from the video kept
        // since the tap.
        assertEquals(CastVideoAudioActivity.class.getName(), player.getComponent().getClassName());
        // Only one activity was started, so the player was not launched twice.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // a video in a folder whose name ends in 0 is named by its whole path under storage
        assertEquals("http://127.0.0.1:8080/Movies/2020/clip.mp4", screen.buildMediaInfo(new Media(clip), false).getContentId());
    }
}
