/*
 * Holds a fixed table of named int identifiers that other code reads as static fields, with no
 * methods or logic. The fields are listed in ascending name order, and their values rise strictly
 * in that same order with gaps between some neighbours. Nothing in the class sets or checks them
 * after their initializers run.
 */
package com.britevia.viewscreencast;

/**
 * Declared final with a private constructor, so it is neither subclassed nor instantiated and is
 * used only through its static fields.
 */
public final class DrawableResources {

    /**
     * Private and empty, so callers outside the class can never construct it; the fields need no
     * instance.
     */
    private DrawableResources() {
    }

    /**
     * The fields are public static but not final, so any code can reassign them at run time and
     * every reader sees the change. Because they are not constant variables, the compiler does not
     * inline their values into callers, and they cannot serve as case labels in a switch
     * statement.
     */
    public static int adbg = 2131230841;
    public static int backward = 2131230846;
    public static int bg_ads = 2131230847;
    public static int bg_bottom_sheet_select_resolution_web = 2131230848;
    public static int bg_buy = 2131230849;
    public static int bg_edt_search_videos = 2131230850;
    public static int bg_install = 2131230851;
    public static int bg_item_more = 2131230852;
    public static int bg_menu = 2131230853;
    public static int bg_shape_image = 2131230854;
    public static int bg_start = 2131230855;
    public static int bg_start_mirror = 2131230856;
    public static int bg_stroke_ip = 2131230857;
    public static int bg_tab_main = 2131230858;
    public static int bg_text_number_select_resolution_web = 2131230859;
    public static int border_dialog_exit_browser = 2131230860;
    public static int border_dialog_main = 2131230861;
    public static int border_last_visited = 2131230862;
    public static int btn_bg = 2131230863;
    /**
     * The value here is 2131230872, nine above the previous field's 2131230863, so the numbers are
     * not contiguous. Code that steps from one field to the next by adding one, or derives a count
     * from the difference between two fields, gets wrong results.
     */
    public static int button_background = 2131230872;
    public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131230879;
    public static int cast_expanded_controller_bg_gradient_light = 2131230880;
    public static int cast_expanded_controller_live_indicator_drawable = 2131230881;
    public static int cast_skip_ad_label_border = 2131230927;
    public static int cast_tooltip_background = 2131230928;
    public static int coener_top = 2131230932;
    public static int custom_popup_background = 2131230952;
    public static int fb_img = 2131230958;
    public static int firstimg = 2131230959;
    public static int flickr_img = 2131230960;
    public static int forward = 2131230964;
    public static int frame1 = 2131230965;
    public static int frame2 = 2131230966;
    public static int frame3 = 2131230967;
    public static int google_img = 2131230974;
    public static int gradient_shadow_toolbar = 2131230977;
    public static int greydivider = 2131230978;
    public static int guid___1_ = 2131230979;
    public static int guid_vector__25_ = 2131230980;
    public static int guidd_vector__2_ = 2131230981;
    public static int guide_2__ = 2131230982;
    public static int guide_3_ = 2131230983;
    public static int guide_vecyer__37_ = 2131230984;
    public static int ic_about = 2131230985;
    public static int ic_add_new = 2131230986;
    public static int ic_arrange_grid = 2131230987;
    public static int ic_audio = 2131230989;
    public static int ic_audio1 = 2131230990;
    public static int ic_avt_web = 2131230993;
    /**
     * The names with a double-underscore numeric suffix are separate fields with their own values.
     * This one is 2131230994, exactly one above ic_avt_web at 2131230993, but that adjacency holds
     * only where no gap falls between them.
     */
    public static int ic_avt_web__0 = 2131230994;
    public static int ic_avt_web__1 = 2131230995;
    public static int ic_avt_web__2 = 2131230996;
    public static int ic_back = 2131230997;
    public static int ic_back_vector__24_ = 2131230998;
    public static int ic_back_web_cast_01 = 2131230999;
    public static int ic_back_web_cast_02 = 2131231000;
    public static int ic_bg_mirroring = 2131231001;
    public static int ic_bg_playing = 2131231002;
    public static int ic_bg_volunme = 2131231003;
    public static int ic_cancel = 2131231004;
    public static int ic_cast = 2131231005;
    public static int ic_cast_connect = 2131231006;
    public static int ic_cast_connect__0 = 2131231007;
    public static int ic_cast_connect__1 = 2131231008;
    public static int ic_cast_connect__2 = 2131231009;
    public static int ic_cast_connect__3 = 2131231010;
    public static int ic_cast_disconnect = 2131231011;
    public static int ic_cast_item_tv = 2131231012;
    public static int ic_cast_pro_01 = 2131231013;
    public static int ic_cast_pro_02 = 2131231014;
    public static int ic_cast_to = 2131231015;
    public static int ic_circle = 2131231017;
    public static int ic_clcik_mirroririn = 2131231018;
    public static int ic_clock_black_24dp = 2131231020;
    public static int ic_close = 2131231021;
    public static int ic_close__1_ = 2131231022;
    public static int ic_close_in_edt_search_video = 2131231023;
    public static int ic_close_select_resolution_web = 2131231024;
    public static int ic_close_sub = 2131231025;
    public static int ic_connect___ = 2131231026;
    public static int ic_connected = 2131231027;
    public static int ic_copy = 2131231028;
    public static int ic_default_audio = 2131231029;
    public static int ic_delete_queue = 2131231030;
    public static int ic_delete_remove = 2131231031;
    public static int ic_disconnect = 2131231034;
    public static int ic_disconnect_white = 2131231035;
    public static int ic_done_check = 2131231036;
    public static int ic_edit_ = 2131231037;
    public static int ic_english = 2131231038;
    public static int ic_exit_casting = 2131231039;
    public static int ic_feedback = 2131231040;
    public static int ic_format_list_bulleted = 2131231041;
    public static int ic_german = 2131231042;
    public static int ic_group_19__1_ = 2131231043;
    /**
     * Another gap: the value is 2131231076, thirty-three above ic_group_19__1_ at 2131231043, so
     * neighbouring names do not imply neighbouring numbers.
     */
    public static int ic_header_remove_ads = 2131231076;
    public static int ic_help = 2131231077;
    public static int ic_help__ = 2131231078;
    public static int ic_help_select_solution_web = 2131231079;
    public static int ic_help_video = 2131231080;
    public static int ic_hindi = 2131231081;
    public static int ic_home_web_cast_01 = 2131231082;
    public static int ic_home_web_cast_02 = 2131231083;
    public static int ic_homeblue = 2131231084;
    public static int ic_how2use = 2131231085;
    public static int ic_images = 2131231086;
    public static int ic_imdb = 2131231087;
    public static int ic_install2 = 2131231088;
    public static int ic_itlian = 2131231089;
    public static int ic_japanies = 2131231090;
    public static int ic_keyboard_black_24dp = 2131231091;
    public static int ic_korean = 2131231092;
    public static int ic_language = 2131231093;
    public static int ic_language_learning = 2131231094;
    public static int ic_launcher_background = 2131231095;
    public static int ic_launcher_foreground = 2131231096;
    public static int ic_menu = 2131231106;
    public static int ic_menu__2_ = 2131231107;
    public static int ic_menu_cast_photo = 2131231108;
    public static int ic_mirror_cast = 2131231109;
    public static int ic_mirror_coppy = 2131231110;
    public static int ic_mirror_coppy__0 = 2131231111;
    public static int ic_mirror_one = 2131231112;
    public static int ic_mirror_one__0 = 2131231113;
    public static int ic_mirror_three = 2131231114;
    public static int ic_mirror_three__0 = 2131231115;
    public static int ic_mirror_two = 2131231116;
    public static int ic_mirror_two__0 = 2131231117;
    public static int ic_mirroring = 2131231118;
    public static int ic_mode_repeat_all = 2131231119;
    public static int ic_more = 2131231120;
    /**
     * The largest jump in the table comes here, from 2131231120 on the previous line to
     * 2131231254. Any lookup that assumes the values fill a dense range up to the last field would
     * fail across this span.
     */
    public static int ic_music_folder = 2131231254;
    public static int ic_music_group_19 = 2131231255;
    public static int ic_music_notes = 2131231256;
    public static int ic_next = 2131231257;
    public static int ic_next2 = 2131231258;
    public static int ic_next_10 = 2131231259;
    public static int ic_nofound = 2131231260;
    public static int ic_pause__3_ = 2131231261;
    public static int ic_pausing = 2131231262;
    public static int ic_photo = 2131231263;
    public static int ic_play__3_ = 2131231264;
    public static int ic_play_on_phone = 2131231265;
    public static int ic_playing = 2131231266;
    public static int ic_playlist = 2131231267;
    public static int ic_playlist_ = 2131231268;
    public static int ic_playlist__1_ = 2131231269;
    public static int ic_playlist_play___ = 2131231270;
    public static int ic_plus_24dp = 2131231271;
    public static int ic_policy = 2131231272;
    public static int ic_pop_buzz_video = 2131231273;
    public static int ic_pop_espn = 2131231274;
    public static int ic_pop_fox = 2131231275;
    public static int ic_pop_google = 2131231276;
    public static int ic_pop_imdb = 2131231277;
    public static int ic_pop_livestream = 2131231278;
    public static int ic_pop_sound_cloud = 2131231279;
    public static int ic_pop_sound_cloud__0 = 2131231280;
    public static int ic_pop_sound_cloud__1 = 2131231281;
    /**
     * The suffixes sort as text, not as numbers, so __10 to __13 come before __2. Their values
     * follow that text order: __10 is 2131231282, one above __1 at 2131231281, while __2 is
     * 2131231286. The numeric suffix therefore cannot be used to compute a field's value.
     */
    public static int ic_pop_sound_cloud__10 = 2131231282;
    public static int ic_pop_sound_cloud__11 = 2131231283;
    public static int ic_pop_sound_cloud__12 = 2131231284;
    public static int ic_pop_sound_cloud__13 = 2131231285;
    public static int ic_pop_sound_cloud__2 = 2131231286;
    public static int ic_pop_sound_cloud__3 = 2131231287;
    public static int ic_pop_sound_cloud__4 = 2131231288;
    public static int ic_pop_sound_cloud__5 = 2131231289;
    public static int ic_pop_sound_cloud__6 = 2131231290;
    public static int ic_pop_sound_cloud__7 = 2131231291;
    public static int ic_pop_sound_cloud__8 = 2131231292;
    public static int ic_pop_sound_cloud__9 = 2131231293;
    public static int ic_pop_twitch = 2131231294;
    public static int ic_pop_vimeo = 2131231295;
    public static int ic_pop_yahoo = 2131231296;
    public static int ic_pop_youtube = 2131231297;
    public static int ic_pop_ytb_gaming = 2131231298;
    public static int ic_portugal = 2131231299;
    public static int ic_pre = 2131231300;
    public static int ic_pre_10 = 2131231301;
    public static int ic_privacy = 2131231302;
    public static int ic_queue = 2131231303;
    public static int ic_rate_ = 2131231304;
    public static int ic_reload_cast_to_01 = 2131231305;
    public static int ic_reload_cast_to_02 = 2131231306;
    public static int ic_repeat_one = 2131231307;
    public static int ic_round = 2131231308;
    public static int ic_sale = 2131231309;
    public static int ic_search_in_edt_search_video = 2131231311;
    public static int ic_search_in_edt_search_video__0 = 2131231312;
    public static int ic_selectradio = 2131231313;
    public static int ic_setting = 2131231314;
    public static int ic_setting_recent = 2131231315;
    public static int ic_settings = 2131231316;
    public static int ic_share = 2131231317;
    public static int ic_share__2_ = 2131231318;
    public static int ic_share_app = 2131231319;
    public static int ic_shuffer = 2131231320;
    public static int ic_skip_next = 2131231321;
    public static int ic_skip_previous = 2131231322;
    public static int ic_spanish = 2131231323;
    public static int ic_star = 2131231324;
    public static int ic_stop = 2131231325;
    /**
     * The selected and unselected pair sit next to each other at 2131231326 and 2131231327. Code
     * that swaps between them must name each field, since nothing in the class links the two.
     */
    public static int ic_tab_main_selected = 2131231326;
    public static int ic_tab_main_unselected = 2131231327;
    public static int ic_tv = 2131231328;
    public static int ic_tv__ = 2131231329;
    public static int ic_unselectradio = 2131231331;
    public static int ic_video = 2131231332;
    public static int ic_video__1_ = 2131231333;
    public static int ic_vimeo__1_ = 2131231334;
    public static int ic_vol_down = 2131231335;
    public static int ic_vol_up = 2131231344;
    public static int ic_wifi_off = 2131231345;
    public static int ic_wifi_on = 2131231346;
    public static int ic_www = 2131231347;
    public static int ic_youyube = 2131231348;
    public static int icon_menu = 2131231349;
    public static int imdb_img = 2131231350;
    public static int img_bannerconnect = 2131231351;
    public static int img_bannerper = 2131231352;
    public static int img_browser = 2131231353;
    public static int img_gallery = 2131231354;
    public static int img_logo = 2131231355;
    public static int img_navbanner = 2131231356;
    public static int img_screen = 2131231357;
    public static int img_video = 2131231358;
    public static int img_videoplay = 2131231359;
    public static int img_webbro = 2131231360;
    public static int imghow1 = 2131231361;
    public static int imghow2 = 2131231362;
    public static int imghow3 = 2131231363;
    public static int insta_img = 2131231364;
    public static int iv_bookmark = 2131231365;
    public static int iv_cancel = 2131231366;
    public static int iv_nodata = 2131231367;
    public static int iv_refresh = 2131231368;
    public static int iv_right_arrow = 2131231369;
    public static int iv_unbookmark = 2131231370;
    public static int iv_web_iicon = 2131231371;
    public static int iv_web_left = 2131231372;
    public static int layout_border = 2131231373;
    public static int llbg = 2131231374;
    public static int loading = 2131231375;
    public static int more_browser = 2131231397;
    public static int next__2_ = 2131231464;
    public static int ok_background = 2131231477;
    public static int permission_button = 2131231478;
    public static int progressbar_custom = 2131231483;
    public static int search = 2131231526;
    public static int secondimg = 2131231527;
    public static int slider__1_ = 2131231528;
    public static int slider__2_ = 2131231529;
    public static int slider__3_ = 2131231530;
    public static int splashlogo = 2131231531;
    public static int thirdimg = 2131231539;
    public static int twitter_img = 2131231542;
    public static int vector_folder = 2131231543;
    public static int vimeo = 2131231544;
    public static int vimeo_img = 2131231545;
    /**
     * This last field has the highest value, 2131231546. Because the fields are not final, a
     * reassigned field could break the ascending order, and code that relies on that order would
     * then be wrong.
     */
    public static int youtube_img = 2131231546;

}
