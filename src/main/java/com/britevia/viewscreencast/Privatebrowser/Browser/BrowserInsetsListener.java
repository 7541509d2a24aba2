/*
 * Applies system window insets to the tab switcher. It pads the switcher by all four insets, then
 * registers swipe and pull-down drag gestures. The gestures only respond inside a strip one action
 * bar tall, placed just below the top inset; in tablet layout the strip also sits below the tab
 * container. The insets are returned exactly as received.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.britevia.viewscreencast.R;

import de.mrapp.android.tabswitcher.Layout;
import de.mrapp.android.tabswitcher.PullDownGesture;
import de.mrapp.android.tabswitcher.SwipeGesture;
import de.mrapp.util.Condition;

public final class BrowserInsetsListener implements OnApplyWindowInsetsListener {

   final Browser_Fragment fragment;

    public BrowserInsetsListener(Browser_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        int leftInset = insets.getSystemWindowInsetLeft();
        int topInset = insets.getSystemWindowInsetTop();
        int rightInset = insets.getSystemWindowInsetRight();

        fragment.tabSwitcher.setPadding(leftInset, topInset, rightInset, insets.getSystemWindowInsetBottom());

        // For example, a 63 px top inset plus a 48 px tablet container height gives a top offset
        // of 111 px. In phone layout the offset stays at 63.
        float topOffset = topInset;
        if (fragment.tabSwitcher.getLayout() == Layout.TABLET) {
            topOffset += fragment.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }
        float maskLeft = leftInset;
        Context context = fragment.getActivity();
        Condition.INSTANCE.ensureNotNull(context, "The context may not be null");
        // The strip spans from the left inset to the screen width minus the right inset. For
        // example, 1080 px wide with no right inset gives 1080.
        float maskRight = context.getResources().getDisplayMetrics().widthPixels - rightInset;
        float maskTop = topOffset;
        float maskBottom;
        TypedArray typedArray = null;
        try {
            typedArray = fragment.getActivity().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
            int actionBarHeight = typedArray.getDimensionPixelSize(0, -1);
            // A result of -1 means the theme did not resolve actionBarSize. The code then throws
            // Resources.NotFoundException instead of building a strip of bogus height.
            if (actionBarHeight == -1) {
                throw new Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(R.attr.actionBarSize) + " is not valid");
            }
            maskBottom = actionBarHeight + topOffset;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // Area in which the drag gestures of the tab switcher are recognized
        RectF rectF = new RectF(maskLeft, maskTop, maskRight, maskBottom);

        // Every call adds two new gesture objects built on the same rectangle.
        fragment.tabSwitcher.addDragGesture(new SwipeGesture.Builder().setTouchableArea(rectF).create());
        fragment.tabSwitcher.addDragGesture(new PullDownGesture.Builder().setTouchableArea(rectF).create());

        return insets;

    }
}
