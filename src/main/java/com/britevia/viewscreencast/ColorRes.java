/*
 * Plain table of named ints with no behavior. No field is final, so none is a compile-time
 * constant. Other classes read each value when their code runs instead of copying it when
 * compiled, and none of these names can serve as a switch case label or an annotation argument.
 */
package com.britevia.viewscreencast;

/**
 * Holder of int constants that other code reads by field name. The private constructor below means
 * it is only used through its statics.
 */
public final class ColorRes {
    /**
     * Fields are public and not final, so any class can reassign a value at run time. Every later
     * read then gets the new number.
     */
    public static int audio_folder_background = 2131099678;
    /**
     * Values rise in the same order as the field names sorted by character code, from
     * audio_folder_background up to whiteBlur. No two values are equal, so a value matches at most
     * one name.
     */
    public static int black = 2131099683;
    public static int cast_expanded_controller_background_color = 2131099705;
    public static int cast_expanded_controller_progress_text_color = 2131099708;
    public static int cast_expanded_controller_text_color = 2131099710;
    public static int colorAccent = 2131099725;
    public static int colorAds = 2131099726;
    public static int colorGrayAds = 2131099727;
    public static int colorPrimary = 2131099728;
    public static int colorPrimaryDark = 2131099729;
    public static int colorWhite = 2131099730;
    public static int color_14C8F4 = 2131099731;
    public static int color_1C1B1F_blocker = 2131099732;
    public static int color_1C1B1F_exit_browser = 2131099733;
    public static int color_1C1D1E = 2131099734;
    public static int color_1C1D1E_20_web_cast = 2131099735;
    public static int color_1C1D1E_60_blocker = 2131099736;
    public static int color_1C1D1E_60_web_history = 2131099737;
    public static int color_1C1D1E_blocker = 2131099738;
    public static int color_1C1D1E_web_cast = 2131099739;
    public static int color_1C1D1E_web_history = 2131099740;
    public static int color_323232 = 2131099741;
    public static int color_4D019D = 2131099742;
    public static int color_989898 = 2131099743;
    public static int color_DECCED = 2131099744;
    public static int color_F16454 = 2131099745;
    public static int color_F5F5F5 = 2131099746;
    public static int color_FEFEFE = 2131099747;
    /**
     * Several names look alike but hold different numbers: color_main and main_color, white,
     * colorWhite and gntWhite, black and gntBlack. Code must use the exact name it means.
     */
    public static int color_main = 2131099748;
    public static int color_stroke = 2131099749;
    public static int colorindicator = 2131099750;
    /**
     * start and end are separate constants with different values. Using one in place of the other
     * changes what is looked up.
     */
    public static int end = 2131099804;
    /**
     * The gnt-prefixed constants form one named group next to the others. Renaming one breaks
     * every reference by that name.
     */
    public static int gntAdGreen = 2131099810;
    public static int gntBlack = 2131099811;
    public static int gntBlue = 2131099812;
    public static int gntGray = 2131099813;
    public static int gntGreen = 2131099814;
    public static int gntOutline = 2131099815;
    public static int gntRed = 2131099816;
    public static int gntTestBackgroundColor = 2131099817;
    public static int gntTestBackgroundColor2 = 2131099818;
    public static int gntWhite = 2131099819;
    public static int gray_1 = 2131099831;
    public static int headerbg = 2131099832;
    public static int headertext = 2131099833;
    public static int highlighted_text_material_dark = 2131099834;
    public static int highlighted_text_material_light = 2131099835;
    public static int ic_launcher_background = 2131099836;
    public static int lightTransparent = 2131099837;
    public static int main_color = 2131100250;
    public static int main_text = 2131100251;
    public static int playlist_background = 2131100491;
    public static int purple_200 = 2131100500;
    public static int purple_500 = 2131100501;
    public static int purple_700 = 2131100502;
    public static int secondary_text = 2131100506;
    public static int start = 2131100511;
    public static int stockeCard = 2131100512;
    public static int teal_200 = 2131100534;
    public static int teal_700 = 2131100535;
    public static int textColor = 2131100536;
    public static int thumb_color = 2131100537;
    public static int track_color = 2131100540;
    public static int transparent = 2131100541;
    public static int white = 2131100542;
    public static int whiteBlur = 2131100543;

    /**
     * Private, so no instance is ever made.
     */
    private ColorRes() {
    }
}
