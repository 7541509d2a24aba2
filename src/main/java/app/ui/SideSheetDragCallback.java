/*
 * Lets a side sheet be dragged sideways only, and decides the state it settles into when released.
 * Capture is granted only for the view held in the behaviour's o reference, and never while h
 * equals 1. Vertical positions are pinned to the view's current top, while horizontal ones go
 * through NumberUtils.clamp with a.h() and m. During a drag it adjusts the right margin of the
 * view held in p. On release it picks state 3 or 5 from the velocity and position and passes that
 * state to t together with the view.
 */
package app.ui;

import android.support.v4.media.e_2;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.m5;
import com.google.android.material.sidesheet.SideSheetBehavior;

import helpers.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import numbers.NumberUtils;

public final class SideSheetDragCallback extends DragCallback {

    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.sheet = behavior;
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        boolean isDragging = false;
        SideSheetBehavior sheet = this.sheet;
        int state = sheet.h;
        if (state == 1) {
            return false;
        }
        Reference ref = sheet.o;
        if (ref != null && ref.get() == child) {
            isDragging = true;
        }
        return isDragging;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top cancels every vertical part of the drag.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return this.sheet.m;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        SideSheetBehavior sheet = this.sheet;
        return NumberUtils.clamp(left, sheet.a.h(), sheet.m);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        SideSheetBehavior sheet = this.sheet;
        Reference ref = sheet.p;
        View maxView = null;
        if (ref != null) {
            maxView = (View) ref.get();
        }
        if (maxView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) maxView.getLayoutParams();
            // No margin changes when the p reference is missing or cleared, or when that view has
            // no layout params.
            if (params != null) {
                m5 fh = sheet.a;
                int l = changedView.getLeft();
                changedView.getRight();
                int margin = ((SideSheetBehavior) fh.b).m;
                // The margin follows the left edge only while it is at or inside m. For example,
                // with m at 300 and left at 120, the right margin becomes 180. Past m, the last
                // margin is kept, but the params are still reapplied.
                if (l <= margin) {
                    params.rightMargin = margin - l;
                }
                maxView.setLayoutParams(params);
            }
        }
        Set set = sheet.t;
        if (!set.isEmpty()) {
            m5 fh = sheet.a;
            fh.i();
            fh.h();

            for (Iterator it = set.iterator(); it.hasNext(); ) {
                e_2.y(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int newState) {
        // Only a move into drag state 1 has any effect, and it pushes state 1 into the behaviour
        // only when g is set.
        if (newState == 1) {
            SideSheetBehavior sheet = this.sheet;
            if (sheet.g) {
                sheet.s(1);
            }
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        SideSheetBehavior sheet = this.sheet;
        m5 fh = sheet.a;
        fh.getClass();
        int state;

        // Any leftward velocity settles to state 3, whatever the position.
        if (xvel < 0.0F) {
            state = 3;
        } else {
            float left = child.getRight();
            // p projects the right edge ahead by k times the horizontal velocity, and only its
            // magnitude is tested against 0.5.
            float p = left + ((SideSheetBehavior) fh.b).k * xvel;
            ((SideSheetBehavior) fh.b).getClass();
            if (!(Math.abs(p) > 0.5F)) {
                // For a small projection, a release that is not mainly horizontal picks the nearer
                // offset. For example, with left at 100, h() at 0 and i() at 400, the distance to
                // h() is 100 against 300, which gives state 3.
                if (xvel == 0.0F || !(Math.abs(xvel) > Math.abs(yvel))) {
                    int l = child.getLeft();
                    int hiddenOffset = fh.h();
                    int expandedOffset = fh.i();
                    state = Math.abs(l - hiddenOffset) < Math.abs(l - expandedOffset) ? 3 : 5;
                } else {
                    state = 5;
                }
            } else {
                boolean rightward = Math.abs(xvel) > Math.abs(yvel);
                ((SideSheetBehavior) fh.b).getClass();
                // If the release is mainly horizontal and yvel exceeds 500, the result is 5.
                // Otherwise left is compared with half of i() minus h(), using integer division.
                // With i() at 400 and h() at 0, a left of 250 passes 200 and gives 5, while a left
                // of 150 gives 3.
                if (rightward && yvel > 500) {
                    state = 5;
                } else if (child.getLeft() > (fh.i() - fh.h()) / 2) {
                    state = 5;
                } else {
                    state = 3;
                }
            }
        }

        // Every path ends here, so each release hands exactly one of 3 or 5 to t.
        sheet.t(state, child, true);
    }
}
