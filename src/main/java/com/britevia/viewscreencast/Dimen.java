/*
 * Holds integer dimension resource ids for the Cast expanded controller's ad area, margins and
 * toolbar, plus a tablet tab container height. The fields are public static and not final, so any
 * code can reassign them; the private constructor blocks instances.
 */
package com.britevia.viewscreencast;

public final class Dimen {
    public static int cast_expanded_controller_ad_background_layout_height = 2131166031;
    public static int cast_expanded_controller_ad_background_layout_width = 2131166032;
    public static int cast_expanded_controller_ad_container_layout_height = 2131166033;
    public static int cast_expanded_controller_ad_label_layout_height = 2131166034;
    public static int cast_expanded_controller_ad_layout_height = 2131166035;
    public static int cast_expanded_controller_ad_layout_width = 2131166036;
    public static int cast_expanded_controller_control_button_margin = 2131166037;
    public static int cast_expanded_controller_control_toolbar_min_height = 2131166038;
    public static int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 2131166039;
    public static int cast_expanded_controller_margin_between_status_text_and_seek_bar = 2131166040;
    public static int tablet_tab_container_height = 2131166826;

    private Dimen() {
    }
}
