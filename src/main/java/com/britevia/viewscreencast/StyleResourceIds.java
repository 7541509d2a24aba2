/*
 * Holds named int ids, one per style entry, as public static non-final fields that callers read
 * and pass on. Names are in ASCII order with uppercase first, and values rise with them.
 */
package com.britevia.viewscreencast;

public final class StyleResourceIds {
    private StyleResourceIds() {
    }

    public static int AppCompatAlertDialogStyle = 2132017161;
    public static int BaseDialog = 2132017434;
    public static int SearchViewStyle = 2132017496;
    public static int ShapeAppearanceOverlay_Nav = 2132017556;
    public static int Theme_RemoveSplashScreenTheme = 2132017864;
    public static int Theme_SmartView = 2132017865;
    public static int TransparentBottomSheetDialogTheme = 2132017979;
    /**
     * animation through font_regular run consecutively from 2132018356 to 2132018360.
     */
    public static int animation = 2132018356;
    public static int dialog_style = 2132018357;
    public static int exitdialog_style = 2132018358;
    public static int font_bold = 2132018359;
    public static int font_regular = 2132018360;
}
