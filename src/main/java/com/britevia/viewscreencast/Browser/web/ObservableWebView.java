/*
 * Wraps a WebView so that its vertical scroll offset is tracked and reported, and so that a
 * downward drag with the content at its top can be handed to an enclosing view group. Scroll
 * changes and touch-down/up events are forwarded to a ScrollListener, and all of this tracking is
 * skipped while no listener is set. During a move, the finger delta and the current offset decide
 * whether the WebView keeps the gesture or offers it, shifted into the group's coordinates, to the
 * group. lastTouchEvent and intercepted live for one gesture and are reset on ACTION_UP or
 * ACTION_CANCEL. The two scroll offsets are kept across instance-state save and restore through
 * ScrollSavedState.
 */
package com.britevia.viewscreencast.Browser.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import scroll.ScrollListener;

public class ObservableWebView extends WebView {

    /**
     * When null, onScrollChanged stops after the superclass call and both touch handlers defer
     * straight to WebView.
     */
    public ScrollListener scrollListener;

    /**
     * Holds the top offset t from the last onScrollChanged, and is only updated while a listener
     * is set.
     */
    public int currentScrollY;

    public int previousScrollY;

    /**
     * Receives the gestures that are handed off; if unset when first needed, the direct parent is
     * used, cast to ViewGroup.
     */
    public ViewGroup interceptionViewGroup;

    // Set on ACTION_DOWN, cleared by the next scroll change
    public boolean firstScroll;



    public int getCurrentScrollY() {
        return currentScrollY;
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState below.
        ScrollSavedState ss = (ScrollSavedState)state;

        this.previousScrollY = ss.previousScrollY;
        this.currentScrollY = ss.currentScrollY;

        // The superclass gets back only the state it wrapped, not the subclass wrapper.
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ScrollSavedState ss = new ScrollSavedState(superState);

        ss.previousScrollY = this.previousScrollY;
        ss.currentScrollY = this.currentScrollY;

        return ss;
    }

    public static final class ScrollSavedState extends View.BaseSavedState {

        public int previousScrollY;

        public int currentScrollY;

        public ScrollSavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The fields are read in the same order writeToParcel writes them; changing one order
         * without the other swaps the values.
         */
        public ScrollSavedState(Parcel in) {
            super(in);

            previousScrollY = in.readInt();
            currentScrollY = in.readInt();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(previousScrollY);
            out.writeInt(currentScrollY);
        }

        /**
         * Android restores a Parcelable through its static CREATOR field, which rebuilds the state
         * with the Parcel constructor.
         */
        public static final Parcelable.Creator<ScrollSavedState> CREATOR =
                new Parcelable.Creator<ScrollSavedState>() {
                    @Override
                    public ScrollSavedState createFromParcel(Parcel in) {
                        return new ScrollSavedState(in);
                    }

                    @Override
                    public ScrollSavedState[] newArray(int size) {
                        return new ScrollSavedState[size];
                    }
                };
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onVisibilityChanged(View changedView, int visibility) {
        // GONE is never passed on; any other state is reported as VISIBLE
        if (visibility != View.GONE) {
            super.onVisibilityChanged(changedView, View.VISIBLE);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener == null) {
            return;
        }

        // previousScrollY still holds the old offset while the listener runs, so the listener can
        // compare both values; it becomes t only at the end.
        this.currentScrollY = t;

        if (scrollListener != null) {
            scrollListener.onScrollChanged();
        }

        if (this.firstScroll) {
            this.firstScroll = false;
        }

        previousScrollY = t;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollListener == null) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Marks the start of a gesture; the next scroll change clears it.
                this.firstScroll = true;
                ScrollListener listener = this.scrollListener;
                if (listener != null) {
                    listener.onDownMotionEvent();
                    break;
                }
                break;


        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * A copy of the previous move event, used to measure how far the finger moved since then.
     */
    public MotionEvent lastTouchEvent;


    public boolean intercepted;

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean pastTop = true;


        if (this.scrollListener == null) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // On the first move of a gesture the event is compared with itself, so the delta
                // is 0.
                if (this.lastTouchEvent == null) {
                    this.lastTouchEvent = ev;
                }
                // A positive y means the finger moved down. With a scroll of 0 and a 10 px
                // downward move, 0 - 10 = -10 is not above 0, so pastTop stays true and the
                // gesture is offered on. With a scroll of 50, 50 - 10 = 40 is above 0, so WebView
                // scrolls normally.
                float y = ev.getY() - this.lastTouchEvent.getY();
                // A copy is stored rather than ev, because the system may reuse the event object
                // after dispatch.
                this.lastTouchEvent = MotionEvent.obtainNoHistory(ev);
                if (((float) getCurrentScrollY()) - y > 0.0f) {
                    pastTop = false;
                }
                if (!pastTop) {
                    return super.onTouchEvent(ev);
                }
                // Once a gesture has been handed off, further moves are consumed here until
                // ACTION_UP or ACTION_CANCEL clears the flag.
                if (this.intercepted) {
                    return false;
                }

                // Dragging past the top: offer the gesture to the interception view group
                if(interceptionViewGroup==null){
                    this.interceptionViewGroup = (ViewGroup) getParent();
                }
                float offsetX = 0.0f;
                float offsetY = 0.0f;
                View view = this;

                // Adds each view's position, less its scroll, from this view up to the group,
                // which turns local coordinates into the group's. A WebView at top 100 in an
                // unscrolled parent gets offsetY 100, so a touch at y 20 becomes 120.
                while (view != null) {
                    if (view == this.interceptionViewGroup) {
                        break;
                    }
                    offsetX += (float) (view.getLeft() - view.getScrollX());
                    offsetY += (float) (view.getTop() - view.getScrollY());
                    view = (View) view.getParent();
                }
                MotionEvent groupEvent = MotionEvent.obtainNoHistory(ev);
                groupEvent.offsetLocation(offsetX, offsetY);
                // If the group declines the gesture, WebView handles the move itself.
                if (!this.interceptionViewGroup.onInterceptTouchEvent(groupEvent)) {
                    return super.onTouchEvent(ev);
                }
                this.intercepted = true;
                // The event is rewritten as ACTION_DOWN so the group starts a fresh gesture from
                // this point.
                groupEvent.setAction(MotionEvent.ACTION_DOWN);
                // Posting delays the dispatch until the current touch event has finished being
                // handled.
                post(new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {

                        ObservableWebView.this.interceptionViewGroup.dispatchTouchEvent(groupEvent);
                    }
                });
                return false;


            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends the gesture, so the next move starts with a delta of 0 and may be offered
                // to the group again.
                this.intercepted = false;
                this.lastTouchEvent = null;
                ScrollListener listener = this.scrollListener;
                if (listener != null) {
                    listener.onUpMotionEvent();
                    break;
                }
                break;

        }
        return super.onTouchEvent(ev);
    }

    public void setScrollViewCallbacks(ScrollListener listener) {
        this.scrollListener = listener;
    }


    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        this.interceptionViewGroup = viewGroup;
    }
}
