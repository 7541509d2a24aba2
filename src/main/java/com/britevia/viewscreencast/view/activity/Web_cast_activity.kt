/*
 * Runs a screen-mirroring control screen. It starts an MJPEG server thread, binds to the
 * ScreenRecorder service and shows an http address built from the Wi-Fi IP and MjpegServer.port.
 * Tapping start opens DialogWarningCast, and confirming asks the system for screen-capture
 * consent. A granted result is handed to the recording binder before the service is started, and a
 * tap during recording stops it through the binder. The binder, service Intent, server thread and
 * views live in the companion object, so they outlast one activity instance and the nested
 * ActivityBinder can reach them.
 */
package com.britevia.viewscreencast.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.facebook.shimmer.ShimmerFrameLayout
import com.britevia.viewscreencast.R
import com.britevia.viewscreencast.base.BaseActivity
import com.britevia.viewscreencast.server.MjpegServer
import com.britevia.viewscreencast.server.ScreenRecorder
import com.britevia.viewscreencast.server.ScreenRecorder.RecordingBinder
import com.britevia.viewscreencast.utils.tap
import com.britevia.viewscreencast.view.dialog.DialogWarningCast

import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder

class Web_cast_activity : BaseActivity() {
    /**
     * initView picks its confirm action from the recording state, and both choices end in a
     * screen-capture request.
     */
    var dialogWarning: DialogWarningCast? = null
    var mjpegServer: MjpegServer? = null

    private lateinit var shimmer_view_container1: ShimmerFrameLayout

    override fun initView() {
        tv_start = findViewById<TextView>(R.id.tv_start)
        tv_ip = findViewById<TextView>(R.id.tv_ip)!!
        ivCopy = findViewById<ImageView>(R.id.ivCopy)!!
        ivBack = findViewById<ImageView>(R.id.ivBack)!!

        tv_start!!.setOnClickListener { toggleMirroring(it) }
        // Binding also stores serviceIntent, which doStartService later reuses, so this must run
        // before any start.
        doBindService()
        mjpegServer = MjpegServer()
        // onResume wraps the same mjpegServer in a new Thread if this one has ended.
        serverThread = Thread(mjpegServer)
        serverThread!!.start()
        var checkStart = true
        // recordingBinder is a companion field, so with no ScreenRecorder instance it keeps
        // whatever an earlier activity left there.
        if (ScreenRecorder.getInstance() != null) recordingBinder =
            ScreenRecorder.getInstance().recordingBinder as RecordingBinder
        tv_ip.text = "http://" + getWifiIpAddress(this) + ":" + MjpegServer.port
        // The stop state is shown only when a binder exists and reports isStarted; otherwise
        // copying is blocked by a toast until recording begins.
        checkStart = recordingBinder != null && recordingBinder!!.isStarted
        if (checkStart) {
            tv_start!!.text = resources.getString(R.string.stop_mirroring)
            ivCopy.setOnClickListener {
                copyIpAddress(it)
            }
            dialogWarning = DialogWarningCast(this) {requestScreenCapture()}

            tv_start!!.setOnClickListener {
                toggleMirroring(it)
            }

            ivBack.tap { finishOnBackClick(it) }
        } else {
            tv_start!!.text = resources.getString(R.string.start_mirroring)
            ivCopy.setOnClickListener { Toast.makeText(this, "Please Running Mirroring First", Toast.LENGTH_SHORT).show() }
            dialogWarning = DialogWarningCast(this) { onDialogConfirmed() }

            tv_start!!.setOnClickListener { toggleMirroring(it) }
            ivBack.tap { finishOnDismissClick(it) }
        }

    }

    fun toggleMirroring(view: View?) {
        // While recording, a tap stops the service and returns without changing tv_start's text;
        // otherwise the warning dialog opens.
        if (recordingBinder != null && recordingBinder!!.isStarted) {
            Toast.makeText(this, getString(R.string.stop_mirroring), Toast.LENGTH_SHORT).show()
            if (recordingBinder != null) recordingBinder!!.stopService()
            return
        }
        dialogWarning?.showDialog()
    }


    fun requestScreenCapture() {
        dialogWarning?.dismissDialog()
        Toast.makeText(this, getString(R.string.start_mirroring), Toast.LENGTH_SHORT).show()
        projectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The user's answer arrives in onActivityResult under REQUEST_RECORD.
        startActivityForResult(
            projectionManager!!.createScreenCaptureIntent(),
            REQUEST_RECORD
        )
    }

    fun onDialogConfirmed() {
        dialogWarning?.dismissDialog()
        Toast.makeText(this, getString(R.string.start_mirroring), Toast.LENGTH_SHORT).show()
        projectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(
            projectionManager!!.createScreenCaptureIntent(),
            REQUEST_RECORD
        )
    }

    fun finishOnBackClick(view: View?) {
        finish()
    }

    fun finishOnDismissClick(view: View?) {
        finish()
    }

    private fun copyIpAddress(view: View?) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", tv_ip.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "copied_text", Toast.LENGTH_SHORT).show()
    }

    fun doBindService() {
        Log.e("Tag", "doBindService: ")
        bindService(
            Intent(this, ScreenRecorder::class.java).also {
                serviceIntent = it
            }, mConnection,
            BIND_AUTO_CREATE
        )
    }

    fun doStartService(resultCode: Int, data: Intent?) {
        Log.e("TAG", "doStartService: $resultCode")
        Log.e("TAG", "doStartService: $data")
        // The capture result reaches the binder before the service starts; with a null binder both
        // calls are skipped but the service still starts.
        if (recordingBinder != null) recordingBinder!!.setPreStart(resultCode, data)
        if (recordingBinder != null) recordingBinder!!.setStart()
        val SDK_INT = Build.VERSION.SDK_INT
        Log.e("Tag", "service: startForegroundService")
        // From Android O on, startForegroundService is needed, and the service must then call
        // startForeground soon.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    fun doUnbindService() {
        Log.e("Tag", "doUnbindService: ")
        unbindService(mConnection)
    }

    // Converts the int address from WifiManager into its dotted string form
    fun getIpAddress(intAddress: Int): String? {
        var intAddress = intAddress
        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            intAddress = Integer.reverseBytes(intAddress)
        }
        try {
            // That Int is negative and toLong keeps the sign, so toByteArray gives C0 A8 01 05. An
            // address of 0 gives one byte, which getByAddress rejects, so the result is null.
            val byteAddress = BigInteger.valueOf(intAddress.toLong()).toByteArray()
            return InetAddress.getByAddress(byteAddress).hostAddress
        } catch (e: UnknownHostException) {
            return null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_cast
    }

    fun getWifiIpAddress(context: Context): String? {
        val manager =
            context.getSystemService(WIFI_SERVICE) as WifiManager
        return getIpAddress(manager.connectionInfo.ipAddress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only granted consent for REQUEST_RECORD counts, and only with a binder that isn't
        // already recording; otherwise the UI stays unchanged.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK) {
            if (recordingBinder != null && !recordingBinder!!.isStarted) {
                doStartService(resultCode, data)
                tv_start!!.text = resources.getString(R.string.stop_mirroring)
                ivCopy.setOnClickListener { copyIpAddress(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call made in initView.
        doUnbindService()
    }

    override fun onResume() {
        super.onResume()
        // A finished Thread can't be restarted, so a new one wraps the same Runnable.
        if (serverThread != null && !serverThread!!.isAlive) {
            serverThread = Thread(mjpegServer)
            serverThread!!.start()
        }
    }

    private val mConnection: ServiceConnection = WebCastServiceConnection(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCastStarted() {


    }

    override fun onCastEnded() {


    }

    companion object {
        private var projectionManager: MediaProjectionManager? = null
        var serviceIntent: Intent? = null
        /**
         * Request code matched in onActivityResult to recognise the capture-consent result.
         */
        private const val REQUEST_RECORD = 59706
        var recordingBinder: RecordingBinder? = null
        var serverThread: Thread? = null
        /**
         * initView overwrites these views for each new activity instance.
         */
        private var tv_start: TextView? = null
        lateinit var tv_ip: TextView

        lateinit var ivBack: ImageView
        lateinit var ivCopy: ImageView
        var btnStart: TextView?
            get() = tv_start
            set(value) {
                this.tv_start = value
            }

        class ActivityBinder : Binder() {
            fun recordingStart() {
            }

            /**
             * With no view set yet, the safe call makes this do nothing.
             */
            fun recordingStop() {
                val btn = btnStart
                btn?.setText(R.string.start_mirroring)
            }
        }
    }

}
