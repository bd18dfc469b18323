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
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.asComposeImageBitmap
import app.functional.Producer
import app.i18n.Messages
import com.velrotix.klich.platform.CacheFileProvider
import com.velrotix.klich.platform.CallService
import app.ui.KlichFonts
import com.velrotix.klich.KlichApp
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

    private val multicastLock = (activity.applicationContext.getSystemService(android.content.Context.WIFI_SERVICE) as android.net.wifi.WifiManager)
        .createMulticastLock("klich-transfer")

    fun postStatus(text: String, error: Boolean) {
        status.value = if (text.isEmpty()) null else text to error
    }

    /** A permission the system will not ask for again: the user is told what has no access. */
    fun showNetworkError(permission: String, what: String) {
        postStatus(Messages.get("Нет доступа к {0}", what), true)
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
        val send = Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, CacheFileProvider.uriFor(activity, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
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

    /** While the transfer scan listens for the old device's broadcasts, Wi-Fi keeps multicast on. */
    fun setMulticastLock(held: Boolean) {
        if (held) multicastLock.acquire() else if (multicastLock.isHeld) multicastLock.release()
    }

    /** The window is shown again: a status line left over from before goes. */
    fun onVisible() {
        status.value = null
    }

    /** The nearby screen's Wi-Fi Direct search: the setting goes on, so the mesh service's controller browses. */
    fun refresh() {
        (activity.application as KlichApp).core.sessionSlotRef.value?.setWifiDirect(true)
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

    // --- media: pickers, images, voice, QR scan --------------------------------------------------

    /**
     * Whether the window can run the in-app QR scanner screen: the system reports a camera. Without
     * it, the QR code is scanned by startQrScan.
     */
    @JvmField
    val audioEnabled: Boolean = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /**
     * Whether the chat records video notes in the app (VideoNoteRecorder): the device has a camera
     * (the camera stand-in's). Without one, the system's camera app records it (MainActivity.execute).
     */
    @JvmField
    val videoEnabled: Boolean = audioEnabled || provider.CameraProvider.frame() != null

    /** What waits for an activity result, by request code (see onActivityResult). */
    private val resultHandlers = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequest = 0x4b10

    /** What waits for a permission answer, by request code (see onRequestPermissionsResult). */
    private val permissionHandlers = HashMap<Int, (Map<String, Boolean>) -> Unit>()

    /** Built-in sticker bitmaps already decoded, by id (a missing one is held as absent too). */
    private val stickers = HashMap<String, java.util.Optional<Y0.f_2>>()

    /** Starts an activity for its result; the result comes back through onActivityResult. */
    fun startForResult(intent: Intent, onResult: (Int, Intent?) -> Unit) {
        val code = synchronized(resultHandlers) { nextRequest++.also { resultHandlers[it] = onResult } }
        try {
            activity.startActivityForResult(intent, code)
        } catch (e: android.content.ActivityNotFoundException) {
            synchronized(resultHandlers) { resultHandlers.remove(code) }
            onResult(android.app.Activity.RESULT_CANCELED, null)
        }
    }

    /** MainActivity's onActivityResult: true when the result was one of the bridge's requests. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = synchronized(resultHandlers) { resultHandlers.remove(requestCode) } ?: return false
        handler(resultCode, data)
        return true
    }

    /** Asks for runtime permissions; onResult gets each one with whether it is granted. */
    fun requestPermissions(permissions: List<String>, onResult: Function1<Any?, Any?>) {
        val missing = permissions.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onResult.invoke(permissions.associateWith { true })
            return
        }
        val code = synchronized(permissionHandlers) { nextRequest++.also { permissionHandlers[it] = { r -> onResult.invoke(permissions.associateWith { p -> r[p] ?: (p !in missing) }) } } }
        activity.requestPermissions(missing.toTypedArray(), code)
    }

    /** MainActivity's onRequestPermissionsResult: true when the answer was one of the bridge's requests. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        val handler = synchronized(permissionHandlers) { permissionHandlers.remove(requestCode) } ?: return false
        handler(permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) })
        return true
    }

    /**
     * The picker for a kind of access (MEDIA: the gallery's photos and videos, through pick); onResult
     * gets the picked files (its only caller, StateAction's pickMedia, hands them to the sticker editor).
     */
    fun request(type: permissions.PermissionType, onResult: Function1<Any?, Any?>) {
        when (type) {
            permissions.PermissionType.MEDIA -> pick(app.media.MediaType.MEDIA, onResult)
        }
    }

    /**
     * The system's picker: photos and videos of the gallery (MEDIA) or any documents (FILE), several
     * at a time. onPicked gets the picked files as a list of Attachment (ResultMapper), empty when
     * nothing was picked. With -Dklich.pickDir set, the files of that folder are what is picked (in
     * name order; for MEDIA only its images and videos), so a run does not wait for a person.
     */
    fun pick(kind: app.media.MediaType, onPicked: Function1<Any?, Any?>) {
        val deliver = ResultMapper(app.functional.Transform { onPicked.invoke(it) }, this, 2)
        val dir = System.getProperty("klich.pickDir")
        if (dir != null) {
            val files = File(dir).listFiles().orEmpty().filter { it.isFile && (kind == app.media.MediaType.FILE || isGalleryFile(it)) }
            val uris = files.sortedBy { it.name }.map { Uri.fromFile(it) }
            activity.runOnUiThread { deliver.apply(uris) }
            return
        }
        val intent = if (kind == app.media.MediaType.MEDIA) {
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*")
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startForResult(intent) { code, data -> deliver.apply(if (code == android.app.Activity.RESULT_OK) resultUris(data) else emptyList()) }
    }

    /**
     * The gallery's photo picker for one or more images (the QR scanner's gallery button); onPicked
     * gets their Uris. -Dklich.pickDir stands for the person's pick as in pick().
     */
    fun pickImages(onPicked: Function1<Any?, Any?>) {
        val dir = System.getProperty("klich.pickDir")
        if (dir != null) {
            val files = File(dir).listFiles().orEmpty().filter { it.isFile && mimeOf(it.name).startsWith("image/") }
            val uris = files.sortedBy { it.name }.map { Uri.fromFile(it) }
            activity.runOnUiThread { onPicked.invoke(uris) }
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        startForResult(intent) { code, data -> onPicked.invoke(if (code == android.app.Activity.RESULT_OK) resultUris(data) else emptyList<Uri>()) }
    }

    /**
     * A video recorded by the system's camera app (a video note where the window has no camera
     * screen); onVideo gets its Uri, or null when nothing was recorded.
     */
    fun captureVideo(onVideo: Function1<Any?, Any?>) {
        // What the camera records (-Dklich.cameraVideo) stands for the camera app's recording.
        provider.CameraProvider.video()?.let { video -> activity.runOnUiThread { onVideo.invoke(Uri.fromFile(video)) }; return }
        val intent = Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE)
        startForResult(intent) { code, data -> onVideo.invoke(if (code == android.app.Activity.RESULT_OK) data?.data else null) }
    }

    private fun resultUris(data: Intent?): List<Uri> {
        if (data == null) return emptyList()
        val clip = data.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }

    private fun isGalleryFile(file: File): Boolean {
        val mime = mimeOf(file.name)
        return mime.startsWith("image/") || mime.startsWith("video/")
    }

    private fun mimeOf(name: String): String {
        val ext = name.substringAfterLast('.', "").lowercase()
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: java.net.URLConnection.guessContentTypeFromName(name)
            ?: "application/octet-stream"
    }

    /**
     * What a picked Uri is: its name, type and size; its bytes are read (ContentUriTask) only when
     * it is sent.
     */
    fun getFileInfo(uri: Uri): app.media.Attachment {
        val resolver = activity.contentResolver
        var name: String? = null
        var size = -1L
        if (uri.scheme == "file") {
            val file = File(uri.path ?: "")
            name = file.name
            size = file.length()
        } else {
            runCatching {
                resolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE), null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        if (!c.isNull(0)) name = c.getString(0)
                        if (!c.isNull(1)) size = c.getLong(1)
                    }
                }
            }
        }
        val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        val mime = (if (uri.scheme == "file") null else resolver.getType(uri)) ?: mimeOf(fileName)
        return app.media.Attachment(fileName, mime, maxOf(size, 0L), ContentUriTask(resolver, uri, 1))
    }

    /**
     * Decodes an image at most maxSize pixels on its longer side (sampled while decoding, then
     * scaled down); null when the bytes are no image.
     */
    fun decodeSampledBitmap(maxSize: Int, bytes: ByteArray): Y0.f_2? {
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2
        val options = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return null
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer > maxSize) {
            val scale = maxSize.toFloat() / longer
            bitmap = android.graphics.Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        }
        return Y0.f_2(bitmap)
    }

    /** A picked image as PNG (a sticker in a format the packs don't take); null when it can't be read. */
    fun encodePng(attachment: app.media.Attachment): ByteArray? {
        val bytes = runCatching { attachment.read.invoke() as ByteArray }.getOrNull() ?: return null
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val out = java.io.ByteArrayOutputStream()
        if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)) return null
        return out.toByteArray()
    }

    /**
     * A still of a video (its first frame, as JPEG) for the chat's preview; null when the platform
     * can't read a frame of it.
     */
    fun createVideoThumbnail(mime: String, bytes: ByteArray): ByteArray? {
        val ext = if (mime.contains("webm")) "webm" else "mp4"
        val file = File(File(activity.cacheDir, "shared").apply { mkdirs() }, "thumb-" + System.nanoTime() + "." + ext)
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            file.writeBytes(bytes)
            retriever.setDataSource(file.absolutePath)
            val frame = retriever.getFrameAtTime(0) ?: return null
            val out = java.io.ByteArrayOutputStream()
            frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 85, out)
            out.toByteArray()
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
            file.delete()
        }
    }

    /**
     * The bitmap of a built-in sticker (EmojiCatalog), from the app's assets (stickers/<id>.<ext>);
     * null when the app carries none for that id.
     */
    fun loadSticker(id: String): Y0.f_2? = synchronized(stickers) {
        stickers.getOrPut(id) {
            val name = runCatching { activity.assets.list("stickers") }.getOrNull().orEmpty()
                .firstOrNull { it.substringBeforeLast('.') == app.ui.EmojiCatalog.stripPrefix(id) }
            val bitmap = name?.let { n -> runCatching { activity.assets.open("stickers/$n").use { android.graphics.BitmapFactory.decodeStream(it) } }.getOrNull() }
            java.util.Optional.ofNullable(bitmap?.let { Y0.f_2(it) })
        }.orElse(null)
    }

    /**
     * Stops the voice recording VoiceTask started (mediaHelper) and gives it as an attachment to
     * send, or null when it is cancelled or nothing was recorded. The file is read, then deleted.
     */
    fun stopVoiceRecording(cancel: Boolean): app.media.Attachment? {
        val state = mediaHelper
        val recorder = state.recorder ?: return null
        val file = state.outputFile
        state.recorder = null
        state.outputFile = null
        state.startTime = 0L
        // stop() throws when nothing was recorded yet (a press too short to hold any audio).
        val stopped = runCatching { recorder.stop() }.isSuccess
        recorder.release()
        if (file == null) return null
        val bytes = if (stopped && !cancel && file.length() > 0L) runCatching { file.readBytes() }.getOrNull() else null
        file.delete()
        if (bytes == null) return null
        return app.media.Attachment("voice.ogg", "audio/ogg", bytes.size.toLong(), app.sync.StartupTask(3, bytes))
    }

    /**
     * Plays a voice message (a chat row without its own player); the one playing before stops.
     * onFinished runs when it has played to its end.
     */
    fun playVoice(bytes: ByteArray, mime: String, onFinished: Producer) {
        val state = mediaHelper
        state.player?.let { runCatching { it.stop() }; it.release() }
        lastVoice?.file?.delete()
        lastVoice = null
        state.player = null
        val voice = try {
            VoicePlayer(activity, bytes, mime)
        } catch (e: Exception) {
            postStatus(app.i18n.Messages.localize("Не удалось воспроизвести"), true)
            return
        }
        voice.onFinished = Producer {
            if (state.player === voice.player) state.player = null
            voice.player.release()
            voice.file.delete()
            onFinished.produce()
        }
        state.player = voice.player
        lastVoice = voice
        voice.player.start()
    }

    /** The voice message playVoice started last, whose file goes when the next one starts. */
    private var lastVoice: VoicePlayer? = null

    /**
     * Scans a QR code where the window shows no camera screen of its own (audioEnabled false): with
     * the device's camera, CameraBindRoutine decodes its frames until a code is found (the camera is
     * then released); onScanned gets its text on the main thread. Without a camera, the code's
     * picture is picked from the gallery (pickImages) and decoded instead.
     */
    fun startQrScan(onScanned: Function1<Any?, Any?>) {
        if (provider.CameraProvider.frame() == null) {
            pickImages { picked ->
                val uri = (picked as List<*>).firstOrNull() as Uri?
                if (uri != null) {
                    Thread({
                        val text = runCatching {
                            val bytes = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                            decodeSampledBitmap(1600, bytes)?.let { createFrameDecoder()(it.bitmap) }
                        }.getOrNull()
                        activity.runOnUiThread {
                            if (text != null) onScanned.invoke(text)
                            else postStatus(app.i18n.Messages.localize("На картинке не нашлось QR-кода"), true)
                        }
                    }, "qr-picture").start()
                }
                Unit
            }
            return
        }
        val error = mutableStateOf<String?>(null)
        val feedback = AnalysisFeedback { activity.window.decorView.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS) }
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val onResult = { text: String ->
            androidx.camera.lifecycle.ProcessCameraProvider.getInstance(activity).get().unbindAll()
            executor.shutdown()
            onScanned.invoke(text)
            Unit
        }
        val routine = CameraBindRoutine(activity, androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.camera.view.PreviewView(activity),
            executor, java.util.concurrent.atomic.AtomicBoolean(false), feedback, onResult, mutableStateOf(null), error)
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
        scope.launch {
            routine.run(scope)
            error.value?.let { executor.shutdown(); postStatus(it, true) }
        }
    }

    /**
     * An image from its bytes, animated where it has several frames (a GIF or an animated sticker),
     * fitted into modifier's bounds.
     */
    @Composable
    fun AnimatedImage(bytes: ByteArray, modifier: androidx.compose.ui.Modifier) {
        val frames = remember(bytes) { decodeFrames(bytes) }
        if (frames.isEmpty()) return
        val index = remember(frames) { androidx.compose.runtime.mutableIntStateOf(0) }
        if (frames.size > 1) {
            androidx.compose.runtime.LaunchedEffect(frames) {
                while (true) {
                    kotlinx.coroutines.delay(maxOf(frames[index.intValue].second, 20).toLong())
                    index.intValue = (index.intValue + 1) % frames.size
                }
            }
        }
        androidx.compose.foundation.Image(
            bitmap = frames[index.intValue].first,
            contentDescription = null,
            modifier = modifier,
            contentScale = androidx.compose.ui.layout.ContentScale.Fit,
        )
    }

    /** Every frame of an image with how long it shows (ms); a still image is one frame; empty when it can't be read. */
    private fun decodeFrames(bytes: ByteArray): List<Pair<androidx.compose.ui.graphics.ImageBitmap, Int>> = runCatching {
        val codec = org.jetbrains.skia.Codec.makeFromData(org.jetbrains.skia.Data.makeFromBytes(bytes))
        val info = codec.framesInfo
        val decoded = ArrayList<org.jetbrains.skia.Bitmap>()
        for (i in 0 until maxOf(1, codec.frameCount)) {
            val bitmap = org.jetbrains.skia.Bitmap()
            bitmap.allocPixels(codec.imageInfo)
            val required = info.getOrNull(i)?.requiredFrame ?: -1
            // A frame drawn over an earlier one starts from that frame's pixels.
            if (required in 0 until i) {
                decoded[required].readPixels(codec.imageInfo, codec.imageInfo.minRowBytes, 0, 0)?.let { bitmap.installPixels(it) }
                codec.readPixels(bitmap, i, required)
            } else {
                codec.readPixels(bitmap, i)
            }
            bitmap.setImmutable()
            decoded += bitmap
        }
        decoded.mapIndexed { i, b -> b.asComposeImageBitmap() to (info.getOrNull(i)?.duration ?: 100) }
    }.getOrDefault(emptyList())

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
