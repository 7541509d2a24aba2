/*
 * Runs the in-app web browser screen: an AdvancedWebView with back, forward, home and refresh
 * buttons, a row of site shortcuts, a search box and controls for casting to a TV. initView must
 * run first, because it binds every lateinit view, picks the start page from the intent extras,
 * builds the dialogs and the history adapter, and ends by calling bindViewModel to attach the
 * click handlers. The handler objects and BrowserWebClient receive the activity and call back into
 * its public methods such as backDisplay, forwardDisplay, homeDisplay and updateFoundVideosBar.
 * The connected device lives in the shared Constants.mTV, and the IConnectTV callbacks keep the
 * cast icon and mediaPlayer in step with it.
 */
package com.britevia.viewscreencast.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieSyncManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.sessions.LaunchSession
import com.britevia.viewscreencast.R
import com.britevia.viewscreencast.App
import com.britevia.viewscreencast.DrawableResources
import com.britevia.viewscreencast.LayoutRes
import com.britevia.viewscreencast.StringResourceIds
import com.britevia.viewscreencast.StyleResourceIds
import com.britevia.viewscreencast.ViewIdRes
import com.britevia.viewscreencast.base.BaseActivity
import com.britevia.viewscreencast.dao.IConnectTV
import com.britevia.viewscreencast.model.VideoWebModel
import com.britevia.viewscreencast.utils.BackClick
import com.britevia.viewscreencast.utils.BrowserDeviceListener
import com.britevia.viewscreencast.utils.BrowserWebClient
import com.britevia.viewscreencast.utils.BuzzVideoClick
import com.britevia.viewscreencast.utils.CastClick
import com.britevia.viewscreencast.utils.CloseWebClick
import com.britevia.viewscreencast.utils.Constants
import com.britevia.viewscreencast.utils.DataManager
import com.britevia.viewscreencast.utils.EspnClick
import com.britevia.viewscreencast.utils.FoxClick
import com.britevia.viewscreencast.utils.ForwardClick
import com.britevia.viewscreencast.utils.GoogleClick
import com.britevia.viewscreencast.utils.HelpClick
import com.britevia.viewscreencast.utils.HomeClick
import com.britevia.viewscreencast.utils.ImdbClick
import com.britevia.viewscreencast.utils.LivestreamClick
import com.britevia.viewscreencast.utils.MenuCastPhotoClick
import com.britevia.viewscreencast.utils.PrefsDataManager
import com.britevia.viewscreencast.utils.ShowCastResolutionClick
import com.britevia.viewscreencast.utils.SoundCloudClick
import com.britevia.viewscreencast.utils.TwitchClick
import com.britevia.viewscreencast.utils.VimeoClick
import com.britevia.viewscreencast.utils.YahooClick
import com.britevia.viewscreencast.utils.YoutubeClick
import com.britevia.viewscreencast.utils.YtbGamingClick
import com.britevia.viewscreencast.utils.bottom_sheet.TV_BottomSheetSelectResolutionWeb
import com.britevia.viewscreencast.utils.tap
import com.britevia.viewscreencast.view.adapter.LastVisitedAdapter
import com.britevia.viewscreencast.view.dialog.TV_DialogBlockerWebBrowserCast
import com.britevia.viewscreencast.view.dialog.TV_DialogExitBrowser
import com.britevia.viewscreencast.view.dialog.TV_DialogSearchEngineBrowser
import com.britevia.viewscreencast.view.popup_menu.PopupMenuMain
import com.britevia.viewscreencast.view.widget.AdvancedWebView

import java.util.ArrayList

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Open, so subclasses can override bindViewModel and disconnect_dialog. Implementing IConnectTV
 * lets the App instance created in initView report connect, disconnect and failure through
 * onConnect, onDisconnect and onFail.
 */
open class Browser_activity : BaseActivity(), IConnectTV {
    lateinit var ivMenuCastPhoto: ImageView
    lateinit var bottomSheetSelectResolutionWeb: TV_BottomSheetSelectResolutionWeb
    var qualityList = arrayOf("540p", "240p", "360p", "720p", "1080p")
    var thumbList = arrayOf("640", "940", "1280", "base")
    /**
     * Holds the key_screen extra, or the four-letter text "null" when the extra is absent.
     */
    var isIntentScreen = ""
    /**
     * Home page address. After initView it holds either the key_home_web extra or the Google
     * address, and backDisplay and homeDisplay reload it.
     */
    var valueWeb = ""
    /**
     * Search text passed in through key_home_search; it is empty when the extra is absent.
     */
    var valueSearch = ""
    lateinit var dialogExitBrowser: TV_DialogExitBrowser
    @JvmField
    var dialogSearchEngineBrowser: TV_DialogSearchEngineBrowser? = null
    lateinit var app: App
    lateinit var viewHorizontal: View

    lateinit var llToolbar: LinearLayout
    lateinit var searchView: SearchView
    lateinit var linearHeader: LinearLayout
    lateinit var rlTopToolbar: RelativeLayout
    lateinit var ivShowCast: ImageView
    lateinit var ivHideCast: ImageView
    lateinit var rlSearch: RelativeLayout
    lateinit var imgSearchDrawableLeft: ImageView
    lateinit var relayHome: RelativeLayout
    lateinit var ivHome: ImageView
    lateinit var rclLastVisited: RecyclerView
    lateinit var webView: AdvancedWebView
    @JvmField
    var listVideoWebModel: List<VideoWebModel> = ArrayList()
    val TAG = "Browser_activity"

    /**
     * Media capability of the connected device; set in showOrHideIconCast and onConnect, and
     * cleared in onDisconnect and onFail.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var launchSession: LaunchSession? = null
    lateinit var rlGrSearch: RelativeLayout
    lateinit var relayForward: RelativeLayout
    lateinit var progressLoadPage: ProgressBar
    lateinit var relayRefresh: RelativeLayout
    lateinit var ivForward: ImageView
    lateinit var linearForward: LinearLayout
    lateinit var ivRefresh: ImageView
    @JvmField
    var pageReload = false
    lateinit var linearRefresh: LinearLayout

    @JvmField
    var progressBar: ProgressBar? = null

    /**
     * Device picker dialog built by setDialogCast; hConnectToggle dereferences it with !!, so it
     * must not run before initView.
     */
    @JvmField
    var castDeviceDialog: BaseActivity.CastDeviceDialog? = null

    lateinit var imgHelp: ImageView
    lateinit var rlBackground: RelativeLayout
    lateinit var imgCloseDrawableRight: ImageView
    lateinit var defaultSSLSF: SSLSocketFactory
    lateinit var linearOption: LinearLayout
    lateinit var linearHome: LinearLayout
    lateinit var llContentMain: LinearLayout
    var popupMenuWeb: PopupMenuMain? = null
    lateinit var edtSearchVideo: EditText
    lateinit var relayCast: RelativeLayout
    lateinit var ivBack: ImageView

    lateinit var linearBack: LinearLayout
    lateinit var relayBack: RelativeLayout
    lateinit var linearYoutube: LinearLayout
    lateinit var linearVimeo: LinearLayout
    lateinit var linearBuzzVideo: LinearLayout
    lateinit var linearGoogle: LinearLayout
    lateinit var linearSoundCloud: LinearLayout
    lateinit var linearYahoo: LinearLayout
    lateinit var linearImdb: LinearLayout
    lateinit var linearTwitch: LinearLayout
    lateinit var linearFox: LinearLayout
    lateinit var linearLivestream: LinearLayout
    lateinit var linearEspn: LinearLayout
    lateinit var linearYtbGaming: LinearLayout
    lateinit var imgCast: ImageView
    lateinit var linearCast: LinearLayout
    lateinit var dataManager: DataManager
    lateinit var imgCloseWeb: ImageView
    lateinit var mInputMethodManager: InputMethodManager
    var dialogBlockerWebBrowserCast: TV_DialogBlockerWebBrowserCast? = null
    /**
     * Starts with an empty list in initView and receives entries through onLastVisitedLoaded.
     */
    lateinit var lastVisitedAdapter: LastVisitedAdapter
    private fun loadDataLastVisited() {
    }

    /**
     * Builds the device picker once: full width with content height, a transparent window
     * background so the layout draws its own shape, the shared window animation, and not
     * cancelable, so a back press or outside tap does not close it.
     */
    private fun setDialogCast() {
        castDeviceDialog = BaseActivity.CastDeviceDialog(this)
        castDeviceDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        castDeviceDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        castDeviceDialog!!.window!!.attributes.windowAnimations = StyleResourceIds.animation
        castDeviceDialog!!.setCancelable(false)
    }

    // Shows the cast button when videos were found on the page, hides it otherwise
    fun updateFoundVideosBar() {
        runOnUiThread(
            if (listVideoWebModel.size > 0 && !listVideoWebModel.isEmpty()) Runnable {
                // VISIBLE/GONE brings up ivShowCast and hides ivHideCast, and the expand_in
                // animation plays on the button that has just appeared.
                showOrHideCast(View.VISIBLE, View.GONE)
                ivShowCast.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.expand_in))
            } else Runnable { showOrHideCast(View.GONE, View.VISIBLE) }
        )
    }

    private fun showForward() {
        ivForward.isEnabled = true
        ivForward.setImageResource(DrawableResources.ic_back_web_cast_01)
    }

    private fun showHidePremium() {
    }

    /**
     * Picks the connected or disconnected cast icon. When connected it also refreshes mediaPlayer
     * from the device, but when disconnected it leaves mediaPlayer as it is.
     */
    private fun showOrHideIconCast() {
        val imgCastIcon: Int
        imgCastIcon = if (Constants.mTV != null && Constants.mTV!!.isConnected) {
            mediaPlayer = Constants.mTV!!.getCapability(MediaPlayer::class.java)
            DrawableResources.ic_cast_connect
        } else {
            DrawableResources.ic_cast_disconnect
        }
        imgCast.setImageResource(imgCastIcon)
    }

    /**
     * A single listener instance, so connectEnded and connectFailed remove the same object from
     * Constants.mTV.
     */
    val deviceListener: ConnectableDeviceListener = BrowserDeviceListener(this)

    /**
     * Steps back in the page history when possible. If there is no history and the web view is
     * visible, it dims the back icon, reloads valueWeb and hides the cast button. While the web
     * view is shown the method stops there; otherwise the main content is showing, so it clears
     * the history, view and cache and dims all four toolbar buttons. Exceptions are printed and
     * swallowed.
     */
    fun backDisplay() {
        Log.e(TAG, "Display: Back")
        try {
            if (webView.canGoBack()) {
                webView.goBack()
                if (webView.canGoForward()) {
                    showForward()
                }
                // Brings the web view to the front and hides the shortcut content after going
                // back.
                if (webView.isShown) {
                    showOrHideMain(View.VISIBLE, View.GONE)
                }
            } else {
                if (webView.isShown) {
                    hideBack()
                    webView.loadUrl(valueWeb)
                    showOrHideCast(View.GONE, View.VISIBLE)
                    if (webView.canGoForward()) {
                        showForward()
                    }
                }
            }
            if (webView.isShown) {
                return
            }
            webView.clearHistory()
            webView.clearView()
            webView.clearCache(true)
            hideBack()
            hideRefresh()
            hideForward()
            hideHome()
            showOrHideCast(View.GONE, View.VISIBLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches a handler object, each built around this activity, to every tappable view. It reads
     * lateinit views, so it must run after initView has bound them; initView calls it last.
     */
    open fun bindViewModel() {
        imgCloseWeb.tap(CloseWebClick(this))
        imgHelp.tap(HelpClick(this))
        imgCast.tap(CastClick(this))
        ivMenuCastPhoto.tap(MenuCastPhotoClick(this))
        linearBack.tap(BackClick(this))
        linearForward.tap(ForwardClick(this))
        linearHome.tap(HomeClick(this))
        ivRefresh.setOnClickListener {
            pageReload = true
            webView.reload()
        }
        loadDataLastVisited()
        linearYoutube.tap(YoutubeClick(this))
        linearVimeo.tap(VimeoClick(this))
        linearBuzzVideo.tap(BuzzVideoClick(this))
        linearGoogle.tap(GoogleClick(this))
        linearSoundCloud.tap(SoundCloudClick(this))
        linearYahoo.tap(YahooClick(this))
        linearImdb.tap(ImdbClick(this))
        linearTwitch.tap(TwitchClick(this))
        linearFox.tap(FoxClick(this))
        linearLivestream.tap(LivestreamClick(this))
        linearEspn.tap(EspnClick(this))
        linearYtbGaming.tap(YtbGamingClick(this))
        ivShowCast.tap(ShowCastResolutionClick(this))
        // BrowserWebClient receives this activity, so page events can reach methods such as
        // updateFoundVideosBar.
        webView.setWebViewClient(BrowserWebClient(this))
    }

    /**
     * Detaches deviceListener from the shared device and clears Constants.mTV, so later checks see
     * no connection.
     */
    fun connectEnded(device: ConnectableDevice?) {
        if (Constants.mTV != null) Constants.mTV!!.removeListener(deviceListener)
        Constants.mTV = null
    }

    /**
     * Logs the failing device's IP address when a device is given, then detaches the listener,
     * disconnects and clears the shared device.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.mTV != null) {
            if (Constants.mTV != null) Constants.mTV!!.removeListener(deviceListener)
            if (Constants.mTV != null) Constants.mTV!!.disconnect()
            Constants.mTV = null
        }
    }

    /**
     * Builds a new dialog on each call, showing the connected_to text followed by the device name.
     * Disconnect runs through a fresh CastDeviceDialog and shows a toast; Cancel only dismisses
     * the dialog.
     */
    open fun disconnect_dialog() {
        val dialog = Dialog(this)
        dialog.setContentView(LayoutRes.disconnect_dialog)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = StyleResourceIds.animation
        val tvDeviceName = dialog.findViewById<TextView>(ViewIdRes.tv_device_name)
        val connectedText = resources.getString(StringResourceIds.connected_to) + " " + BaseActivity.get_device_name()
        tvDeviceName.text = connectedText
        dialog.findViewById<View>(ViewIdRes.tv_disconnect).setOnClickListener {
            BaseActivity.CastDeviceDialog(this@Browser_activity).disconnectFromCastedDevice()
            Toast.makeText(this@Browser_activity, "Disconnected", Toast.LENGTH_SHORT).show()
        }
        dialog.findViewById<View>(ViewIdRes.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Steps forward when history allows and turns on back, refresh and home. It then expands the
     * search view and shows webView.url in it without submitting (false), and clearFocus keeps the
     * keyboard from staying open. showHome runs whether or not a forward step happened.
     */
    fun forwardDisplay() {
        Log.e(TAG, "Display: forwardDisplay")
        if (webView.canGoForward()) {
            try {
                webView.goForward()
                showBack()
                showRefresh()
                showHome()
                searchView.onActionViewExpanded()
                searchView.setQuery(webView.url, false)
                searchView.clearFocus()
                if (webView.isShown) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        showHome()
    }

    /**
     * Layout resource used for this screen.
     */
    override fun getLayoutId(): Int {
        return LayoutRes.activity_browser
    }

    /**
     * When the shared device is connected it offers to disconnect; otherwise it opens the device
     * picker built by setDialogCast.
     */
    fun hConnectToggle() {
        if (Constants.mTV != null && Constants.mTV!!.isConnected) {
            disconnect_dialog()
        } else {
            castDeviceDialog!!.show()
        }
    }

    /**
     * Only the image changes here; ivBack's enabled state is left as it is.
     */
    fun hideBack() {
        ivBack.setImageResource(DrawableResources.ic_back_web_cast_02)
    }

    fun hideForward() {
        ivForward.isEnabled = false
        ivForward.setImageResource(DrawableResources.ic_back_web_cast_02)
    }

    fun hideHome() {
        ivHome.isEnabled = false
        ivHome.setImageResource(DrawableResources.ic_home_web_cast_02)
    }

    fun hideRefresh() {
        ivRefresh.isEnabled = false
        ivRefresh.setImageResource(DrawableResources.ic_reload_cast_to_01)
    }

    /**
     * Returns to the start state. If the web view is visible it reloads valueWeb and hides the
     * cast button, then dims all four toolbar buttons, empties the search box without submitting,
     * and clears the history and view.
     */
    fun homeDisplay() {
        if (webView.isShown) {
            webView.loadUrl(valueWeb)
            showOrHideCast(View.GONE, View.VISIBLE)
        }
        hideHome()
        hideBack()
        hideForward()
        hideRefresh()
        searchView.onActionViewExpanded()
        searchView.setQuery("", false)
        searchView.clearFocus()
        webView.clearHistory()
        webView.clearView()
        loadDataLastVisited()
    }

    /**
     * The order matters: context is set first for the companion, views are bound before anything
     * reads them, and bindViewModel runs last because it uses those views.
     */
    override fun initView() {
        context = this
        dataManager = PrefsDataManager(this)
        webView = findViewById(ViewIdRes.web_view)
        edtSearchVideo = findViewById(ViewIdRes.edt_search_video)
        imgCast = findViewById(ViewIdRes.img_cast)
        imgCloseDrawableRight = findViewById(ViewIdRes.img_close_drawable_right)
        imgCloseWeb = findViewById(ViewIdRes.img_close_web)
        imgHelp = findViewById(ViewIdRes.img_help)
        imgSearchDrawableLeft = findViewById(ViewIdRes.img_search_drawable_left)
        ivRefresh = findViewById(ViewIdRes.iv_refresh)
        linearHeader = findViewById(ViewIdRes.linear_header)
        linearOption = findViewById(ViewIdRes.linear_option)
        llToolbar = findViewById(ViewIdRes.ll_toolbar)
        progressLoadPage = findViewById(ViewIdRes.progress_load_page)
        rlBackground = findViewById(ViewIdRes.rl_background)
        rlGrSearch = findViewById(ViewIdRes.rl_gr_search)
        rlSearch = findViewById(ViewIdRes.rl_search)
        rlTopToolbar = findViewById(ViewIdRes.rl_top_toolbar)
        searchView = findViewById(ViewIdRes.search_view)
        ivBack = findViewById(ViewIdRes.iv_back)
        ivForward = findViewById(ViewIdRes.iv_forward)
        ivHideCast = findViewById(ViewIdRes.iv_hide_cast)
        ivHome = findViewById(ViewIdRes.iv_home)
        ivMenuCastPhoto = findViewById(ViewIdRes.iv_menu_cast_photo)
        ivShowCast = findViewById(ViewIdRes.iv_show_cast)
        linearBack = findViewById(ViewIdRes.linear_back)
        linearCast = findViewById(ViewIdRes.linear_cast)
        linearForward = findViewById(ViewIdRes.linear_forward)
        linearHome = findViewById(ViewIdRes.linear_home)
        linearRefresh = findViewById(ViewIdRes.linear_refresh)
        relayBack = findViewById(ViewIdRes.relay_back)
        relayCast = findViewById(ViewIdRes.relay_cast)
        relayForward = findViewById(ViewIdRes.relay_forward)
        relayHome = findViewById(ViewIdRes.relay_home)
        relayRefresh = findViewById(ViewIdRes.relay_refresh)
        viewHorizontal = findViewById(ViewIdRes.view_horizontal)
        linearBuzzVideo = findViewById(ViewIdRes.linear_buzz_video)
        linearEspn = findViewById(ViewIdRes.linear_espn)
        linearFox = findViewById(ViewIdRes.linear_fox)
        linearGoogle = findViewById(ViewIdRes.linear_google)
        linearImdb = findViewById(ViewIdRes.linear_imdb)
        linearLivestream = findViewById(ViewIdRes.linear_livestream)
        linearSoundCloud = findViewById(ViewIdRes.linear_sound_cloud)
        linearTwitch = findViewById(ViewIdRes.linear_twitch)
        linearVimeo = findViewById(ViewIdRes.linear_vimeo)
        linearYahoo = findViewById(ViewIdRes.linear_yahoo)
        linearYoutube = findViewById(ViewIdRes.linear_youtube)
        linearYtbGaming = findViewById(ViewIdRes.linear_ytb_gaming)
        llContentMain = findViewById(ViewIdRes.ll_content_main)
        rclLastVisited = findViewById(ViewIdRes.rcl_last_visited)
        // Keeps the process-wide default HttpsURLConnection socket factory in defaultSSLSF.
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()
        // Search submissions, including the programmatic one below, go to BrowserSearchListener.
        searchView.setOnQueryTextListener(BrowserSearchListener(this))
        try {
            // getStringExtra gives null for a missing key, which is kept as the four-letter text
            // "null" (an empty text for the search, so no search opens the default page). The
            // checks below compare against that text, not against a Kotlin null.
            isIntentScreen = intent.getStringExtra("key_screen") ?: "null"
            valueWeb = intent.getStringExtra("key_home_web") ?: "null"
            valueSearch = intent.getStringExtra("key_home_search") ?: ""
            Log.e(TAG, "initView: $valueSearch")
            Log.e(TAG, "initView: $valueWeb")
            // Example: with no key_home_web and a key_home_search of "cats", setQuery("cats",
            // true) submits the search, and valueWeb becomes the Google address. With neither
            // extra set, Google is loaded directly. With key_home_web set, that page loads and
            // valueWeb keeps it.
            if (valueWeb != "null") {
                webView.loadUrl(valueWeb)
            } else {
                if (valueSearch.length == 0) {
                    webView.loadUrl("https://www.google.com/")
                } else {
                    searchView.setQuery(valueSearch, true)
                }
                valueWeb = "https://www.google.com/"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // createInstance must come before getInstance, which throws if no instance has been
        // created.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().startSync()
        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        rclLastVisited.setHasFixedSize(true)
        rclLastVisited.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and the click function gets the activity as both its context
        // and its owner.
        lastVisitedAdapter = LastVisitedAdapter(this, WebHistoryClickFunction(this, this), ArrayList())
        rclLastVisited.adapter = lastVisitedAdapter
        dialogExitBrowser = TV_DialogExitBrowser(this, true, BrowserExitDialogCallback(this))
        // A new App object is created only so this activity can be registered as its IConnectTV
        // callback.
        app = App()
        app.setOnConnectTV(this)
        setDialogCast()
        // Sets the cast icon to match any connection that already exists when the screen opens.
        showOrHideIconCast()
        showHidePremium()
        bindViewModel()
    }

    /**
     * Each request code is checked on its own. For 1111 a page load happens only on RESULT_OK with
     * data, and for 5555 any RESULT_OK re-runs showHidePremium.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK && data != null) {
                webView.loadUrl("")
            }
        }
        if (requestCode == 5555) {
            if (resultCode == RESULT_OK) {
                showHidePremium()
            }
        }
    }

    /**
     * super is not called, so the back key never closes the screen by itself; it only opens the
     * exit dialog, and any exception while showing it is printed and swallowed.
     */
    override fun onBackPressed() {
        try {
            dialogExitBrowser.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCastEnded() {}
    override fun onCastStarted() {}
    /**
     * The safe call leaves mediaPlayer null when there is no shared device, and the toast appears
     * only if the device reports that it is connected.
     */
    override fun onConnect() {
        try {
            imgCast.setImageResource(DrawableResources.ic_cast_connect)
            mediaPlayer = Constants.mTV?.getCapability(MediaPlayer::class.java)
            if (Constants.mTV != null && Constants.mTV!!.isConnected) Toast.makeText(this, getString(StringResourceIds.connected), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the icon and drops the capability, so nothing keeps using a device that has gone
     * away.
     */
    override fun onDisconnect() {
        imgCast.setImageResource(DrawableResources.ic_cast_disconnect)
        mediaPlayer = null
    }

    override fun onFail() {
        imgCast.setImageResource(DrawableResources.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(StringResourceIds.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Re-checks the connection each time the screen returns, since it may have changed while
     * another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        showOrHideIconCast()
    }

    fun showBack() {
        ivBack.setImageResource(DrawableResources.ic_back_web_cast_01)
    }

    fun showHome() {
        ivHome.isEnabled = true
        ivHome.setImageResource(DrawableResources.ic_home_web_cast_01)
    }

    /**
     * Callers pass opposite pairs: (VISIBLE, GONE) shows the cast button, and (GONE, VISIBLE)
     * shows ivHideCast in its place.
     */
    fun showOrHideCast(showVisibility: Int, hideVisibility: Int) {
        ivShowCast.visibility = showVisibility
        ivHideCast.visibility = hideVisibility
    }

    /**
     * Switches between the page view and the shortcut content, for example (VISIBLE, GONE) after
     * going back.
     */
    fun showOrHideMain(webVisibility: Int, contentVisibility: Int) {
        webView.visibility = webVisibility
        llContentMain.visibility = contentVisibility
    }

    fun showRefresh() {
        ivRefresh.isEnabled = true
        ivRefresh.setImageResource(DrawableResources.ic_reload_cast_to_02)
    }

    companion object {
        /**
         * Assigned at the start of initView; reading it before any Browser_activity has run
         * initView throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        // Fills the last visited list with the loaded entries
        fun onLastVisitedLoaded(activity: Browser_activity, list: List<VideoWebModel>) {
            activity.lastVisitedAdapter.addList(list)
        }
    }
}
