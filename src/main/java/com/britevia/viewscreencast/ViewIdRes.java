/*
 * Holds int identifiers for individual views, one public static field per name, gathered in a
 * class that cannot be instantiated. Values strictly ascend in declaration order from 2131361879
 * to 2131362830, so no two fields here share a value, but they come in short consecutive stretches
 * separated by jumps. The fields are static and not final: they are assigned when the class is
 * first initialised, any code can reassign them, and they are not constant expressions, so they
 * cannot be used as switch case labels. Several names here also appear in MenuRes with different
 * values.
 */
package com.britevia.viewscreencast;

public final class ViewIdRes {
    /**
     * The first four values are not consecutive: 2131361879, then 2131361884, 2131361885 and
     * 2131361886. The ad_rl and ad_rl2 pair are adjacent, while ad_choices_container stands five
     * below ad_notification_view.
     */
    public static int ad_choices_container = 2131361879;
    public static int ad_notification_view = 2131361884;
    public static int ad_rl = 2131361885;
    public static int ad_rl2 = 2131361886;
    public static int add_tab_menu_item = 2131361890;
    public static int animation_view = 2131361900;
    public static int appBarLayout = 2131361903;
    public static int back_web = 2131361913;
    public static int background = 2131361914;
    public static int banner_container = 2131361917;
    public static int bannerimg = 2131361918;
    /**
     * From body at 2131361926 through bookmark_url at 2131361935 the values rise by exactly one
     * per field, ten fields in all; bottem then resumes at 2131361937.
     */
    public static int body = 2131361926;
    public static int bookmark = 2131361927;
    public static int bookmark_cancel = 2131361928;
    public static int bookmark_done = 2131361929;
    public static int bookmark_edit_title = 2131361930;
    public static int bookmark_edit_url = 2131361931;
    public static int bookmark_image = 2131361932;
    public static int bookmark_optionmenu = 2131361933;
    public static int bookmark_title = 2131361934;
    public static int bookmark_url = 2131361935;
    public static int bottem = 2131361937;
    public static int bottom_button = 2131361939;
    public static int bottom_nav_web = 2131361941;
    public static int bt_connect = 2131361953;
    public static int bt_grant = 2131361954;
    /**
     * btnSubmit and btn_lay are distinct fields holding 2131361955 and 2131361956. Both spellings
     * are kept as written, so callers must use the exact name to get the intended value.
     */
    public static int btnSubmit = 2131361955;
    public static int btn_lay = 2131361956;
    public static int cancel_search = 2131361968;
    public static int card = 2131361969;
    public static int card2 = 2131361970;
    public static int cardView = 2131361971;
    public static int card_iv_preview = 2131361972;
    public static int cardmain = 2131361973;
    public static int chipGrp = 2131362009;
    public static int clear_history = 2131362012;
    public static int clear_search = 2131362013;
    public static int clear_search_history = 2131362014;
    public static int clear_tabs_menu_item = 2131362015;
    public static int collapsing_toolbar = 2131362023;
    public static int content = 2131362030;
    public static int content_main = 2131362033;
    public static int cta = 2131362041;
    public static int custom_web = 2131362045;
    /**
     * The thirteen cv_ fields from cv_about to cv_video take the consecutive values 2131362047 to
     * 2131362059.
     */
    public static int cv_about = 2131362047;
    public static int cv_add_playlist = 2131362048;
    public static int cv_audio = 2131362049;
    public static int cv_controler = 2131362050;
    public static int cv_help = 2131362051;
    public static int cv_image = 2131362052;
    public static int cv_language = 2131362053;
    public static int cv_playlist = 2131362054;
    public static int cv_privecy_policy = 2131362055;
    public static int cv_rate = 2131362056;
    public static int cv_recent_video = 2131362057;
    public static int cv_share = 2131362058;
    public static int cv_video = 2131362059;
    public static int deviceListView = 2131362073;
    public static int drawerLayout = 2131362092;
    public static int edit_text_layout = 2131362100;
    public static int edtThought = 2131362101;
    public static int edt_search_video = 2131362102;
    public static int et_playlist_new = 2131362113;
    public static int facebook = 2131362118;
    public static int first = 2131362124;
    public static int fl_fragment = 2131362131;
    public static int flickr = 2131362132;
    public static int folderCard = 2131362135;
    public static int footer = 2131362136;
    public static int fragment_load1 = 2131362139;
    public static int frambrowser = 2131362140;
    public static int framcustom = 2131362141;
    public static int google = 2131362152;
    public static int header = 2131362159;
    public static int headline = 2131362161;
    public static int ic_done = 2131362168;
    public static int icon = 2131362169;
    public static int icon_playvideo = 2131362172;
    public static int imdb = 2131362178;
    /**
     * img itself is 2131362179, one below img1 at 2131362180, and img8 ends the numbered run at
     * 2131362187; img_back continues directly at 2131362188.
     */
    public static int img = 2131362179;
    public static int img1 = 2131362180;
    public static int img2 = 2131362181;
    public static int img3 = 2131362182;
    public static int img4 = 2131362183;
    public static int img5 = 2131362184;
    public static int img6 = 2131362185;
    public static int img7 = 2131362186;
    public static int img8 = 2131362187;
    public static int img_back = 2131362188;
    public static int img_cast = 2131362189;
    public static int img_close_drawable_right = 2131362190;
    public static int img_close_web = 2131362191;
    public static int img_eng = 2131362192;
    public static int img_folder = 2131362193;
    public static int img_german = 2131362194;
    public static int img_help = 2131362195;
    public static int img_help_web = 2131362196;
    public static int img_hindi = 2131362197;
    public static int img_italian = 2131362198;
    public static int img_japan = 2131362199;
    public static int img_korean = 2131362200;
    public static int img_portu = 2131362201;
    public static int img_search_drawable_left = 2131362202;
    public static int img_spanish = 2131362203;
    public static int instagram = 2131362208;
    /**
     * ivBack at 2131362213 and iv_back at 2131362225 are unrelated fields twelve values apart.
     * Because both names compile, writing one for the other picks a different identifier without
     * any error.
     */
    public static int ivBack = 2131362213;
    public static int ivCopy = 2131362214;
    /**
     * iv_1 to iv_8 run from 2131362215 to 2131362222, eight consecutive values. They are named in
     * parallel with img1 to img8, but each is thirty-five higher: 2131362215 minus 2131362180 is
     * 35.
     */
    public static int iv_1 = 2131362215;
    public static int iv_2 = 2131362216;
    public static int iv_3 = 2131362217;
    public static int iv_4 = 2131362218;
    public static int iv_5 = 2131362219;
    public static int iv_6 = 2131362220;
    public static int iv_7 = 2131362221;
    public static int iv_8 = 2131362222;
    public static int iv_action_play = 2131362223;
    public static int iv_add_list = 2131362224;
    public static int iv_back = 2131362225;
    public static int iv_cast = 2131362226;
    /**
     * iv_cast_ with a trailing underscore is 2131362227, one above iv_cast at 2131362226.
     */
    public static int iv_cast_ = 2131362227;
    public static int iv_close = 2131362228;
    public static int iv_close_bottom_sheet = 2131362229;
    public static int iv_delete_queue = 2131362230;
    public static int iv_exit = 2131362231;
    public static int iv_forward = 2131362232;
    public static int iv_help = 2131362233;
    public static int iv_hide_cast = 2131362234;
    public static int iv_home = 2131362235;
    public static int iv_icon = 2131362236;
    public static int iv_image = 2131362237;
    public static int iv_loading = 2131362238;
    public static int iv_menu_ = 2131362239;
    public static int iv_menu_cast_photo = 2131362240;
    public static int iv_mirror = 2131362241;
    public static int iv_mode = 2131362242;
    public static int iv_more = 2131362243;
    public static int iv_next = 2131362244;
    public static int iv_next_10 = 2131362245;
    public static int iv_play_list_ = 2131362246;
    public static int iv_pre = 2131362247;
    public static int iv_pre_10 = 2131362248;
    public static int iv_preview = 2131362249;
    public static int iv_queue = 2131362250;
    public static int iv_refresh = 2131362251;
    public static int iv_setting = 2131362252;
    public static int iv_show_cast = 2131362253;
    public static int iv_stop = 2131362254;
    public static int iv_thumb = 2131362255;
    public static int iv_thumb_audio = 2131362256;
    public static int iv_vol_down = 2131362257;
    public static int iv_vol_up = 2131362258;
    public static int iv_warning = 2131362259;
    /**
     * A jump from iv_warning at 2131362259 to lav_actionBar at 2131362264 separates the iv_ block
     * from the linear_ and ll_ blocks that follow.
     */
    public static int lav_actionBar = 2131362264;
    public static int linearLayout2 = 2131362274;
    public static int linear_back = 2131362275;
    public static int linear_buzz_video = 2131362276;
    public static int linear_cast = 2131362277;
    public static int linear_espn = 2131362278;
    public static int linear_forward = 2131362279;
    public static int linear_fox = 2131362280;
    public static int linear_google = 2131362281;
    public static int linear_header = 2131362282;
    public static int linear_home = 2131362283;
    public static int linear_imdb = 2131362284;
    public static int linear_livestream = 2131362285;
    public static int linear_option = 2131362286;
    public static int linear_refresh = 2131362287;
    public static int linear_sound_cloud = 2131362288;
    public static int linear_twitch = 2131362289;
    public static int linear_vimeo = 2131362290;
    public static int linear_yahoo = 2131362291;
    public static int linear_youtube = 2131362292;
    public static int linear_ytb_gaming = 2131362293;
    public static int listview_background_shape = 2131362296;
    public static int ll1 = 2131362300;
    public static int ll2 = 2131362301;
    public static int ll_action = 2131362302;
    public static int ll_add_queue = 2131362303;
    public static int ll_audio = 2131362304;
    public static int ll_browser = 2131362305;
    public static int ll_cast_to = 2131362306;
    public static int ll_content_main = 2131362307;
    /**
     * The ll_ fields named english, german, hindi, italian, japan, korean, portu and spanish are
     * interleaved with other ll_ names, so their values do not form a contiguous range: ll_english
     * is 2131362308 and ll_spanish is 2131362328.
     */
    public static int ll_english = 2131362308;
    public static int ll_exit = 2131362309;
    public static int ll_feedback = 2131362310;
    public static int ll_german = 2131362311;
    public static int ll_hindi = 2131362312;
    public static int ll_imdb = 2131362313;
    public static int ll_italian = 2131362314;
    public static int ll_japan = 2131362315;
    public static int ll_korean = 2131362316;
    public static int ll_mirror = 2131362317;
    public static int ll_mode = 2131362318;
    public static int ll_nodata = 2131362319;
    public static int ll_option = 2131362320;
    public static int ll_photo = 2131362321;
    public static int ll_play_on_phone = 2131362322;
    public static int ll_portu = 2131362323;
    public static int ll_queue = 2131362324;
    public static int ll_remote = 2131362325;
    public static int ll_remove = 2131362326;
    public static int ll_search = 2131362327;
    public static int ll_spanish = 2131362328;
    public static int ll_stop = 2131362329;
    public static int ll_toolbar = 2131362330;
    public static int ll_videos = 2131362331;
    public static int ll_vimeo = 2131362332;
    public static int ll_wen_browser = 2131362333;
    public static int ll_youtube = 2131362334;
    public static int llinfo = 2131362335;
    public static int media_route_button = 2131362366;
    /**
     * menu_bookmark here is 2131362370, while MenuRes holds a field with the same name at
     * 2131689472. The two live in different classes, so the class qualifier decides which value a
     * caller reads.
     */
    public static int menu_book_delete = 2131362368;
    public static int menu_book_edit = 2131362369;
    public static int menu_bookmark = 2131362370;
    public static int menu_history = 2131362371;
    public static int menu_newtab = 2131362372;
    /**
     * After menu_newtab at 2131362372 the values leap by 88 to my_template at 2131362460, the
     * largest gap between neighbouring fields in this class.
     */
    public static int my_template = 2131362460;
    public static int my_template2 = 2131362461;
    public static int native_ad_body = 2131362462;
    public static int native_ad_call_to_action = 2131362463;
    public static int native_ad_icon = 2131362464;
    public static int native_ad_media = 2131362465;
    public static int native_ad_social_context = 2131362466;
    public static int native_ad_sponsored_label = 2131362467;
    public static int native_ad_title = 2131362468;
    public static int native_ad_view = 2131362469;
    public static int native_icon_view = 2131362470;
    public static int next = 2131362481;
    public static int no_bookmark = 2131362484;
    public static int no_history = 2131362485;
    public static int no_search = 2131362486;
    public static int playlist_recycle = 2131362512;
    public static int previous = 2131362517;
    public static int primary = 2131362518;
    public static int progress = 2131362520;
    public static int progress_bar = 2131362522;
    public static int progress_circular = 2131362523;
    public static int progress_load_page = 2131362525;
    public static int rating_bar = 2131362528;
    /**
     * The six rb_ fields hold 2131362530 to 2131362535. Each has an rl_ field of the same suffix,
     * but the distance between them is not fixed: rb_baidu to rl_baidu is 36, while rb_yahoo to
     * rl_yahoo is 46. Pairing must therefore go by name.
     */
    public static int rb_baidu = 2131362530;
    public static int rb_bing = 2131362531;
    public static int rb_duck_duck_go = 2131362532;
    public static int rb_google = 2131362533;
    public static int rb_yahoo = 2131362534;
    public static int rb_yandex = 2131362535;
    public static int rcl_last_visited = 2131362536;
    public static int recent_recycle = 2131362537;
    public static int recycle_bookmark = 2131362539;
    public static int recycler_history = 2131362540;
    public static int recycler_view = 2131362541;
    public static int refresh = 2131362542;
    public static int relStart = 2131362543;
    public static int rel_bottom = 2131362544;
    public static int rel_header = 2131362545;
    public static int rel_top = 2131362546;
    public static int relay_back = 2131362547;
    public static int relay_cast = 2131362548;
    public static int relay_forward = 2131362549;
    public static int relay_home = 2131362550;
    public static int relay_refresh = 2131362551;
    /**
     * remove_ and rename_ keep their trailing underscores and are consecutive, 2131362552 and
     * 2131362553. MenuRes also has a field named remove, which is a different name holding a
     * different value.
     */
    public static int remove_ = 2131362552;
    public static int rename_ = 2131362553;
    public static int rlSelect = 2131362562;
    public static int rl_action = 2131362563;
    public static int rl_action_bar = 2131362564;
    public static int rl_background = 2131362565;
    /**
     * rl_baidu, rl_bing, rl_duck_duck_go and rl_google are consecutive at 2131362566 to
     * 2131362569. rl_yahoo and rl_yandex come only after the other rl_ names, at 2131362580 and
     * 2131362581.
     */
    public static int rl_baidu = 2131362566;
    public static int rl_bing = 2131362567;
    public static int rl_duck_duck_go = 2131362568;
    public static int rl_google = 2131362569;
    public static int rl_gr_search = 2131362570;
    public static int rl_header = 2131362571;
    public static int rl_item = 2131362572;
    public static int rl_loading = 2131362573;
    public static int rl_mirroring = 2131362574;
    public static int rl_route_mode = 2131362575;
    public static int rl_search = 2131362576;
    public static int rl_toolbar = 2131362577;
    public static int rl_top = 2131362578;
    public static int rl_top_toolbar = 2131362579;
    public static int rl_yahoo = 2131362580;
    public static int rl_yandex = 2131362581;
    public static int rootLayout = 2131362582;
    public static int row_two = 2131362585;
    public static int rtvRating = 2131362586;
    public static int search = 2131362597;
    public static int search_history = 2131362605;
    public static int search_link = 2131362606;
    public static int search_text = 2131362610;
    public static int search_url = 2131362611;
    public static int search_view = 2131362612;
    public static int secondary = 2131362627;
    public static int seek_track = 2131362631;
    public static int seek_volume = 2131362632;
    public static int shimmer_view_container = 2131362638;
    public static int sw_ad_blocker = 2131362682;
    public static int sw_popup_blocker = 2131362683;
    public static int switch_web = 2131362684;
    /**
     * tab_switcher here is 2131362690, while MenuRes has a tab_switcher of 2131689475;
     * tab_switcher_button follows at 2131362691.
     */
    public static int tab_switcher = 2131362690;
    public static int tab_switcher_button = 2131362691;
    public static int title = 2131362731;
    public static int toggle_tab_switcher_menu_item = 2131362736;
    /**
     * toolBar and toolbar differ only in the case of one letter and hold adjacent values,
     * 2131362737 and 2131362738. Java names are case-sensitive, so both coexist, and a slip in
     * letter case selects the neighbouring identifier.
     */
    public static int toolBar = 2131362737;
    public static int toolbar = 2131362738;
    public static int toolbar_bookmark = 2131362739;
    public static int toolbar_history = 2131362740;
    public static int toolbar_web_cast = 2131362741;
    public static int tutorial = 2131362758;
    public static int tvPrivacy = 2131362759;
    public static int tv_1 = 2131362760;
    public static int tv_2 = 2131362761;
    /**
     * tv_cancel at 2131362762 and tv_cancle at 2131362763 are two separate adjacent fields; each
     * name must be used exactly as spelled here.
     */
    public static int tv_cancel = 2131362762;
    public static int tv_cancle = 2131362763;
    public static int tv_cast = 2131362764;
    public static int tv_confirm = 2131362765;
    public static int tv_content = 2131362766;
    public static int tv_current_duration = 2131362767;
    public static int tv_desc = 2131362768;
    public static int tv_device_name = 2131362769;
    public static int tv_disconnect = 2131362770;
    public static int tv_duration = 2131362771;
    public static int tv_exit = 2131362772;
    public static int tv_folder_name = 2131362773;
    public static int tv_format = 2131362774;
    public static int tv_ip = 2131362775;
    public static int tv_mode = 2131362776;
    public static int tv_name = 2131362777;
    public static int tv_new_playlist = 2131362778;
    public static int tv_next = 2131362779;
    public static int tv_num_file = 2131362780;
    public static int tv_number_resolution = 2131362781;
    public static int tv_ok = 2131362782;
    public static int tv_playlist = 2131362783;
    public static int tv_quantity = 2131362784;
    public static int tv_resolution = 2131362785;
    public static int tv_size = 2131362786;
    public static int tv_start = 2131362787;
    public static int tv_title = 2131362788;
    public static int tv_title_remove = 2131362789;
    public static int tv_type = 2131362790;
    /**
     * The tv_ run ends at tv_wifi_connect, 2131362791, completing thirty-two consecutive values
     * from tv_1 at 2131362760; twitter continues at 2131362792.
     */
    public static int tv_wifi_connect = 2131362791;
    public static int twitter = 2131362792;
    public static int v_selected = 2131362798;
    public static int videotumb = 2131362801;
    /**
     * viewPager at 2131362802 and view_pager at 2131362805 are distinct fields, with
     * view_horizontal between them at 2131362803.
     */
    public static int viewPager = 2131362802;
    public static int view_horizontal = 2131362803;
    public static int view_pager = 2131362805;
    public static int vimeo = 2131362811;
    public static int web_home = 2131362815;
    public static int web_menu = 2131362816;
    public static int web_next = 2131362817;
    public static int web_previous = 2131362818;
    public static int web_view = 2131362819;
    /**
     * youtube holds the highest value in the class, 2131362830, which is still below the int
     * maximum of 2147483647, so every literal here fits in an int.
     */
    public static int youtube = 2131362830;

    /**
     * The private constructor blocks instantiation, so all access is through the static fields.
     * Any assignment to one of them changes that shared class-level value for every reader.
     */
    private ViewIdRes() {
    }
}
