/*
 * Holds a flat table of named int constants, one per string entry, for code that needs a numeric
 * id instead of literal text. No method here reads or writes them. Callers read a field and pass
 * the number on to whatever lookup they use, so the text itself never lives in this class. Fields
 * are listed in ASCII order of their names: uppercase first, then leading underscores, then
 * lowercase. Their values rise with that order, with a single exception noted at its field.
 */
package com.britevia.viewscreencast;

/**
 * Declared final with a private constructor, so it can't be subclassed or instantiated and only
 * its static fields are reachable.
 */
public final class StringResourceIds {
    /**
     * Empty and private, so the class can only be used through its static fields, which exist
     * without an instance.
     */
    private StringResourceIds() {
    }

    /**
     * Every field is public static but not final, so any code can reassign it at run time and
     * every later reader sees the new number. The values are therefore not compile-time constants
     * and can't be used as switch case labels.
     */
    public static int Add_to_Playlist = 2131951616;
    public static int Audio = 2131951617;
    public static int Browser1 = 2131951618;
    public static int Cast_Web = 2131951619;
    public static int Confirm = 2131951620;
    public static int Create_Playlist = 2131951621;
    /**
     * Java names are case-sensitive, so Create_Playlist and Create_playlist are two separate
     * fields with different values, 2131951621 and 2131951622. Picking the wrong one silently
     * yields the other entry's id.
     */
    public static int Create_playlist = 2131951622;
    public static int Disconnect = 2131951623;
    public static int Enter_playlist_name = 2131951624;
    public static int Get_Started = 2131951625;
    public static int Guide_to_Connect_Device = 2131951626;
    public static int IMDB = 2131951627;
    public static int Mobile_screen_desc = 2131951628;
    public static int PlayList = 2131951629;
    public static int Recent_Videos = 2131951630;
    public static int Route_mode = 2131951631;
    public static int Select_resolution = 2131951632;
    public static int Start_Mirroring = 2131951633;
    public static int Video = 2131951634;
    public static int Vimeo = 2131951635;
    public static int Warning = 2131951636;
    public static int Web_Browser = 2131951637;
    public static int Web_Mirror = 2131951638;
    public static int Wi_Fi_Connected = 2131951639;
    public static int YouTube = 2131951640;
    /**
     * Names beginning with an underscore sort after every uppercase name and before every
     * lowercase one, because the underscore sits between the two letter ranges in ASCII. Their
     * values continue the same rising run, starting from 2131951641 here.
     */
    public static int _Connect = 2131951641;
    public static int _Empty_Playlist = 2131951642;
    public static int _Language_ = 2131951643;
    public static int _Privacy_Policy = 2131951644;
    public static int _Rate_Us = 2131951645;
    /**
     * _Recent_Videos (2131951646) is distinct from Recent_Videos (2131951630) despite the similar
     * name. Likewise, _Privacy_Policy, __Privacy_Policy and privacy_policy hold three different
     * ids.
     */
    public static int _Recent_Videos = 2131951646;
    public static int _Rename_ = 2131951647;
    public static int _Search = 2131951648;
    public static int _Share_App = 2131951649;
    public static int __Help = 2131951650;
    public static int __Language = 2131951651;
    public static int __Privacy_Policy = 2131951652;
    public static int ___Playlist = 2131951653;
    public static int ___Playlist_remove = 2131951654;
    public static int __ok = 2131951655;
    /**
     * The one value that breaks the rising order. At 2131952096 it is listed between __ok
     * (2131951655) and _next_ (2131951656), yet it is larger than ytb_gaming (2131952079), the
     * last field, which makes it the largest value in the class.
     */
    public static int _enter_playlist_name = 2131952096;
    public static int _next_ = 2131951656;
    public static int _remove = 2131951657;
    public static int _rename_plalist = 2131951658;
    /**
     * Values skip here, from 2131951658 for _rename_plalist to 2131951686 for about, a gap of 28.
     * Because the numbers are not contiguous, the count of fields can't be derived from the first
     * and last values.
     */
    public static int about = 2131951686;
    public static int about_app = 2131951687;
    public static int ad_blocker = 2131951688;
    public static int add_tab_menu_item = 2131951689;
    public static int add_to_queue = 2131951690;
    public static int added_to_queue = 2131951691;
    /**
     * app_name takes 2131951693, skipping 2131951692 after added_to_queue, and audios then skips
     * 2131951694 as well.
     */
    public static int app_name = 2131951693;
    public static int audios = 2131951695;
    public static int baidu = 2131951696;
    public static int bing = 2131951697;
    public static int block_ads_on_some_websites = 2131951698;
    public static int block_pop_ups_for_some = 2131951699;
    public static int blocker = 2131951700;
    public static int bookmark_name = 2131951701;
    public static int bookmark_url = 2131951702;
    public static int buzz_video = 2131951709;
    public static int cancel = 2131951710;
    /**
     * The cast_ run of fields is mostly consecutive, but 2131951716 and 2131951717 are skipped
     * between cast_connecting_to_device and cast_disconnect.
     */
    public static int cast_ad_label = 2131951711;
    public static int cast_casting_to_device = 2131951712;
    public static int cast_closed_captions = 2131951713;
    public static int cast_closed_captions_unavailable = 2131951714;
    public static int cast_connecting_to_device = 2131951715;
    public static int cast_disconnect = 2131951718;
    public static int cast_dynamic_group_name_format = 2131951719;
    public static int cast_expanded_controller_ad_image_description = 2131951720;
    public static int cast_expanded_controller_ad_in_progress = 2131951721;
    public static int cast_expanded_controller_background_image = 2131951722;
    public static int cast_expanded_controller_live_head_description = 2131951723;
    public static int cast_expanded_controller_live_stream_indicator = 2131951724;
    public static int cast_expanded_controller_loading = 2131951725;
    public static int cast_expanded_controller_skip_ad_label = 2131951726;
    public static int cast_expanded_controller_skip_ad_text = 2131951727;
    public static int cast_forward = 2131951728;
    /**
     * cast_forward, cast_forward_10 and cast_forward_30 are three separate ids, 2131951728 to
     * 2131951730, and the rewind fields below follow the same pattern.
     */
    public static int cast_forward_10 = 2131951729;
    public static int cast_forward_30 = 2131951730;
    public static int cast_intro_overlay_button_text = 2131951731;
    public static int cast_invalid_stream_duration_text = 2131951732;
    public static int cast_invalid_stream_position_text = 2131951733;
    public static int cast_live_label = 2131951734;
    public static int cast_mute = 2131951735;
    public static int cast_notification_connected_message = 2131951736;
    public static int cast_notification_connecting_message = 2131951737;
    public static int cast_notification_default_channel_name = 2131951738;
    public static int cast_notification_disconnect = 2131951739;
    public static int cast_pause = 2131951740;
    public static int cast_play = 2131951741;
    public static int cast_rewind = 2131951742;
    public static int cast_rewind_10 = 2131951743;
    public static int cast_rewind_30 = 2131951744;
    public static int cast_seek_bar = 2131951745;
    public static int cast_skip_next = 2131951746;
    public static int cast_skip_prev = 2131951747;
    public static int cast_stop = 2131951748;
    public static int cast_stop_live_stream = 2131951749;
    public static int cast_to = 2131951750;
    public static int cast_to_desc = 2131951751;
    public static int cast_to_web = 2131951752;
    public static int cast_tracks_chooser_dialog_audio = 2131951753;
    public static int cast_tracks_chooser_dialog_cancel = 2131951754;
    public static int cast_tracks_chooser_dialog_closed_captions = 2131951755;
    public static int cast_tracks_chooser_dialog_default_track_name = 2131951756;
    public static int cast_tracks_chooser_dialog_none = 2131951757;
    public static int cast_tracks_chooser_dialog_ok = 2131951758;
    public static int cast_tracks_chooser_dialog_subtitles = 2131951759;
    public static int cast_unmute = 2131951760;
    /**
     * Starts at 2131951766 after a skip of five values past 2131951760 for cast_unmute.
     */
    public static int character_counter_content_description = 2131951766;
    public static int clear_tabs_menu_item = 2131951769;
    public static int cleared_tabs_snackbar = 2131951771;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951772;
    public static int connect_device = 2131951791;
    public static int connect_devices = 2131951792;
    public static int connected = 2131951798;
    public static int connected_to = 2131951799;
    public static int content_1 = 2131951800;
    public static int content_2 = 2131951801;
    public static int content_3 = 2131951802;
    public static int content_warning_mirror = 2131951803;
    public static int control_devide = 2131951804;
    public static int duckduckgo = 2131951807;
    public static int edit_bookmark = 2131951808;
    public static int enjoy_the_cast = 2131951809;
    public static int error_icon_content_description = 2131951811;
    public static int espn = 2131951812;
    public static int exit = 2131951813;
    public static int exit_the_browser = 2131951814;
    public static int failed = 2131951818;
    public static int feed_amazing = 2131951822;
    public static int feed_awesome = 2131951823;
    public static int feed_great = 2131951824;
    public static int feed_login_issue = 2131951825;
    public static int feed_others = 2131951826;
    public static int feed_unexpected_logout = 2131951827;
    public static int feed_very_useful = 2131951828;
    public static int firststr = 2131951829;
    public static int firststr2 = 2131951830;
    public static int fox = 2131951831;
    /**
     * gcm_defaultSenderId, the google_ fields and project_id hold only an int id, not the key or
     * id text itself; the actual string has to be looked up by that number.
     */
    public static int gcm_defaultSenderId = 2131951832;
    public static int google = 2131951833;
    public static int google_api_key = 2131951834;
    public static int google_app_id = 2131951835;
    public static int google_crash_reporting_api_key = 2131951836;
    public static int google_storage_bucket = 2131951837;
    public static int guid_1 = 2131951838;
    public static int guid_2 = 2131951839;
    public static int guid_3 = 2131951840;
    public static int hello_blank_fragment = 2131951841;
    public static int history = 2131951843;
    public static int how_to_connect = 2131951844;
    public static int how_to_use = 2131951845;
    public static int icon_content_description = 2131951846;
    public static int images = 2131951847;
    public static int last_visited = 2131951849;
    public static int livestream = 2131951850;
    /**
     * menu jumps to 2131951889 from 2131951850 for livestream, and music later jumps by 88 from
     * mirror_content_3. Such gaps mean neighbouring fields cannot be assumed to differ by one.
     */
    public static int menu = 2131951889;
    public static int mirror_content_1 = 2131951890;
    public static int mirror_content_2 = 2131951891;
    public static int mirror_content_3 = 2131951892;
    public static int music = 2131951980;
    public static int no_tabs = 2131951984;
    public static int not_support = 2131951985;
    public static int notifications_channel = 2131951986;
    public static int notifications_stop = 2131951990;
    public static int permission_denied = 2131952003;
    public static int photos = 2131952004;
    /**
     * The eight pl_ fields run consecutively from 2131952005 to 2131952012 with no gaps.
     */
    public static int pl_access_all_file = 2131952005;
    public static int pl_all_file_access_permission = 2131952006;
    public static int pl_allow_permission = 2131952007;
    public static int pl_cancel = 2131952008;
    public static int pl_exit_app = 2131952009;
    public static int pl_grant_permission = 2131952010;
    public static int pl_grant_permission_desc = 2131952011;
    public static int pl_permission_desc = 2131952012;
    public static int play_on_phone = 2131952013;
    public static int play_queue = 2131952014;
    public static int popular = 2131952015;
    public static int popup_blocker = 2131952016;
    public static int privacy_policy = 2131952017;
    public static int project_id = 2131952018;
    public static int recording_finished_text = 2131952019;
    public static int recording_finished_title = 2131952020;
    public static int recording_started_text = 2131952021;
    public static int recording_started_title = 2131952022;
    public static int removed_tab_snackbar = 2131952023;
    public static int screen_mirroring = 2131952031;
    public static int search = 2131952032;
    public static int search_engine = 2131952033;
    public static int search_menu_title = 2131952034;
    public static int secstr2 = 2131952038;
    public static int select_a_local_document = 2131952039;
    public static int selectt = 2131952040;
    public static int send_feedback = 2131952041;
    public static int serach_history = 2131952042;
    public static int serach_msg = 2131952043;
    public static int settings = 2131952044;
    public static int share_with_frd = 2131952045;
    public static int share_with_your_friend = 2131952046;
    public static int share_your_thought = 2131952047;
    public static int soundcloud = 2131952050;
    public static int start = 2131952051;
    /**
     * start_mirroring (2131952052) and Start_Mirroring (2131951633) differ only in case but are
     * distinct fields; stop_mirroring has no uppercase counterpart here.
     */
    public static int start_mirroring = 2131952052;
    public static int status_bar_notification_info_overflow = 2131952053;
    public static int stop = 2131952054;
    public static int stop_mirroring = 2131952055;
    public static int str_clear = 2131952056;
    public static int tab_title = 2131952057;
    public static int thirdstr = 2131952058;
    public static int thirdstr2 = 2131952059;
    public static int tips_connect = 2131952060;
    public static int titel_overall_exp = 2131952061;
    public static int title_feedback = 2131952062;
    public static int title_share_more = 2131952063;
    public static int toggle_tab_switcher_menu_item = 2131952064;
    public static int tutorial = 2131952065;
    public static int twitch = 2131952066;
    public static int undo = 2131952067;
    public static int use_quick_feedbacks = 2131952068;
    public static int videos = 2131952069;
    public static int vimeo = 2131952070;
    public static int vol = 2131952071;
    /**
     * wi_fi_connected (2131952073) is distinct from Wi_Fi_Connected (2131951639), and 2131952072
     * is skipped after vol.
     */
    public static int wi_fi_connected = 2131952073;
    public static int wi_fi_disconnected = 2131952074;
    public static int wirelessly_mirror_your_phone_screen_on_tv_n_in_real_time = 2131952075;
    public static int yahoo = 2131952076;
    public static int yandex = 2131952077;
    /**
     * youtube (2131952078) differs from YouTube (2131951640), just as vimeo differs from Vimeo.
     */
    public static int youtube = 2131952078;
    /**
     * ytb_gaming closes the list at 2131952079, one above youtube, yet it is not the largest value
     * because _enter_playlist_name is higher.
     */
    public static int ytb_gaming = 2131952079;
}
