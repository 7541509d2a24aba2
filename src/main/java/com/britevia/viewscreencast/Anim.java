/*
 * Holds integer animation resource ids as public static fields; the private constructor blocks
 * instances.
 */
package com.britevia.viewscreencast;

public final class Anim {
    public static int expand_in = 2130771996;
    public static int hippo_item_animation_from_bottom = 2130771998;
    public static int hippo_layout_animation_from_bottom = 2130771999;

    private Anim() {
    }
}
