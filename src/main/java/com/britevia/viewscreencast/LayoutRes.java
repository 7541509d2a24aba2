/*
 * Holds a table of named int identifiers for layouts, one public static field per entry, read by
 * name from elsewhere in the program. The private constructor blocks instances, so every access
 * goes through the class name. The first read of any field runs the static initialiser, which
 * assigns all of them at once. Because the fields are not final, they are not compile-time
 * constants: they cannot serve as switch case labels, and any code may reassign them, which every
 * later reader would then see.
 */
package com.britevia.viewscreencast;

public final class LayoutRes {

    /**
     * Private and empty so that no instance can be created; the class exists only for its static
     * fields.
     */
    private LayoutRes() {
    }

    /**
     * Values rise by exactly one from 2131558428 here to 2131558448 at activity_web_cast, one per
     * field in declaration order. All of them stay below the int limit of 2147483647, so each
     * literal fits without overflow.
     */
    public static int activity_abot = 2131558428;
    public static int activity_audio_cast = 2131558429;
    public static int activity_browser = 2131558430;
    public static int activity_browser2 = 2131558431;
    public static int activity_cast_image = 2131558432;
    public static int activity_cast_video_audio = 2131558433;
    public static int activity_feedback = 2131558434;
    public static int activity_guaild = 2131558435;
    public static int activity_language = 2131558436;
    public static int activity_main = 2131558437;
    public static int activity_media = 2131558438;
    public static int activity_permission = 2131558439;
    public static int activity_photolist = 2131558440;
    public static int activity_playlist = 2131558441;
    public static int activity_privacy_policy = 2131558442;
    public static int activity_recent_video = 2131558443;
    public static int activity_screen_mirroring = 2131558444;
    public static int activity_setting = 2131558445;
    public static int activity_splesh_screen = 2131558446;
    public static int activity_video_cast = 2131558447;
    public static int activity_web_cast = 2131558448;

    /**
     * The run breaks here: after 2131558448 the next value is 2131558450, and later jumps such as
     * 2131558467 to 2131558483 follow, so no field's value can be worked out by adding an offset
     * to another's.
     */
    public static int bottom_sheet_select_resolution_web = 2131558450;
    public static int cast_device_list = 2131558454;
    public static int cast_loading = 2131558458;
    public static int create_playlist = 2131558463;
    public static int custom_cast_dialog = 2131558464;
    public static int custom_native_exit = 2131558466;
    public static int custom_native_small_new = 2131558467;
    public static int dialog_blocker_web_browser_cast = 2131558483;
    public static int dialog_bookmark = 2131558484;
    public static int dialog_exit_browser = 2131558485;
    public static int dialog_loading = 2131558486;
    public static int dialog_search_engine_browser = 2131558487;
    public static int disconnect_dialog = 2131558488;
    public static int edit_playlist = 2131558490;
    public static int empty_view = 2131558491;
    public static int fragment_audio = 2131558492;
    public static int fragment_bookmark = 2131558493;
    public static int fragment_browser = 2131558494;
    /**
     * fragment_browser_ differs from fragment_browser only by the trailing underscore. They are
     * separate fields holding 2131558495 and 2131558494, so writing one for the other still
     * compiles but yields the neighbouring identifier.
     */
    public static int fragment_browser_ = 2131558495;
    public static int fragment_guide_page_1 = 2131558496;
    public static int fragment_guide_page_2 = 2131558497;
    public static int fragment_guide_page_3 = 2131558498;
    public static int fragment_history = 2131558499;
    public static int fragment_photo = 2131558500;
    public static int fragment_search = 2131558501;
    public static int fragment_sheet_queue = 2131558502;
    public static int fragment_video = 2131558503;
    public static int item_audio = 2131558506;
    public static int item_bookmark = 2131558507;
    public static int item_callscreen_ads = 2131558508;
    public static int item_device_tv = 2131558509;
    public static int item_folder_audio = 2131558510;
    public static int item_folder_image = 2131558511;
    public static int item_history = 2131558512;
    public static int item_history_header = 2131558513;
    public static int item_last_visited = 2131558514;
    public static int item_mini_photo = 2131558515;
    public static int item_photo = 2131558516;
    public static int item_queue = 2131558517;
    public static int item_search = 2131558518;
    public static int item_select_resolution_web = 2131558519;
    public static int item_video = 2131558520;
    public static int layout_bottom_nav_web_cast = 2131558521;
    public static int layout_content_web_cast = 2131558522;
    public static int layout_toolbar_web = 2131558523;
    public static int layout_warning_mirror = 2131558524;

    /**
     * Values keep ascending through the end of the class: new_fb_native_banner at 2131558591
     * follows layout_warning_mirror at 2131558524, and showads_dialog closes the table at
     * 2131558621.
     */
    public static int new_fb_native_banner = 2131558591;
    public static int new_native_ad_container = 2131558592;
    public static int pl_activity_permission = 2131558610;
    public static int playlist_dialog = 2131558611;
    public static int playlist_item = 2131558612;
    public static int popup_menu_item = 2131558613;
    public static int remove_menu = 2131558614;
    public static int router = 2131558615;
    public static int shimmer_smallnative = 2131558620;
    public static int showads_dialog = 2131558621;
}
