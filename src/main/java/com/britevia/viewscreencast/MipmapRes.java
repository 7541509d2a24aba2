/*
 * Holds three consecutive int identifiers, 2131755008 through 2131755010, in a non-instantiable
 * class.
 */
package com.britevia.viewscreencast;

public final class MipmapRes {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;

    private MipmapRes() {
    }
}
