/*
 * Holds the app's string keys, site names, home page URLs and request codes in one singleton,
 * together with mutable process-wide fields and small helpers for networking, services and locale.
 * The network helpers read the packed Wi-Fi address int from WifiManager. getPathLocal builds on
 * formatIpAddress and DEFAULT_SERVER_PORT to form a local HTTP base URL. Each var here is a plain
 * field shared by every caller in the process. setLanguage changes only the resources of the
 * context passed to it.
 */
package com.britevia.viewscreencast.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.connectsdk.device.ConnectableDevice
import java.util.Locale

object Constants {

    const val REQUEST_TIMEOUT: Long = 30L
    val PRODUCT_ID_YEAR: String = "casttv.yearly.sub"
    val PRODUCT_ID_MONTH: String = "casttv.monthly.sub"
    const val REQUEST_SUB: Int = 5555


    const val BASE_URL = "https://api.github.com/"
    const val EMPTY = ""
    const val BOOKMARKS_MODEL = "history model"
    const val REQUEST_BOOKMARKS = 1111
    const val KEY_LANGUAGE = "key_language"
    const val KEY_SEARCH_DEVICE = "key_search_device"
    const val KEY_INTENT_TUTOR = "key_intent_tutorial"
    const val KEY_TUTOR = "key_tutorial"
    const val KEY_MAIN_FRAGMENT = "key_main_fragment"
    const val KEY_AUDIO_FRAGMENT = "key_audio_fragment"
    const val KEY_VIDEO_FRAGMENT = "key_video_fragment"
    const val KEY_IMAGE_FRAGMENT = "key_image_fragment"

    const val KEY_MAIN_ACT = "key_main"
    const val KEY_WEB_CAST_ACT = "key_web_cast"
    const val KEY_MAIN_NEW = "key_main_new"
    const val KEY_MORE_FRAG = "key_more_frag"
    const val KEY_SUB = "key_sub"


    const val KEY_HOME_Search = "key_home_search"
    const val KEY_HOME_WEB = "key_home_web"
    const val KEY_HOME_ONE_ACT = "key_home_one"
    const val KEY_HOME_TWO_ACT = "key_home_two"
    const val KEY_SCREEN = "key_screen"
    const val KEY_SPLASH = "key_splash"
    const val CAST_WEB = "cast web"
    const val NOT_CAST_WEB = "not cast web"
    const val YOUTUBE = "youtube"
    const val GOOGLE = "google"
    const val BUZZ_VIDEO = "buzzvideo"
    const val TWITCH = "twitch"
    const val LIVESTREAM = "livestream"
    const val VIMEO = "vimeo"


    const val YAHOO = "yahoo"
    const val IMDB = "imdb"
    const val FOX = "fox"
    const val ESPN = "espn"
    const val YTB_GAMING = "ytbgaming"
    const val SOUNDCLOUD = "soundcloud"

    const val KEY_HOME_YOUTUBE = "https://www.youtube.com/"
    const val KEY_HOME_GOOGLE = "https://www.google.com/"
    const val KEY_HOME_BUZZ_VIDEO = "https://www.buzzvideos.com/"
    /**
     * KEY_HOME_MORE points to the same address as KEY_HOME_GOOGLE.
     */
    const val KEY_HOME_MORE = "https://www.google.com/"
    const val KEY_HOME_TWITCH = "https://www.twitch.tv/"
    const val KEY_HOME_LIVESTREAM = "https://livestream.com/"
    const val KEY_HOME_VIMEO = "https://vimeo.com/watch"


    const val KEY_HOME_YAHOO = "https://www.yahoo.com/"
    const val KEY_HOME_IMDB = "https://www.imdb.com/"
    const val KEY_HOME_FOX = "https://www.fox.com/"
    const val KEY_HOME_ESPN = "https://www.espn.com/"
    const val KEY_HOME_SOUND_CLOUD = "https://soundcloud.com/"
    const val INTENT_LIST_IMAGE = "intent list image"
    const val INTENT_LIST_VIDEO = "intent list video"
    const val INTENT_IMAGE_MODEL = "intent image model"
    const val INTENT_ITEM_PLAYLIST = "intent item playlist"
    const val BUNDLE_LIST_VIDEO_PLAY_ON_PHONE = "bundle list video play on phone"
    const val BUNDLE_VIDEO_PLAY_ON_PHONE = "bundle video play on phone"

    const val INTENT_BUNDLE_ACTIVITY = "intent bundle activity"
    const val INTENT_BUNDLE_PHOTO = "intent bundle photo"
    const val INTENT_BUNDLE_VIDEO = "intent bundle video"
    const val INTENT_BUNDLE_MIME = "intent bundle mime"
    const val INTENT_BUNDLE_PHOTO_DATE_CREATED = "intent bundle photo date created"
    const val INTENT_BUNDLE_PHOTO_NAME = "intent bundle photo name"
    const val INTENT_BUNDLE_PHOTO_DATA_TYPE = "intent bundle photo type"
    const val INTENT_BUNDLE_PHOTO_PATH = "intent bundle photo path"

    const val INTENT_BUNDLE_PHOTO_SELECT = "intent bundle photo select"
   const val INTENT_BUNDLE_VIDEO_SELECT = "intent bundle video select"

    const val REPLACE_ACT_A_TO_B = "REPLACE ACT A TO B"

    /**
     * The value starts with a space, so a sender and a reader only match when both use this
     * constant rather than a retyped copy of the text.
     */
    const val INTENT_BUNDLE_VIDEO_PATH = " intent bundle video path"

    /**
     * Shared reference to the current ConnectableDevice; null means none is set.
     */
    var mTV: ConnectableDevice? = null


    var MODE_PLAY_LIST = 1
    var checkFragmentShow: Int = 1
    var checkSearchMain: Boolean = false

    const val CHANNEL_ID = "cast_tv_service"
    const val CHANNEL_NAME = "cast tv service"


    var isShowConnect:Int = 1

    /**
     * Returns a port from 1025 to 8888 inclusive, drawn afresh on every call.
     */
    fun randomPort(): Int {
        val port: Int = (1025..8888).random()
        return port
    }

    var isShowPermission: Boolean = false


    /**
     * Formats the packed address with its lowest byte first, so 0x0501A8C0 becomes 192.168.1.5.
     */
    private fun intToIpAddr(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    /**
     * Default port for getPathLocal; it is read at each call, so changing it alters the URLs built
     * afterwards.
     */
    var DEFAULT_SERVER_PORT = 54613

    /**
     * Uses the platform formatter on the same packed int that intToIpAddr takes, so both give the
     * same dotted text; an int of 0 yields 0.0.0.0.
     */
    fun formatIpAddress(context: Context): String? {
        val wifiManager: WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress: Int = wifiManager.connectionInfo.ipAddress
        return Formatter.formatIpAddress(ipAddress)
    }

    /**
     * Gives the same result as formatIpAddress, but builds it through intToIpAddr.
     */
    fun getLocalIpStr(context: Context): String? {
        val wifiManager: WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress: Int = wifiManager.connectionInfo.ipAddress
        return intToIpAddr(ipAddress)
    }

    fun getPathLocal(context: Context, port: Int? = DEFAULT_SERVER_PORT):String{
       return "http://${formatIpAddress(context)}:$port/"
    }

    /**
     * Returns true when any network reported as WIFI or MOBILE is connected; connected networks of
     * any other type are not counted.
     */
    fun haveNetworkConnection(context: Context): Boolean {
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        for (info in cm.allNetworkInfo) {
            if (info.typeName.equals("WIFI", ignoreCase = true) && info.isConnected) {
                haveConnectedWifi = true
            }
            if (info.typeName.equals("MOBILE", ignoreCase = true) && info.isConnected) {
                haveConnectedMobile = true
            }
        }
        return haveConnectedWifi || haveConnectedMobile
    }


    /**
     * Compares the fully qualified class name with each running service listed by ActivityManager,
     * with no cap on the list size; returns false when none match.
     */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }





    /**
     * These mutable fields start with the values shown, and every reader sees whatever was written
     * last.
     */
    var serviceId: String? = null

    var remoteLanguage: Boolean = true

    var verMain: String = "v1"

    var remoteSub: Boolean = true

    var showScreenSub: String = "off"

    var verSub: String = "v0"


    /**
     * Builds a new Configuration holding only the given locale, for example "fr", and applies it
     * to the resources of the context passed in.
     */
    fun setLanguage(context: Context, language: String) {
        val locale = Locale(language)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

}
