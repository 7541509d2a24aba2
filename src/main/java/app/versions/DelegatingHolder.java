/*
 * Wraps one object in value and serves it through several unrelated interfaces, with type
 * recording what was stored. Constructors pick or build that object: per-type defaults, a
 * big-endian buffer, an insets controller, a protobuf output stream or a route selector's
 * categories. Each method casts value to the class it needs, so a method only works on a holder
 * built with that class.
 */
package app.versions;

import adloader.AdPrefetcher;

import ads.AdRequestParams;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i2_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.s3_2;
import androidx.core.view.MenuProvider;
import androidx.datastore.preferences.protobuf.f0_2;
import androidx.datastore.preferences.protobuf.j1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.media.AudioAttributesCompat;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.y1_2;
import androidx.recyclerview.widget.z0_2;

import audio.AttributesBuilderApi26;

import callbacks.SuccessListener;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.ts;

import dynamic.WrappedObject;

import app.mediarouter.impl.s_2;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerBase;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import media.queue.RemoteRequest;
import media.queue.SimpleStatusResult;
import media.queue.StatusResult;

import menu.DelayedHoverTask;
import menu.IReconnectionService;
import menu.MenuEntry;
import menu.MenuModel;
import menu.MenuPopupHost;
import menu.OpenedMenu;

import player.CastLaunchRequest;
import player.CompletedResult;
import player.PendingPlayerResult;
import player.PlayerContext;
import player.ReplacedResult;

import readers.PropertyReader;

import requests.RequestCallback;
import requests.RequestPayload;

import session.ICastSession;

public final class DelegatingHolder implements i2_2, IReconnectionService, PropertyReader, y1_2, l6_2, m11, RequestCallback, SuccessListener {
    public static volatile DelegatingHolder instance;
    /**
     * Only the menu and request callbacks branch on it; the other methods go by what value holds.
     */
    public final int type;
    /**
     * Not final because addControlCategories fills it lazily, and it may stay null for types 13
     * and 18.
     */
    public Object value;

    /**
     * Type 14 throws UnsupportedOperationException, types 13 and 18 leave value null, and any type
     * not listed gets an empty HashSet.
     */
    public DelegatingHolder(int type) {
        this.type = type;
        switch (type) {

            case 13:
                return;
            case 14:
                throw new UnsupportedOperationException();
            case 18:
                this.value = null;
                return;
            // API 26 and above store the API 26 attributes builder; older levels store an f_2
            // built with 11.
            case 12:
                int i = AudioAttributesCompat.b;
                this.value = Build.VERSION.SDK_INT >= 26 ? new AttributesBuilderApi26() : new android.support.v4.media.f_2(11);
                break;

            case 17:
                // The no-argument Handler binds to the constructing thread's Looper and throws if
                // that thread has none.
                this.value = new Handler();
                return;

            case 19:
                // addAdapterExtras may later remove this same fixed string from testDevices.
                AdRequestParams adRequestParams = new AdRequestParams();
                this.value = adRequestParams;
                adRequestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 23:
                this.value = new CastLaunchRequest();
                return;
            case 24:
                this.value = new PlayerContext();
                return;
            default:
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Cancels callbacks posted with this menu as token, including the hover task that n posts for
     * it.
     */
    @Override
    public void l(MenuModel menu, MenuItem item) {
        ((MenuPopupHost) this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Clears every pending callback on the host's handler. Then, if the menu is among the opened
     * menus, it posts a hover task carrying the menu, the entry and the next opened menu, or null
     * when the match is the last one.
     */
    @Override
    public void n(MenuModel menu, MenuEntry listener) {
        OpenedMenu task = null;
        Handler mainHandler = ((MenuPopupHost) this.value).handler;
        mainHandler.removeCallbacksAndMessages(null);
        int size = ((MenuPopupHost) this.value).openedMenus.size();
        int i = 0;
        // Search by reference: with opened menus [A, B, C] and menu B, i is 1 and the task gets C.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } 
            else if (menu == ((OpenedMenu) ((MenuPopupHost) this.value).openedMenus.get(i)).menu) {
                break;
            } 
            else {
                i++;
            }
        }
        if (i == -1) {
            return;
        } 
        else {
            int nextIndex = i + 1;
            if (nextIndex < ((MenuPopupHost) this.value).openedMenus.size()) {
                task = (OpenedMenu) ((MenuPopupHost) this.value).openedMenus.get(nextIndex);
            }
            DelegatingHolder delegate = this;
            DelayedHoverTask runnable = new DelayedHoverTask(delegate, task, listener, menu, 0);
            // Runs 200 ms later on the uptime clock, tokened by menu so that l can cancel it.
            long time = SystemClock.uptimeMillis() + 200L;
            ((MenuPopupHost) this.value).handler.postAtTime(runnable, menu, time);
            return;
        }
    }

    /**
     * Type 4 passes the change to the action menu view's P listener; other types treat value as a
     * Toolbar and tell its l0 listener.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        switch (this.type) {
            case 4:
                IReconnectionService keycloakListener = ((ActionMenuView) this.value).P;
                if (keycloakListener != null) {
                    keycloakListener.onMenuChanged(menu);
                } 
                return;
            default:
                // The provider walk runs only when b.N is absent or its f() returns false.
                boolean overflowVisible = ((Toolbar) this.value).b.N != null && ((m_2) ((Toolbar) this.value).b.N).f();
                if (!overflowVisible) {
                    for (MenuProvider item : (CopyOnWriteArrayList<MenuProvider>) ((Toolbar) this.value).d0.b) {
                        item.getClass();
                    }
                }
                IReconnectionService listener = ((Toolbar) this.value).l0;
                if (listener != null) {
                    listener.onMenuChanged(menu);
                } 
                return;
        }
    }

    /**
     * Type 4 reaches the toolbar through the action menu view's U and reports unhandled when U is
     * null. Other types forward to the Toolbar's l0 and return false when it is missing.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.type) {
            case 4:
                androidx.appcompat.widget.p_2 nvigationManager = ((ActionMenuView) this.value).U;
                if (nvigationManager == null) {
                    return false;
                } else {
                    s3_2 homeNavigationManager = (s3_2) nvigationManager;
                    boolean isProcessed = false;
                    Toolbar navigationManager = homeNavigationManager.a;
                    // The first provider whose b() returns true ends the search; f0 is asked only
                    // when none did.
                    for (MenuProvider option : (CopyOnWriteArrayList<MenuProvider>) navigationManager.d0.b) {
                        if (option.b()) {
                            isProcessed = true;
                            break;
                        } 
                    }
                    if (!isProcessed) {
                        Toolbar.OnMenuItemClickListener menuProvider = navigationManager.f0;
                        if (menuProvider != null) {
                            isProcessed = menuProvider.onMenuItemClick(menuItem);
                        } 
                    }
                    return isProcessed;
                }
                
            default:
                IReconnectionService appCompatActivity = ((Toolbar) this.value).l0;
                return appCompatActivity != null && appCompatActivity.onMenuItemSelected(menu, menuItem);
        }
    }

    /**
     * Outer right edge: right 100, b.right 4 and rightMargin 8 give 112.
     */
    @Override
    public int v(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (a1_2) view.getLayoutParams();
        z0_2 parentManager = (z0_2) this.value;
        parentManager.getClass();
        return view.getRight() + ((a1_2) view.getLayoutParams()).b.right + layoutParams.rightMargin;
    }

    /**
     * Outer left edge: left 20, b.left 4 and leftMargin 8 give 8.
     */
    @Override
    public int g(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (a1_2) view.getLayoutParams();
        z0_2 parentManager = (z0_2) this.value;
        parentManager.getClass();
        return view.getLeft() - ((a1_2) view.getLayoutParams()).b.left - layoutParams.leftMargin;
    }

    @Override
    public int s() {
        return ((z0_2) this.value).C();
    }

    @Override
    public int e() {
        return ((z0_2) this.value).n - ((z0_2) this.value).D();
    }

    @Override
    public View r(int index) {
        return ((z0_2) this.value).u(index);
    }

    /**
     * Type 27 completes a RemoteRequest with a SimpleStatusResult. Other types complete a
     * PendingPlayerResult with a CompletedResult, and both carry the given status code.
     */
    @Override
    public void onRequestCompleted(long requestId, RequestPayload result, int status) {
        switch (this.type) {
            default:
                boolean pendingResult = result instanceof RequestPayload;

                // f throws IllegalStateException when the result is already set; here it is logged
                // and not rethrown.
                try {
                    ((PendingPlayerResult) this.value).f(new CompletedResult(new Status(status, null)));
                    return;
                } 
                catch (IllegalStateException pendingResultAlreadySet) {
                    Log.e("RemoteMediaPlayer", "Result already set when calling onRequestCompleted", pendingResultAlreadySet);
                    return;
                }
            case 27:
                pendingResult = result instanceof RequestPayload;

                try {
                    RemoteRequest remoteRequest = (RemoteRequest) this.value;
                    Status requestStatus = new Status(status, null);

                    remoteRequest.f(new SimpleStatusResult(requestStatus));
                    return;
                } 
                catch (IllegalStateException statusResult) {
                    RemoteMediaClient.k.c(statusResult, "Result already set when calling onRequestCompleted");
                    return;
                }
        }
    }

    /**
     * Both branches use the same fixed status code. It is wrapped as a ReplacedResult, or for type
     * 27 as a StatusResult built with 1, and an already-set result is only logged.
     */
    @Override
    public void onRequestReplaced(long requestId) {
        switch (this.type) {
            default:
                try {
                    PendingPlayerResult requestTracker = (PendingPlayerResult) this.value;
                    Status operationStatus = new Status(2103, null);

                    requestTracker.f(new ReplacedResult(operationStatus));
                    return;
                } 
                catch (IllegalStateException operationStatusAlreadySet) {
                    Log.e("RemoteMediaPlayer", "Result already set when calling onRequestReplaced", operationStatusAlreadySet);
                    return;
                }
            case 27:
                try {
                    RemoteRequest requestManager = (RemoteRequest) this.value;
                    Status replacedStatus = new Status(2103, null);
                    StatusResult statusResult = new StatusResult(replacedStatus, 1);

                    requestManager.f(statusResult);
                    return;
                } 
                catch (IllegalStateException resultAlreadySet) {
                    RemoteMediaClient.k.c(resultAlreadySet, "Result already set when calling onRequestReplaced");
                    return;
                }
        }
    }

    /**
     * The success value must be a Bundle; it goes with the status-code mapping key to z3.e_2.P,
     * and the getClass call fails fast on a null value.
     */
    @Override
    public void onSuccess(Object appSetIdInfo) {
        CastContext castContext = (CastContext) this.value;
        Bundle metadata = (Bundle) appSetIdInfo;
        castContext.getClass();
        z3.e_2.P(metadata, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
    }

    /**
     * Reads from the session argument; value and type are not consulted.
     */
    @Override
    public boolean readFlag(Object castSession) {
        return ((ICastSession) castSession).flag;
    }

    @Override
    public int readInt(Object castSession) {
        return ((ICastSession) castSession).code;
    }

    /**
     * Asks the prefetcher for a banner using its own config and nulls for the other arguments,
     * then unwraps the result.
     */
    @Override
    public WrappedObject a_4() {
        AdPrefetcher interAdPrefetcher = (AdPrefetcher) this.value;
        WrappedObject prefetchedAd = (WrappedObject) interAdPrefetcher.createAd(interAdPrefetcher.config, null, "BANNER", null, null).result.unwrap();
        return prefetchedAd;
    }

    @Override
    public void d(n6_2 callback) {
        ts tsAgent = (ts) this.value;
        tsAgent.c(callback);
    }

    /**
     * A null list, meaning no category was ever added, maps to s_2.c. Otherwise the list goes into
     * a Bundle under controlCategories and into the new selector.
     */
    public s_2 getControlSelector() {
        if ((ArrayList) this.value == null) {
            return s_2.c;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", (ArrayList) this.value);
        return new s_2(bundle, (ArrayList) this.value);
    }

    /**
     * Adds categories in order, creating the list on first use and skipping duplicates, so [a]
     * plus [a, b, a] gives [a, b]. An empty argument changes nothing, and a null element throws
     * IllegalArgumentException after the earlier ones were already added.
     */
    public void addControlCategories(ArrayList categories) {
        if (!categories.isEmpty()) {
            ArrayList validCategories = (ArrayList) categories;
            for (String category : (ArrayList<String>) validCategories) {
                if (category == null) {
                    throw new IllegalArgumentException("category must not be null");
                } 
                if ((ArrayList) this.value == null) {
                    this.value = new ArrayList();
                }
                if (!((ArrayList) this.value).contains(category)) {
                    ((ArrayList) this.value).add(category);
                }
            }
        } 
    }

    /**
     * Files the extras under the AdMobAdapter class name; a true _emulatorLiveAds flag also takes
     * the type 19 test-device string back out.
     */
    public void addAdapterExtras(Bundle extras) {
        AdRequestParams adRequestBuilder = (AdRequestParams) this.value;
        adRequestBuilder.getClass();
        String adapterClassName = AdMobAdapter.class.getName();
        adRequestBuilder.adapterExtras.putBundle(adapterClassName, extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            ((AdRequestParams) this.value).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        } 
    }

    /**
     * Reads four big-endian bytes and advances by four; masking gives the unsigned value, so FF FF
     * FF FE, read as -2, returns 4294967294.
     */
    public long readUInt32() {
        ByteBuffer buffer = (ByteBuffer) this.value;
        int value = buffer.getInt();
        return value & 0xFFFFFFFFL;
    }

    /**
     * Buffer.position throws IllegalArgumentException if the result is negative or past the limit.
     */
    public void skipBytes(int n) {
        Object byteBuffer = this.value;
        ((Buffer) byteBuffer).position(((ByteBuffer) byteBuffer).position() + n);
    }

    /**
     * Sets big-endian order on the caller's buffer itself, which readUInt32 relies on.
     */
    public DelegatingHolder(ByteBuffer buffer) {
        this.type = 11;
        this.value = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * API 30 and above need only the window; API 26 to 29 and older levels also take the view.
     */
    public DelegatingHolder(Window window, View view) {
        this.type = 8;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.value = new InsetsControllerApi30(window);
        } else if (sdk >= 26) {
            this.value = new InsetsControllerApi26(window, view);
        } else {
            this.value = new InsetsControllerBase(window, view);
        } 
    }

    /**
     * Rejects null, then sets the stream's c back to this holder, which writeGroup passes to the
     * schema as its writer.
     */
    public DelegatingHolder(p_2 output) {
        this.type = 9;
        Charset charset = f0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        } 
        this.value = output;
        output.c = this;
    }

    /**
     * Calls the selector's a() first and copies its categories; an empty list leaves value null,
     * so getControlSelector returns s_2.c.
     */
    public DelegatingHolder(s_2 selector) {
        this.type = 13;
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        selector.a();
        if (!selector.b.isEmpty()) {
            this.value = new ArrayList<>(selector.b);
        }
    }

    public DelegatingHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * The stream method picked sets the encoding: int32 writers use V, unsigned ones use O, and
     * both 64-bit int writers use X.
     */
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((p_2) this.value).G(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, j_2 value) throws IOException {
        ((p_2) this.value).I(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).V(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).K(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).X(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).O(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).X(fieldNumber, value);
    }

    /**
     * ZigZag: 0, -1, 1 and -2 become 0, 1, 2 and 3, keeping small negatives short.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).V(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * 64-bit ZigZag: -3 becomes 5 and 3 becomes 6.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).X(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Raw bits go through M, as writeFixed64 does, so NaN payloads survive.
     */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        ((p_2) this.value).M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * The value comes before the tag here, unlike the other writers.
     */
    public void writeFloat(float value, int tag) throws IOException {
        ((p_2) this.value).K(tag, Float.floatToRawIntBits(value));
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).M(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).M(fieldNumber, value);
    }

    public void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).V(fieldNumber, value);
    }

    public void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).O(fieldNumber, value);
    }

    /**
     * Unlike writeGroup, the message goes through the stream's Q together with its schema.
     */
    public void writeMessage(int fieldNumber, j1_2 schema, Object value) throws IOException {
        ((p_2) this.value).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, schema);
    }

    /**
     * Writes the group inline rather than length-prefixed: a start tag, then the fields written by
     * the schema through the stream's c, then an end tag.
     */
    public void writeGroup(int fieldNumber, j1_2 schema, Object value) throws IOException {
        p_2 codedOutputStream = (p_2) this.value;
        androidx.datastore.preferences.protobuf.b_2 group = (androidx.datastore.preferences.protobuf.b_2) value;
        // 3 and 4 are the protobuf start-group and end-group wire types; both tags use the same
        // field number.
        codedOutputStream.U(fieldNumber, 3);
        schema.c(group, codedOutputStream.c);
        codedOutputStream.U(fieldNumber, 4);
    }

}
