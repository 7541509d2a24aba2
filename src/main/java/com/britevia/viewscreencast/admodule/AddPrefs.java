/*
 * Keeps ad-unit IDs, ad display switches and update or package settings in one private
 * SharedPreferences file named "USER PREFS", with a getter and a setter for each key. The
 * constructor opens the file and takes one Editor that every setter reuses. Each setter puts one
 * value and commits it at once, so any AddPrefs instance created afterwards reads the new value.
 * When a key is missing, each getter returns its own fixed default, so callers can only tell an
 * unset value by comparing it with that default.
 */
package com.britevia.viewscreencast.admodule;

import android.content.Context;
import android.content.SharedPreferences;

public final class AddPrefs {
    /**
     * Key for the first-run flag; it is a public non-final field, so reassigning it on an instance
     * moves both getisFirstTime and setisFirstTime to another key.
     */
    public String isFirstTime = "isFirstTime";
    public SharedPreferences prefs;
    /**
     * One editor is created in the constructor and shared by all setters; because each setter
     * commits right after its put, no change is left pending between calls.
     */
    public SharedPreferences.Editor editor;

    public AddPrefs(Context context) {
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns true until setisFirstTime has stored a value, because true is the default for a
     * missing key.
     */
    public boolean getisFirstTime() {
        return prefs.getBoolean(isFirstTime, true);
    }

    public void setisFirstTime(boolean b) {
        // commit() writes synchronously before returning; its boolean result is not used by any
        // setter here.
        editor.putBoolean(isFirstTime, b).commit();
    }

    /**
     * The AdMob native, banner and interstitial getters share one fallback value; the second
     * native and interstitial keys differ only by a "2" suffix and go with the sec/Sec accessors.
     */
    public String getAdmNativeId() {
        return prefs.getString("admnativeid", "ca");
    }

    public void setAdmNativeId(String s) {
        editor.putString("admnativeid", s).commit();
    }

    public String getsecAdmNativeId() {
        return prefs.getString("admnativeid2", "ca");
    }

    public void setsecAdmNativeId(String s) {
        editor.putString("admnativeid2", s).commit();
    }


    public String getAdmBannerId() {
        return prefs.getString("admbannerid", "ca");
    }

    public void setAdmBannerId(String s) {
        editor.putString("admbannerid", s).commit();
    }

    public String getAdmInterId() {
        return prefs.getString("adminterid", "ca");
    }

    public void setAdmInterId(String s) {
        editor.putString("adminterid", s).commit();
    }

    public String getSecAdmInterId() {
        return prefs.getString("adminterid2", "ca");
    }

    public void setSecAdmInterId(String s) {
        editor.putString("adminterid2", s).commit();
    }

    public String getAdmAppOpenId() {
        // Unlike the other AdMob IDs, the app-open ID defaults to an empty string when unset.
        return prefs.getString("admappid", "");
    }

    public void setAdmAppOpenId(String s) {
        editor.putString("admappid", s).commit();
    }

    public String getFBnativeId() {
        return prefs.getString("fbnativeid", "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_I");
    }

    public void setFBnativeId(String s) {
        editor.putString("fbnativeid", s).commit();
    }

    public String getFBnativeBannerId() {
        return prefs.getString("fbnativebannerid", "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_I");
    }

    public void setFBnativeBannerId(String s) {
        editor.putString("fbnativebannerid", s).commit();
    }

    public String getFBbannerId() {
        return prefs.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");
    }

    public void setFBbannerId(String s) {
        editor.putString("fbbannerid", s).commit();
    }

    public String getFBinterId() {
        return prefs.getString("fbinterid", "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_I");
    }

    public void setFBinterId(String s) {
        editor.putString("fbinterid", s).commit();
    }

    public boolean getUpdatebul() {
        return prefs.getBoolean("updatebul", false);
    }

    public void setUpdatebul(boolean b) {
        editor.putBoolean("updatebul", b).commit();
    }

    public int getUpdateversionnum() {
        // Defaults to 21 when no version number has been stored.
        return prefs.getInt("Updateversionnum", 21);
    }

    public void setUpdateversionnum(int b) {
        editor.putInt("Updateversionnum", b).commit();
    }

    public boolean getRemovepackbul() {
        // Stored under "getremovepckg", so renaming this key means changing both this getter and
        // setRemovepackbul.
        return prefs.getBoolean("getremovepckg", false);
    }

    public void setRemovepackbul(boolean b) {
        editor.putBoolean("getremovepckg", b).commit();
    }

    public String getRmpackgename() {
        return prefs.getString("packgname", "com.android");
    }

    public void setRmpackgename(String b) {
        editor.putString("packgname", b).commit();
    }

    public String getExitad() {
        return prefs.getString("Exitad", "1");
    }

    public void setExitad(String b) {
        editor.putString("Exitad", b).commit();
    }

    /**
     * getexitnnum and setexitnum are spelled differently but both use the "exitnnum" key.
     */
    public int getexitnnum() {
        return prefs.getInt("exitnnum", 1);
    }

    public void setexitnum(int b) {
        editor.putInt("exitnnum", b).commit();
    }

    /**
     * getAlternativ and setAlternative share the "Alternativ" key despite their different names.
     */
    public int getAlternativ() {
        return prefs.getInt("Alternativ", 1);
    }

    public void setAlternative(int b) {
        editor.putInt("Alternativ", b).commit();
    }

    public int getAdmShowclick() {
        return prefs.getInt("AdmShowclick", 1);
    }

    public void setAdmShowclick(int b) {
        editor.putInt("AdmShowclick", b).commit();
    }

    public String getCustomInterstial() {
        return prefs.getString("CustomInterstial", "1");
    }

    public void setCustomInterstial(String b) {
        editor.putString("CustomInterstial", b).commit();
    }

    public int getNativeAdmShowclick() {
        return prefs.getInt("NativeAdmShowclick", 1);
    }

    public void setNativeAdmShowclick(int b) {
        editor.putInt("NativeAdmShowclick", b).commit();
    }

    /**
     * Defaults to 0, while every other int setting here except the version number defaults to 1.
     */
    public int getFbbannerOrnot() {
        return prefs.getInt("FbbannerOrnot", 0);
    }

    public void setFbbannerOrnot(int b) {
        editor.putInt("FbbannerOrnot", b).commit();
    }

    public int getAdsShowHidden() {
        return prefs.getInt("AdsShowHidden", 1);
    }

    public void setAdsShowHidden(int b) {
        editor.putInt("AdsShowHidden", b).commit();
    }

    public int getNativequreka() {
        return prefs.getInt("Nativequreka", 1);
    }

    public void setNativequreka(int b) {
        editor.putInt("Nativequreka", b).commit();
    }

    public String getButtonColor() {
        // The default is a #RRGGBB string; TemplateNativeAdListener passes this value to
        // Color.parseColor, so setButtonColor must be given a format that method accepts.
        return prefs.getString("addButtonColor", "#2F9E33");
    }

    public void setButtonColor(String b) {
        editor.putString("addButtonColor", b).commit();
    }
}
