/*
 * Serves three jobs chosen by constructor, reusing the same generic fields: watching installed
 * media route provider services, launching an app open ad overlay, and loading an image off the
 * main thread. For provider watching, syncProviderServices queries the package manager, keeps one
 * ServiceProviderProxy per found service in providerServices, and reports additions and removals
 * to the router callback. For ads, D gathers overlay options and an orientation and shows an
 * AdOverlayInfoParcel. For images, loadImage cancels any running fetch through reset and starts an
 * ImageFetchTask for the new Uri.
 */
package app.mediarouter.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.ah0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.iq0;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adlog.AdLog;
import adsinternal.AdServices;
import adsinternal.OverlayOptions;
import checks.NullChecksKt;
import imageload.ImageFetchTask;
import inject.InstanceProvider;
import launcher.OverlayLauncher;
import targeting.OrientationSetting;
import tasks.DispatchRunnable;

public final class ProviderServiceMonitor implements a70 {
    /**
     * Fields are typed Object because each constructor stores different kinds of values in them;
     * each method casts them to the types its mode put there.
     */
    public final Object context;
    public final Object providerCallback;
    public final Object providerServices;
    public Object currentUri;
    public Object updateCallback;
    public Object packageManager;
    public Object secondaryData;
    /**
     * Gates syncProviderServices; reset clears it, and in ad mode it decides whether the ej router
     * state is read.
     */
    public boolean started;

    // --- Constructors ---

    // Image loader with default hints.
    public ProviderServiceMonitor(Context context) {
        // Uses fixed default hints and ends in reset like the hints constructor.
        this(context, new ImageHints(-1, 0, 0));
    }

    // Watches the installed media route provider services.
    public ProviderServiceMonitor(Context context, androidx.mediarouter.media.k_2 callback) {
        // Provider mode: providerServices is the ordered proxy list, currentUri a Handler bound to
        // the constructing thread's Looper, and packageManager the PackageManager used for service
        // queries.
        this.providerServices = new ArrayList<ServiceProviderProxy>();
        this.updateCallback = new DispatchRunnable(this, 1);
        this.secondaryData = new androidx.activity.d_2(this, 10);
        this.context = context;
        this.providerCallback = callback;
        currentUri = new Handler();
        packageManager = context.getPackageManager();
    }

    // Shows an app open ad overlay.
    public ProviderServiceMonitor(ns context, ts updater, iq0 ad, jv view, sq0 provider, boolean started, ej router, ah0 loader) {
        // Ad mode: the arguments go into context, providerCallback, currentUri, packageManager,
        // providerServices, started, updateCallback and secondaryData in that order.
        this.context = context;
        this.providerCallback = updater;
        currentUri = ad;
        packageManager = view;
        providerServices = provider;
        this.started = started;
        updateCallback = router;
        secondaryData = loader;
    }

    // Image loader.
    public ProviderServiceMonitor(Context context, ImageHints options) {
        this.context = context;
        this.providerCallback = options;
        providerServices = new OverlayLauncher(23);
        // No fetch task exists yet, so reset only clears the Uri, callback and started flag.
        reset();
    }

    // --- Methods ---

    @Override
    public final void D(boolean overlayFlag, Context context, i20 listener) {
        // Resolves the ad component from the injected provider kept in providerCallback.
        uw adComponent = (uw) n4_2.R((InstanceProvider) this.providerCallback);
        ((cv) packageManager).S0(true);
        // When started is false the router is not consulted: enabled defaults to true, active to
        // false and level to 0.
        boolean enabled = started ? ((ej) updateCallback).a(true) : true;
        boolean active;
        if (started) {
            ej router = (ej) updateCallback;
            // Read under the router's lock, as is its level below.
            synchronized (router) {
                active = router.b;
            }
        } else {
            active = false;
        }
        float level;
        if (started) {
            ej router = (ej) updateCallback;
            synchronized (router) {
                level = router.c;
            }
        } else {
            level = 0.0f;
        }
        boolean adFlag = ((iq0) currentUri).O;
        OverlayOptions overlayOptions = new OverlayOptions(enabled, true, active, level, overlayFlag, adFlag, false);
        if (listener != null) {
            listener.p();
        }
        OverlayLauncher overlayLauncher = AdServices.instance.overlayLauncher;
        x60 overlayHost = (x60) adComponent.b0.h();
        cv adView = (cv) packageManager;
        int orientation = ((iq0) currentUri).Q;
        Object adConfig = providerServices;
        // -1 means the ad sets no orientation, so the targeting orientation decides: 1 gives 7 and
        // 2 gives 6; a missing or other value is logged and the ad's -1 is kept.
        if (orientation == -1) {
            OrientationSetting orientationSetting = ((sq0) adConfig).j;
            if (orientationSetting == null) {
                AdLog.e("Error setting app open orientation; no targeting orientation available.");
                orientation = ((iq0) currentUri).Q;
            } else if (orientationSetting.orientation == 1) {
                orientation = 7;
            } else if (orientationSetting.orientation == 2) {
                orientation = 6;
            } else {
                AdLog.e("Error setting app open orientation; no targeting orientation available.");
                orientation = ((iq0) currentUri).Q;
            }
        }
        Object owner = this.context;
        ns adContext = (ns) owner;
        iq0 adInfo = (iq0) currentUri;
        String label = adInfo.B;
        mq0 adDetails = adInfo.s;
        // The loader is passed only when the ad's i0 flag is set.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(overlayHost, adView, orientation, adContext, label, overlayOptions, adDetails.b, adDetails.a, ((sq0) adConfig).f, listener, adInfo.i0 ? (ah0) secondaryData : null);
        // Launches with the Context argument, not the stored ns.
        OverlayLauncher.showOverlay(context, adOverlayInfoParcel, true);
    }

    public final void syncProviderServices() {
        List<ServiceInfo> list;
        // Does nothing until started is true; reset sets it false.
        if (!started) {
            return;
        }
        // Before API 30 the list stays empty, so no legacy service is skipped as a duplicate
        // below.
        if (Build.VERSION.SDK_INT >= 30) {
            // Services registered as MediaRoute2ProviderService
            Intent intent = new Intent("android.media.MediaRoute2ProviderService");
            PackageManager manager = (PackageManager) packageManager;
            List<ResolveInfo> resolveInfos = manager.queryIntentServices(intent, 0);
            list = new ArrayList<>();
            for (ResolveInfo ri : resolveInfos) {
                list.add(ri.serviceInfo);
            }
        } else {
            list = Collections.emptyList();
        }

        // Services registered as MediaRouteProviderService
        Intent legacyIntent = new Intent("android.media.MediaRouteProviderService");
        PackageManager packageManager = (PackageManager) this.packageManager;
        List<ResolveInfo> legacyResolvesInfo = packageManager.queryIntentServices(legacyIntent, 0);

        // Iteratively process each discoverable service metadata
        int i = 0;
        // i marks the end of the kept range: proxies at 0 to i-1 were matched or created during
        // this pass, in query order.
        for (ResolveInfo ri : legacyResolvesInfo) {
            ServiceInfo serviceInfo = ri.serviceInfo;
            if (serviceInfo == null) {
                continue;
            }

            // Skip services that are also registered as MediaRoute2ProviderService.
            if (MediaRouter.c != null && MediaRouter.c().g()) {
                // Skipping happens only when the router exists and its g() check passes; a service
                // counts as a duplicate when both package and class name match.
                boolean duplicate = false;
                if (!list.isEmpty()) {
                    for (ServiceInfo knownInfo : list) {
                        if (serviceInfo.packageName.equals(knownInfo.packageName)
                                && serviceInfo.name.equals(knownInfo.name)) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (duplicate) {
                    continue;
                }
            }

            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            int size = ((ArrayList) providerServices).size();
            int existingIndex = -1;
            // Linear search by package and class name; -1 means no proxy exists yet.
            for (int position = 0; position < size; position++) {
                ComponentName componentName = ((ServiceProviderProxy) ((ArrayList) providerServices).get(position)).componentName;
                if (componentName.getPackageName().equals(packageName) && componentName.getClassName().equals(className)) {
                    existingIndex = position;
                    break;
                }
            }

            // Example: proxies [A, B] and the query returns B then C. B is at 1 and is swapped to
            // 0, giving [B, A] with i=1; C is new and inserted at 1, giving [B, C, A] with i=2; A,
            // at or past i, is removed below.
            if (existingIndex < 0) {
                // Create and start a proxy for the newly discovered service
                ServiceProviderProxy newProxy = new ServiceProviderProxy((Context) this.context, new ComponentName(serviceInfo.packageName, serviceInfo.name));
                newProxy.callback = new ProviderEventRelay(this, 0, newProxy);
                // Starts the proxy and updates its binding before the router is told of it.
                if (!newProxy.started) {
                    newProxy.started = true;
                    newProxy.updateBinding();
                }
                int index = i;
                i++;
                ((ArrayList) this.providerServices).add(index, newProxy);
                ((androidx.mediarouter.media.k_2) providerCallback).a(newProxy);
            } else if (existingIndex >= i) {
                // An index below i means this proxy was already placed in this pass, for example
                // when the query lists the same service twice, so it is left alone.
                ServiceProviderProxy oldProxy = (ServiceProviderProxy) ((ArrayList) providerServices).get(existingIndex);
                if (!oldProxy.started) {
                    oldProxy.started = true;
                    oldProxy.updateBinding();
                }
                // A started proxy with no live connection that still has a discovery request or
                // controllers is rebound by unbinding then binding.
                if (oldProxy.activeConnection == null && oldProxy.started && (oldProxy.discoveryRequest != null || !oldProxy.controllers.isEmpty())) {
                    oldProxy.unbind();
                    oldProxy.bind();
                }
                // Move the found proxy into the next position of the kept range
                Collections.swap((List) providerServices, existingIndex, i);
                i++;
            }
        }

        // Remove the proxies whose services are no longer found
        if (i < ((ArrayList) providerServices).size()) {
            // Walks from the end down to i so removals do not shift indexes still to be visited;
            // each stale proxy is reported to the router, detached from its callback and stopped.
            for (int j = ((ArrayList) providerServices).size() - 1; j >= i; j--) {
                ServiceProviderProxy stale = (ServiceProviderProxy) ((ArrayList) providerServices).get(j);
                ((androidx.mediarouter.media.k_2) providerCallback).j(stale);
                ((ArrayList) providerServices).remove(stale);

                stale.callback = null;
                if (stale.started) {
                    stale.started = false;
                    stale.updateBinding();
                }
            }
        }
    }

    public final void loadImage(Uri url) {
        if (url == null) {
            reset();
            return;
        }
        // Same Uri as the current one: the running fetch is kept.
        if (url.equals(currentUri)) {
            return; // Already loading this image
        }

        // Cancels any previous fetch and clears state before recording the new Uri.
        reset();
        currentUri = url;

        ImageHints options = (ImageHints) providerCallback;
        int width = options.e;
        int height = options.f;

        // Start the fetch task on the thread pool executor
        if (width != 0 && height != 0) {
            // If either dimension is 0, both are passed as 0; hints of 100 by 0 become 0 by 0.
            packageManager = new ImageFetchTask((Context) this.context, width, height, this);
        } else {
            packageManager = new ImageFetchTask((Context) this.context, 0, 0, this);
        }

        ImageFetchTask fetchTask = (ImageFetchTask) packageManager;
        Uri currentTarget = (Uri) currentUri;

        NullChecksKt.checkNotNull(currentTarget);
        // Runs on the shared thread pool so fetches can run in parallel with other AsyncTasks.
        fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[] { currentTarget });
    }

    // --- Reset Helper ---

    public final void reset() {
        // Cancelling with true allows the running fetch thread to be interrupted.
        if (packageManager != null) {
            ((ImageFetchTask) packageManager).cancel(true);
            packageManager = null;
        }
        currentUri = null;
        // Also clearing started stops syncProviderServices until the flag is set again.
        updateCallback = null;
        started = false;
    }
}
