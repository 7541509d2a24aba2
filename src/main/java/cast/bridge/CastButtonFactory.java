/*
 * Sets up a MediaRouteButton for casting and records a weak reference to each non-null button
 * passed to register. register looks up a CastContext three times. Each lookup catches
 * RuntimeException, so a failed lookup gives null and its branch is skipped. The first two lookups
 * test e.H to set isSdk and alwaysVisible, and the third fetches a route selector over the
 * context's binder. The button then receives alwaysVisible, the selector and, when isSdk holds,
 * the shared a_2 dialog factory before it is recorded. e4_2.a is called last with one of two w0_2
 * values.
 */
package cast.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.e4_2;
import com.google.android.gms.internal.cast.t_2;
import com.google.android.gms.internal.cast.w0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class CastButtonFactory {
    /**
     * Raw list of WeakReference objects, with one added per register call that gets a non-null
     * button; the weak reference does not stop the button from being garbage collected.
     */
    public static final ArrayList buttons;

    static {
        new c4.b_2("CastButtonFactory");
        new ArrayList<>();
        buttons = new ArrayList<>();
    }

    public static void register(Context context, MediaRouteButton button) {
        boolean isSdk = false;
        boolean alwaysVisible = false;
        x6.d_2.o("Must be called from the main thread.");
        x6.d_2.o("Must be called from the main thread.");
        g1.s_2 selector = null;
        CastContext instance;
        try {
            instance = CastContext.a(context);
        } catch (RuntimeException e) {
            CastContext.l.d("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    new Object[]{e});
            instance = null;
        }
        if (instance != null) {
            x6.d_2.o("Must be called from the main thread.");
            // When e.H equals 1, isSdk becomes true, and that later chooses both the a_2 dialog
            // factory and the w0_2 value passed to e4_2.a.
            if (instance.e.H == 1) {
                isSdk = true;
            }
        }
        if (button != null) {
            x6.d_2.o("Must be called from the main thread.");
            CastContext instance2;
            try {
                instance2 = CastContext.a(context);
            } catch (RuntimeException e) {
                CastContext.l.d("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                        new Object[]{e});
                instance2 = null;
            }
            if (instance2 != null) {
                x6.d_2.o("Must be called from the main thread.");
                // Same test as above, here deciding whether the button is made always visible.
                if (instance2.e.H == 1) {
                    alwaysVisible = true;
                }
            }
            if (alwaysVisible) {
                button.setAlwaysVisible(true);
            }
            a_2 dialogFactory;
            if (isSdk) {
                // a_2.b is created the first time it is needed, and later calls reuse it while it
                // stays set.
                if (a_2.b == null) {
                    a_2.b = new a_2();
                }
                dialogFactory = a_2.b;
            } else {
                dialogFactory = null;
            }
            x6.d_2.o("Must be called from the main thread.");
            x6.d_2.o("Must be called from the main thread.");
            CastContext instance3;
            try {
                instance3 = CastContext.a(context);
            } catch (RuntimeException e) {
                CastContext.l.d("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                        new Object[]{e});
                instance3 = null;
            }
            if (instance3 != null) {
                x6.d_2.o("Must be called from the main thread.");
                // Fetch the merged route selector from the cast context over its binder.
                try {
                    // instance3.b must be a CastContextProxy; any other type throws
                    // ClassCastException, which the RemoteException handler below does not catch.
                    na binder = (CastContextProxy) instance3.b;
                    Parcel parcel = binder.C3(binder.m2(), 1);
                    Bundle bundle = (Bundle) t_2.a(parcel, Bundle.CREATOR);
                    // The reply parcel is recycled only after the Bundle has been read out of it.
                    parcel.recycle();
                    selector = g1.s_2.b(bundle);
                } catch (RemoteException e) {
                    // On a RemoteException selector stays null, so setRouteSelector is skipped and
                    // the button keeps its current selector.
                    CastContext.l.a(e, "Unable to call %s on %s.",
                            new Object[]{"getMergedSelectorAsBundle", ICastContext.class.getSimpleName()});
                }
                if (selector != null) {
                    button.setRouteSelector(selector);
                }
            }
            if (dialogFactory != null) {
                button.setDialogFactory(dialogFactory);
            }
            buttons.add(new WeakReference(button));
        }
        // Runs even when button is null, so e4_2.a is still reached after only the first context
        // lookup.
        e4_2.a(isSdk ? w0_2.CAST_SDK_DEFAULT_DEVICE_DIALOG : w0_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
    }
}
