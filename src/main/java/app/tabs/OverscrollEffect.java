/*
 * Seven plain constants, with no fields or methods of their own.
 */
package app.tabs;

public enum OverscrollEffect {

    NONE,

    DRAG_TO_START,

    DRAG_TO_END,

    OVERSHOOT_START,

    OVERSHOOT_END,

    SWIPE,

    PULLING_DOWN
}
