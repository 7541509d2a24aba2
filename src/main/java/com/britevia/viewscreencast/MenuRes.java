/*
 * Holds six named int identifiers for menus, consecutive from 2131689472 to 2131689477, in a
 * non-instantiable class.
 */
package com.britevia.viewscreencast;

public final class MenuRes {
    public static int menu_bookmark = 2131689472;
    public static int playlist_menu = 2131689473;
    public static int remove = 2131689474;
    public static int tab_switcher = 2131689475;
    public static int video_menu = 2131689476;
    public static int web_option = 2131689477;

    private MenuRes() {
    }
}
