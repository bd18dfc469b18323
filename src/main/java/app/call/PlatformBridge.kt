package app.call

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.functional.Producer
import app.i18n.Messages
import com.velrotix.klich.platform.CallService
import app.ui.KlichFonts
import com.velrotix.klich.MainActivity
import com.velrotix.klich.R
import java.io.File

/**
 * The app's Android side, created by MainActivity for its window: the activity, the fonts, the
 * status line the window shows (BridgeHost), links and sharing, saving media, the system's back,
 * permissions and the call alerts.
 */
class PlatformBridge(@JvmField val activity: MainActivity) {

    /** The app's fonts: the system's sans-serif and monospace families. */
    @JvmField
    val permissionSets = KlichFonts(
        C1.q_2(androidx.compose.ui.text.font.FontFamily.SansSerif),
        C1.q_2(androidx.compose.ui.text.font.FontFamily.Monospace),
    )

    /** The app-wide media player's configuration: none here, so no such player is made. */
    @JvmField
    var playerConfig: media.PlayerConfig? = null

    /** Recording and playback of voice messages. */
    @JvmField
    val mediaHelper = RecorderState(activity)

    /** The incoming call's ringtone while it rings. */
    @JvmField
    var ringtone: Ringtone? = null

    /** The status line the window shows, with whether it reports an error; null when there is none. */
    val status = mutableStateOf<Pair<String, Boolean>?>(null)

    private val backHandlers = ArrayList<BackEntry>()

    fun postStatus(text: String, error: Boolean) {
        status.value = if (text.isEmpty()) null else text to error
    }

    /** A permission the system will not ask for again: the user is told what has no access. */
    fun showNetworkError(permission: String, what: String) {
        postStatus(Messages.format("Нет доступа к {0}", what), true)
    }

    fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun shareText(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** Shares a file: written to the app's cache, then offered to other apps. */
    fun shareFile(bytes: ByteArray, name: String, mime: String) {
        val file = File(File(activity.cacheDir, "shared").apply { mkdirs() }, name)
        file.writeBytes(bytes)
        val send = Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** Saves media into the device's downloads (the folder -Dklich.saveDir names, where set). */
    fun saveMedia(bytes: ByteArray, name: String, mime: String) {
        val dir = System.getProperty("klich.saveDir")?.let(::File)
            ?: android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        File(dir, name).writeBytes(bytes)
    }

    /** Asks for the app's runtime permissions that are not granted yet. */
    fun requestAppPermissions() {
        val missing = appPermissions().filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) activity.requestPermissions(missing.toTypedArray(), 1)
    }

    /** The window is shown again: a status line left over from before goes. */
    fun onVisible() {
        status.value = null
    }

    /** Asks the app to draw again from its state (after the clock or the settings changed elsewhere). */
    fun refresh() {
        activity.recreate()
    }

    /** An incoming call rings: the system's ringtone plays until stopCallAlerts. */
    fun showIncomingCall(name: String, ring: Boolean) {
        if (ring && ringtone == null) {
            ringtone = RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.also { it.play() }
        }
        callService(name, false)
    }

    fun stopCallAlerts() {
        ringtone?.stop()
        ringtone = null
    }

    /** While a call runs, its foreground service shows [text]; an empty text stops it. */
    fun setCallService(text: String, video: Boolean) {
        if (text.isEmpty()) activity.stopService(Intent(activity, CallService::class.java)) else callService(text, video)
    }

    private fun callService(title: String, video: Boolean) {
        activity.startForegroundService(Intent(activity, CallService::class.java).putExtra("title", title).putExtra("video", video))
    }

    /** A call to tell the user of outside the call screen (a missed one): a notification on the
     *  incoming-calls channel shows [text] under the caller's [name]; a tap opens the app. */
    fun notifyIncomingCall(name: String, text: String, video: Boolean, fromNotification: Boolean) {
        NotificationChannels.createChannels(activity)
        val open = PendingIntent.getActivity(activity, 0, Intent(activity, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(activity, "calls_ring")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(name)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // One id for these, beside CallService's ongoing-call 7302: a newer one replaces the last.
        activity.getSystemService(NotificationManager::class.java)!!.notify(7303, notification)
    }

    /** What a call's permission request answers to (MainActivity hands its result to onRecordPermissionsResult). */
    private var recordPermissionsResult: ((Boolean) -> Any?)? = null
    private val recordPermissionsRequest = 7301

    /** A call needs the microphone, and a video call the camera too: [onResult] gets whether they are
     *  granted, at once when they already are, else once the user has answered the system's request. */
    fun requestRecordPermissions(onResult: (Boolean) -> Any?, video: Boolean) {
        val wanted = if (video) listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA) else listOf(Manifest.permission.RECORD_AUDIO)
        val missing = wanted.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        recordPermissionsResult = onResult
        activity.requestPermissions(missing.toTypedArray(), recordPermissionsRequest)
    }

    /** MainActivity's onRequestPermissionsResult: the answer to requestRecordPermissions. */
    fun onRecordPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != recordPermissionsRequest) return
        val onResult = recordPermissionsResult ?: return
        recordPermissionsResult = null
        onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    /** The system's back, while the screens want it: the last enabled handler takes it. */
    @Composable
    fun BackHandler(enabled: Boolean, onBack: Producer) {
        val current = rememberUpdatedState(onBack)
        val entry = remember { BackEntry() }
        entry.enabled = enabled
        entry.action = { current.value.produce() }
        DisposableEffect(entry) {
            synchronized(backHandlers) { backHandlers.add(entry) }
            onDispose { synchronized(backHandlers) { backHandlers.remove(entry) } }
        }
    }

    /** MainActivity's back press: true when a screen took it. */
    fun onBack(): Boolean {
        val entry = synchronized(backHandlers) { backHandlers.lastOrNull { it.enabled } } ?: return false
        entry.action()
        return true
    }

    private class BackEntry {
        var enabled = false
        var action: () -> Unit = {}
    }

    private fun appPermissions(): List<String> {
        val out = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            out += Manifest.permission.POST_NOTIFICATIONS
            out += Manifest.permission.NEARBY_WIFI_DEVICES
        }
        if (Build.VERSION.SDK_INT >= 31) {
            out += Manifest.permission.BLUETOOTH_SCAN
            out += Manifest.permission.BLUETOOTH_CONNECT
            out += Manifest.permission.BLUETOOTH_ADVERTISE
        }
        out += Manifest.permission.ACCESS_FINE_LOCATION
        return out
    }

    companion object {
        /** What the gallery needs on this system version. */
        @JvmStatic
        fun getRequiredMediaPermissions(): List<String> =
            if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
