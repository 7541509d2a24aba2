/*
 * Keeps one untyped value plus an int tag, and each interface method casts that value to the one
 * type it works on. An instance therefore only works through the methods that match the object it
 * was built with, and any other method fails its cast. The roles cover several unrelated helpers.
 * It fans out remote media client events to registered listeners, measures child views for a
 * RecyclerView layout manager, and drives a Cast session transfer controller. It also wraps
 * ContentInfo, fills map or Bundle values with type checks, and acts as a task continuation or
 * callback for web view and app set ID work. Both fields are set once by a constructor and never
 * change.
 */
package android.support.v4.media;

import a4.k_2;

import a5.i_2;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.session.u_2;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.c1_2;
import androidx.collection.SimpleArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.y1_2;
import androidx.recyclerview.widget.z0_2;

import b0.o_2;

import c4.d0_2;
import c4.m_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.y11;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.s_2;
import com.google.android.gms.internal.cast.t_2;
import com.google.android.gms.internal.measurement.m4_2;

import app.mediarouter.impl.a0_2;
import app.mediarouter.impl.t0_2;
import app.mediarouter.impl.u0_2;

import h4.j_2;

import j0.e0_2;
import j0.f2_2;
import j0.y0_2;

import j3.l_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import k3.q;

import m3.j0_2;

import x3.f0_2;
import x3.g0_2;
import x3.v_2;

import media.queue.h_2;

public class MultiTypeHolder implements c1_2, OnApplyWindowInsetsListener, o_2, j0.g_2, a0_2, y1_2, u2.b_2, InitializationStatus,
        y11, a4.a_2, m_2, g4.o_2, h4.c_2, a5.a_2, SessionManagerListener {
    /**
     * Tag set by every constructor. Only toString reads it (kind 7 means a ContentInfo), and the
     * int-only constructor uses it to pick a fresh container.
     */
    public final int kind;
    /**
     * The object every method casts before use; its real type must match the methods the caller
     * invokes.
     */
    public final Object value;

    /**
     * Chooses an empty container by tag. For example, 15 gives a HashMap that copyMapValues fills,
     * while any unlisted tag such as 0 gives a Bundle that putBitmap and putString write into.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = new ArrayDeque();
                return;
            case 11:
                this.value = new AudioAttributes.Builder();
                return;
            case 15:
                this.value = new HashMap();
                return;
            case 22:
                this.value = new x3.o_2();
                return;
            default:
                this.value = new Bundle();
                return;
        }
    }

    /**
     * Wraps an existing object; the caller must pass one whose type fits the methods it will call
     * later.
     */
    public MultiTypeHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Ad-break status path: once the client's h collection is found empty, every h_2 in the
     * client's i collection gets onAdBreakStatusUpdated.
     */
    @Override
    public final void a() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.value;
        Iterator iter = remoteMediaClient.h.iterator();
        if (iter.hasNext()) {
            e_2.y(iter.next());
            throw null;
        } else {
            Iterator it2 = remoteMediaClient.i.iterator();
            while (it2.hasNext()) {
                ((h_2) it2.next()).onAdBreakStatusUpdated();
            }
        }
    }

    @Override
    public final int v(View view) {
        a1_2 layoutParams = (a1_2) view.getLayoutParams();
        ((z0_2) this.value).getClass();
        // Bottom edge as the layout sees it: raw bottom plus the decoration inset b.bottom plus
        // the bottom margin. For example, 200 + 8 + 4 = 212.
        return view.getBottom() + ((a1_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    /**
     * Same fan-out pattern as a(), calling onMetadataUpdated on each i listener after the h
     * collection is checked empty.
     */
    @Override
    public final void c() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.value;
        remoteMediaClient.getClass();
        Iterator iter = remoteMediaClient.h.iterator();
        if (iter.hasNext()) {
            e_2.y(iter.next());
            throw null;
        } else {
            Iterator it2 = remoteMediaClient.i.iterator();
            while (it2.hasNext()) {
                ((h_2) it2.next()).onMetadataUpdated();
            }
        }
    }

    @Override
    public final int e() {
        z0_2 layoutManager = (z0_2) this.value;
        // Returns the manager's o minus B(). For example, o = 1080 and B() = 32 gives 1048.
        return layoutManager.o - layoutManager.B();
    }

    /**
     * Success callback for the web view setup. When flag y8 is on, it reports an "sgs" event
     * carrying the current retry count Z. It then sets Y so that later failures in w no longer
     * trigger retries.
     */
    @Override
    public final void f(Object result) {
        j0_2.e("Initialized webview successfully for SDKCore.");
        ue retryFlag = ye.y8;
        if ((Boolean) q.d.c.a(retryFlag)) {
            s3.b_2 signalGenerator = (s3.b_2) this.value;
            x6.d_2.O0(signalGenerator.H, signalGenerator.n, "sgs", new Pair("sgi_rn", Integer.toString(signalGenerator.Z.get())));
            ((s3.b_2) this.value).Y.set(true);
        }
    }

    @Override
    public final int g(View view) {
        a1_2 layoutParams = (a1_2) view.getLayoutParams();
        ((z0_2) this.value).getClass();
        // Top edge as the layout sees it: raw top minus the inset b.top and the top margin. For
        // example, 50 - 8 - 4 = 38.
        return view.getTop() - ((a1_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    /**
     * Builds a y2.b_2 from the clock supplied by the wrapped provider plus one config per
     * priority. DEFAULT gets e = 30000, HIGHEST gets e = 1000, and VERY_LOW gets e = 86400000; all
     * three use f = 86400000.
     */
    @Override
    public final Object get() {
        b3.a_2 clock = (b3.a_2) ((m8.a_2) this.value).get();
        m4_2 initialValueFactory = new m4_2(23, null);
        p2.c_2 priority = p2.c_2.DEFAULT;
        u_2 defaultConfig = new u_2(13);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.j = defaultFlags;
        defaultConfig.e = 30000L;
        defaultConfig.f = 86400000L;
        ((Map) initialValueFactory.f).put(priority, defaultConfig.k());
        p2.c_2 priority2 = p2.c_2.HIGHEST;
        u_2 highestConfig = new u_2(13);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.j = highestFlags;
        highestConfig.e = 1000L;
        highestConfig.f = 86400000L;
        ((Map) initialValueFactory.f).put(priority2, highestConfig.k());
        p2.c_2 priority3 = p2.c_2.VERY_LOW;
        u_2 veryLowConfig = new u_2(13);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.j = veryLowFlags;
        veryLowConfig.e = 86400000L;
        veryLowConfig.f = 86400000L;
        // VERY_LOW's empty flag set is replaced here, so only that priority carries the
        // DEVICE_IDLE flag.
        Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new y2.e_2[]{y2.e_2.DEVICE_IDLE})));
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.j = flags;
        ((Map) initialValueFactory.f).put(priority3, veryLowConfig.k());
        initialValueFactory.e = clock;
        // The clock is stored before the null check, but a null clock still stops the build with a
        // NullPointerException.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Exactly three priorities are put above, so the build fails if p2.c_2 declares any
        // constant beyond DEFAULT, HIGHEST and VERY_LOW.
        if (((Map) initialValueFactory.f).keySet().size() < p2.c_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map<p2.c_2, y2.c_2> configMap = (Map) initialValueFactory.f;
        // Gives the factory a fresh map, so the map handed to y2.b_2 is not touched by later puts
        // through the factory.
        initialValueFactory.f = new HashMap();
        return new y2.b_2((b3.a_2) initialValueFactory.e, configMap);
    }

    @Override
    public final void h(j_2 owner, Object obj) {
        a5.j_2 completionSource = (a5.j_2) obj;
        // Makes two service calls in order. The first sends the g0_2 callbacks j with transaction
        // code 18, and the second sends an empty request with code 17. Only after both does it
        // complete the task source with null.
        na service = (c4.g_2) ((d0_2) owner).v();
        f0_2 callbacks = ((g0_2) this.value).j;
        Parcel request = service.m2();
        t_2.d(request, callbacks);
        service.y4(request, 18);
        na service2 = (c4.g_2) ((d0_2) owner).v();
        Parcel request2 = service2.m2();
        service2.y4(request2, 17);
        completionSource.b((Object) null);
    }

    /**
     * Preload-status variant of the same fan-out: after the h check, each i listener gets
     * onPreloadStatusUpdated.
     */
    @Override
    public final void i() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.value;
        Iterator iter = remoteMediaClient.h.iterator();
        if (iter.hasNext()) {
            e_2.y(iter.next());
            throw null;
        } else {
            Iterator it2 = remoteMediaClient.i.iterator();
            while (it2.hasNext()) {
                ((h_2) it2.next()).onPreloadStatusUpdated();
            }
        }
    }

    @Override
    public final void j(int i, Object obj) {
        // The callback is held weakly, so once it has been collected this method does nothing.
        h.d_2 callback = (t0_2) ((WeakReference) this.value).get();
        if (callback != null) {
            u0_2 provider = (u0_2) callback.c;
            if (provider != null) {
                ((androidx.mediarouter.media.j_2) provider).getClass();
                throw null;
            }
        }
    }

    /**
     * Queue-status variant: after the h check, each i listener gets onQueueStatusUpdated.
     */
    @Override
    public final void k() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.value;
        Iterator iter = remoteMediaClient.h.iterator();
        if (iter.hasNext()) {
            e_2.y(iter.next());
            throw null;
        } else {
            Iterator it2 = remoteMediaClient.i.iterator();
            while (it2.hasNext()) {
                ((h_2) it2.next()).onQueueStatusUpdated();
            }
        }
    }

    @Override
    public final void l() {
        // Unlike the status methods, this one calls zzg on every i listener without looking at h
        // first.
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zzg();
        }
    }

    @Override
    public final int m(Object obj) {
        // Reads field b of the a0.g_2 item; the sibling method o reads field c.
        return ((a0.g_2) obj).b;
    }

    @Override
    public final void n() {
        // Full status update. The client's j values are checked first, then its h collection, and
        // only with both empty does each i listener get onStatusUpdated.
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.value;
        remoteMediaClient.getClass();
        Iterator it = remoteMediaClient.j.values().iterator();
        if (it.hasNext()) {
            e_2.y(it.next());
            if (!remoteMediaClient.f()) {
                remoteMediaClient.f();
                throw null;
            }
            throw null;
        }
        Iterator iter = remoteMediaClient.h.iterator();
        if (iter.hasNext()) {
            e_2.y(iter.next());
            throw null;
        }
        Iterator it3 = remoteMediaClient.i.iterator();
        while (it3.hasNext()) {
            ((h_2) it3.next()).onStatusUpdated();
        }
    }

    /**
     * Passes the failed connection result straight to the wrapped g4.m_2.
     */
    @Override
    public final void onConnectionFailed(e4.b_2 result) {
        ((g4.m_2) this.value).onConnectionFailed(result);
    }

    @Override
    public final boolean o(Object obj) {
        return ((a0.g_2) obj).c;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        boolean z = true;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        // Does nothing when the new insets equal the stored H, so repeated dispatches of the same
        // insets cause no relayout.
        if (!i0.a_2.a(coordinatorLayout.H, insets)) {
            coordinatorLayout.H = insets;
            // Records whether insets.e() is positive. The layout skips drawing only when this is
            // false and there is no background.
            boolean hasInsets = insets.e() > 0;
            coordinatorLayout.I = hasInsets;
            if (hasInsets || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);
            f2_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int i = 0;
                int childCount = coordinatorLayout.getChildCount();
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = y0_2.a;
                    if (e0_2.b(child)) {
                        w.e_2 lp = (w.e_2) child.getLayoutParams();
                        if (lp.a != null && insetsImpl.m()) {
                            break;
                        }
                    }
                    i += 1;
                }
            }
            // A relayout is requested only after the stored insets have changed.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged, so children still receive them.
        return insets;
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        CastSession castSession = (CastSession) session;
        c4.b_2 logger = s_2.i;
        // When a session ends, transferred listeners are notified only when the transfer type e is
        // nonzero and a saved session state h exists.
        logger.b("onSessionEnded with error = %d", i);
        s_2 transferController = (s_2) this.value;
        int transferType = transferController.e;
        if (transferType == 0) {
            logger.b("No need to notify transferred if the transfer type is unknown");
        } else if (transferController.h == null) {
            logger.b("No need to notify with null sessionState");
        } else {
            logger.b("notify transferred with type = %d, sessionState = %s", Integer.valueOf(transferType), transferController.h);
            // Iterates over a copy of the listener set b, so listeners added or removed during
            // notification cannot break the loop.
            for (com.google.android.gms.internal.cast.t0_2 transferListener
                    : new HashSet<com.google.android.gms.internal.cast.t0_2>(transferController.b)) {
                int notifiedType = transferController.e;
                com.google.android.gms.internal.cast.u0_2.k.b("onTransferred with type = %d", notifiedType);
                // For each listener, the analytics object logs an event built from its g and the
                // transfer type under code 231. It then clears j and g so the next session starts
                // fresh.
                com.google.android.gms.internal.cast.u0_2 analytics = transferListener.a;
                analytics.d();
                l1_2 event = analytics.b.b(analytics.g, notifiedType);
                analytics.a.d(event, 231);
                analytics.j = false;
                analytics.g = null;
            }
        }
        s_2 transferController2 = (s_2) this.value;
        // With transfer type 2 the controller state is kept, so that onSessionStarted can restore
        // the saved media afterwards. Every other type resets the controller here.
        if (transferController2.e != 2) {
            transferController2.c();
        }
    }

    @Override
    public final void onSessionEnding(Session session) {
        // This callback and the other session callbacks not handled here (ending, resume failed,
        // resumed, resuming, start failed, starting, suspended) only cast the session and ignore
        // it.
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResuming(Session session, String str) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStartFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
        c4.b_2 logger = s_2.i;
        logger.b("onSessionStarted with transferType = %d", Integer.valueOf(((s_2) this.value).e));
        s_2 transferController = (s_2) this.value;
        // Restores media only when a.I is set and the transfer type is 2. It also needs a saved
        // state and a live RemoteMediaClient; each missing piece is logged and skipped.
        if (transferController.a.I && transferController.e == 2) {
            if (transferController.h == null) {
                logger.b("skip restoring session state due to null SessionState");
            } else {
                RemoteMediaClient client = transferController.a();
                if (client == null) {
                    logger.b("skip restoring session state due to null RemoteMediaClient");
                } else {
                    logger.b("resume SessionState to current session");
                    v_2 sessionState = transferController.h;
                    if (sessionState != null) {
                        MediaLoadRequestData mediaLoadRequestData = sessionState.b;
                        if (mediaLoadRequestData != null) {
                            c4.b_2 remoteMediaClientLogger = RemoteMediaClient.k;
                            Object[] objArr = new Object[0];
                            remoteMediaClientLogger.b("resume SessionState", objArr);
                            // Reloads the saved MediaLoadRequestData into the new session's
                            // client.
                            client.m(mediaLoadRequestData);
                        }
                    }
                }
            }
        }
        ((s_2) this.value).c();
    }

    @Override
    public final void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionSuspended(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final int p() {
        // Used when the value is a ContentInfo (kind 7). This accessor and q, u and b each read
        // one ContentInfo field directly.
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo q() {
        return (ContentInfo) this.value;
    }

    @Override
    public final View r(int additionalHitOffset) {
        // Delegates child lookup to the layout manager's u with the given index.
        return ((z0_2) this.value).u(additionalHitOffset);
    }

    @Override
    public final int s() {
        return ((z0_2) this.value).E();
    }

    @Override
    public final int u() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final ClipData b() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final Object then(i_2 taskResult) {
        s4.i_2 appSetIdClient = (s4.i_2) this.value;
        // A task for which either g() or d is true passes through untouched. Only a failure
        // holding an f4.e_2 is inspected, by its status code.
        if (!taskResult.g() && !((a5.q) taskResult).d) {
            Exception exception = taskResult.d();
            if (exception instanceof f4.e_2) {
                int statusCode = ((f4.e_2) exception).b.e;
                // These four codes replace the failed result with a fresh call through the
                // client's b. Codes 43000 and 15 get clearer error messages, and any other code or
                // exception type returns the original task.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    taskResult = appSetIdClient.b.a();
                } else if (statusCode == 43000) {
                    taskResult = o6.b_2.x(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (statusCode == 15) {
                    taskResult = o6.b_2.x(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return taskResult;
    }

    @Override
    public final String toString() {
        // Only kind 7 gets a custom form, such as ContentInfoCompat{...}; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void w(Throwable th) {
        l_2.A.g.f("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        s3.b_2 signalGenerator = (s3.b_2) this.value;
        // Failure callback. It logs the error and reports an "sgf" event with the failure message
        // and the current retry count Z before deciding whether to retry.
        x6.d_2.O0(signalGenerator.H, signalGenerator.n, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(signalGenerator.Z.get())));
        j0_2.h("Failed to initialize webview for loading SDKCore. ", th);
        ue retryFlag = ye.y8;
        q flags = q.d;
        // A retry happens only when flag y8 is on, no success has set Y, and the counter read
        // before incrementing is below limit z8. Short-circuiting means the counter rises only
        // when the first two hold. With a limit of 3, retries follow counts 0, 1 and 2, and the
        // fourth failure stops.
        if (((Boolean) flags.c.a(retryFlag)) && !((s3.b_2) this.value).Y.get() && ((s3.b_2) this.value).Z.getAndIncrement() < ((Integer) flags.c.a(ye.z8)).intValue()) {
            ((s3.b_2) this.value).y4();
        }
    }

    @Override
    public final void x(Bitmap bitmap) {
        k_2 target = (k_2) this.value;
        c4.b_2 targetLogger = k_2.v;
        Bitmap letterboxed = null;
        if (bitmap != null) {
            // Center the bitmap vertically on a 16:9 canvas of the same width.
            int width = bitmap.getWidth();
            float widthF = width;
            int height = bitmap.getHeight();
            // The height is rounded to the nearest pixel. For example, a 1600 by 600 bitmap gives
            // 9 * 1600 / 16 + 0.5 = 900.5, which truncates to 900.
            int targetHeight = (int) (9.0F * widthF / 16.0F + 0.5F);
            // For 1600 by 600, top = (900 - 600) / 2 = 150, giving a drawing rectangle from y 150
            // to 750. A taller image, such as 1600 by 1200, gets top = -150, and the canvas clips
            // its top and bottom.
            float top = (targetHeight - height) / 2.0F;
            RectF destination = new RectF(0.0F, top, widthF, height + top);
            Bitmap.Config config = bitmap.getConfig();
            // Falls back to ARGB_8888 when the source bitmap reports no config.
            letterboxed = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(letterboxed).drawBitmap(bitmap, null, destination, null);
        }
        // A null input skips the drawing, and null is passed on to the target.
        target.f(letterboxed, 0);
    }

    @Override
    public final void y(int i, Object obj) {
        // Same weak lookup as j: a collected callback makes this method do nothing.
        h.d_2 callback = (t0_2) ((WeakReference) this.value).get();
        if (callback != null) {
            u0_2 provider = (u0_2) callback.c;
            if (provider != null) {
                ((androidx.mediarouter.media.j_2) provider).getClass();
                throw null;
            }
        }
    }

    @Override
    public final void Z(int[] itemIds) {
        // Passes the item ids unchanged to zzd on every i listener. The methods a0, b0, c0, d0, e0
        // and f0 follow the same loop with their own listener methods.
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zzd(itemIds);
        }
    }

    @Override
    public final void a0(int[] itemIds, int insertBefore) {
        // insertBefore is forwarded as received, with no range check here.
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zzb(itemIds, insertBefore);
        }
    }

    @Override
    public final void b0(MediaError error) {
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).onMediaError(error);
        }
    }

    @Override
    public final void c0(MediaQueueItem[] items) {
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zzc(items);
        }
    }

    @Override
    public final void d0(int[] itemIds) {
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zza(itemIds);
        }
    }

    @Override
    public final void e0(int[] itemIds) {
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zzf(itemIds);
        }
    }

    @Override
    public final void f0(ArrayList list, ArrayList list1, int i) {
        Iterator it = ((RemoteMediaClient) this.value).i.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).zze(list, list1, i);
        }
    }

    /**
     * Deliberately empty; t and d accept the value and ignore it.
     */
    @Override
    public void t(int i) {
    }

    @Override
    public void d(int i) {
    }

    public MultiTypeHolder(Context context, m2.b_2 b_2) {
        this.kind = 16;
        // Kind 16: a web view that never draws, with JavaScript enabled and UTF-8 as the default
        // text encoding.
        WebView webView = new WebView(context);
        this.value = webView;
        webView.setWillNotDraw(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes an m2.a_2 wrapping b_2 to page scripts under a fixed interface name, so script
        // results can reach b_2.
        webView.addJavascriptInterface(new m2.a_2(b_2), "evgeniiJsEvaluator");
    }

    public MultiTypeHolder(TextView textView) {
        this.kind = 10;
        // Kind 10: wraps the TextView in x0.i_2. A null view throws a NullPointerException with a
        // message.
        if (textView != null) {
            this.value = new x0.i_2(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    public MultiTypeHolder(MediaMetadataCompat mediaMetadataCompat) {
        this.kind = 0;
        // Kind 0: starts from a copy of the metadata's Bundle b, so later puts do not change the
        // source's mapping.
        Bundle bundle = new Bundle(mediaMetadataCompat.b);
        this.value = bundle;
        u_2.l(bundle);
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.kind = 7;
        // Calling getClass fails fast with a NullPointerException when contentInfo is null.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public MultiTypeHolder(androidx.mediarouter.media.k_2 k_2) {
        this.kind = 12;
        // Kind 12: stores the media router object as given.
        this.value = k_2;
    }

    // Copies entries into the map, boxing primitive arrays; other unsupported types throw.
    public final void copyMapValues(HashMap<?, ?> data) {
        // The value must be a Map (kind 15). Keys are cast to String, so another key type throws
        // ClassCastException. Entries put before an invalid one stay in the map when the exception
        // is thrown.
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String key = (String) entry.getKey();
            Object value2 = entry.getValue();
            if (value2 == null) {
                ((Map) this.value).put(key, (Object) null);
            } else {
                Class<?> clazz = value2.getClass();
                if (clazz == Boolean.class || clazz == Byte.class || clazz == Integer.class || clazz == Long.class || clazz == Float.class || clazz == Double.class || clazz == String.class || clazz == Boolean[].class || clazz == Byte[].class || clazz == Integer[].class || clazz == Long[].class || clazz == Float[].class || clazz == Double[].class || clazz == String[].class) {
                    ((Map) this.value).put(key, value2);
                } else if (clazz == boolean[].class) {
                    boolean[] primitives = (boolean[]) value2;
                    Boolean[] boxed = new Boolean[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        // Each primitive array becomes a new boxed array of the same length; for
                        // example, int[]{1, 2} becomes Integer[]{1, 2}.
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else if (clazz == byte[].class) {
                    byte[] primitives = (byte[]) value2;
                    Byte[] boxed = new Byte[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else if (clazz == int[].class) {
                    int[] primitives = (int[]) value2;
                    Integer[] boxed = new Integer[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else if (clazz == long[].class) {
                    long[] primitives = (long[]) value2;
                    Long[] boxed = new Long[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else if (clazz == float[].class) {
                    float[] primitives = (float[]) value2;
                    Float[] boxed = new Float[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else if (clazz == double[].class) {
                    double[] primitives = (double[]) value2;
                    Double[] boxed = new Double[primitives.length];
                    for (int i = 0; i < primitives.length; i++) {
                        boxed[i] = primitives[i];
                    }
                    ((Map) this.value).put(key, boxed);
                } else {
                    // Any other type, such as char[] or Short, is rejected with its key and class
                    // named.
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", new Object[]{key, clazz}));
                }
            }
        }
    }

    public final void putBitmap(String key, Bitmap value2) {
        SimpleArrayMap<String, Integer> simpleArrayMap = MediaMetadataCompat.j;
        // Keys listed in MediaMetadataCompat.j accept a Bitmap only when registered with type 2.
        // Keys not in that table are accepted with any type.
        if (simpleArrayMap.containsKey(key) && simpleArrayMap.get(key).intValue() != 2) {
            throw new IllegalArgumentException(e_2.n("The ", key, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) this.value).putParcelable(key, value2);
    }

    public final void putString(String key, String value2) {
        SimpleArrayMap<String, Integer> simpleArrayMap = MediaMetadataCompat.j;
        // Listed keys must be registered with type 1 to take a String, which is stored as a
        // CharSequence in the Bundle.
        if (simpleArrayMap.containsKey(key) && simpleArrayMap.get(key).intValue() != 1) {
            throw new IllegalArgumentException(e_2.n("The ", key, " key cannot be used to put a String"));
        }
        ((Bundle) this.value).putCharSequence(key, value2);
    }

    /**
     * Same as the two-argument constructor; the third argument is ignored.
     */
    public MultiTypeHolder(Object obj, int i, int i2) {
        this.kind = i;
        this.value = obj;
    }
}
