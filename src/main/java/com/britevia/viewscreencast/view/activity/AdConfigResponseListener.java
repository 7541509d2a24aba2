/*
 * Copies ad settings from a Volley JSON response into the splash activity's addPrefs store, then
 * creates an AppOpenManager for the application. Most IDs and counters come from top-level keys,
 * and the four adb_* IDs come from the nested extraFields object. A missing key, or an extraFields
 * that is not an object, throws JSONException, which is logged. Values stored before the failing
 * key stay written, and the AppOpenManager is not created.
 */
package com.britevia.viewscreencast.view.activity;

import android.util.Log;

import com.android.volley.Response;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.admodule.AppOpenManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigResponseListener implements Response.Listener<JSONObject> {
    final SpleshScreen activity;

    public AdConfigResponseListener(SpleshScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String responseText = response.toString();
            // The response is rebuilt from its serialized text, so every read below uses this
            // separate JSONObject.
            JSONObject adObject = new JSONObject(responseText);
            activity.addPrefs.setFBbannerId(adObject.getString("fbBannerId"));
            activity.addPrefs.setFBinterId(adObject.getString("fbInterstialId"));
            activity.addPrefs.setFBnativeId(adObject.getString("fbNativeId"));
            activity.addPrefs.setFBnativeBannerId(adObject.getString("fbNativeBannerId"));
            activity.addPrefs.setsecAdmNativeId(adObject.getString("secNativeId"));
            activity.addPrefs.setSecAdmInterId(adObject.getString("secInterstialId"));
            JSONObject extraFields = adObject.getJSONObject("extraFields");
            activity.addPrefs.setAdmBannerId(extraFields.getString("adb_banner"));
            activity.addPrefs.setAdmAppOpenId(extraFields.getString("adb_open"));
            activity.addPrefs.setAdmNativeId(extraFields.getString("adb_native"));
            activity.addPrefs.setAdmInterId(extraFields.getString("adb_inter"));
            // The count is read with getString and parsed to an int, so the text "3" is stored as
            // 3.
            activity.addPrefs.setAdmShowclick(Integer.parseInt(adObject.getString("afterClick")));
            activity.addPrefs.setExitad(adObject.getString("exitNative"));
            activity.addPrefs.setNativeAdmShowclick(Integer.parseInt(adObject.getString("afterClickNative")));
            activity.addPrefs.setAlternative(Integer.parseInt(adObject.getString("fbAdmobAlter")));
            activity.addPrefs.setButtonColor(adObject.getString("addButtonColor"));
            // This is only reached when every read and setter above succeeded, because any
            // exception jumps to the catch.
            new AppOpenManager(App.getInstance());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("admdfdjkdfj22", "onResponse: " + e.getMessage());
        }
    }
}
