package app.session

import A4.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import androidx.compose.runtime.mutableStateOf
import app.i18n.Messages
import app.vault.Codecs
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest

/**
 * The update controller (also called `OnImageCloseListener` by its Kotlin callers, and handed to the screens
 * through `UpdateUiKt.LocalUpdateController`). It holds where the signed manifest is fetched from, the key that
 * must have signed it, and the update state the screens and loops read.
 *
 * [updateUrl] is the manifest address, or several separated by commas, tried in turn; blank means this build
 * does not update itself. [publicKey] is the base64 public key the manifest's `signed` block must verify
 * against; blank means the manifest is taken unsigned, as `UpdateFetchJob` does. Both default to the settings
 * `klich.updateUrl` and `klich.updatePublicKey`. A version taken is downloaded into [downloadDir].
 */
class SessionState @JvmOverloads constructor(
    @JvmField val updateUrl: String = System.getProperty("klich.updateUrl", ""),
    @JvmField val publicKey: String = System.getProperty("klich.updatePublicKey", ""),
    @JvmField val checkInterval: Long = DEFAULT_CHECK_INTERVAL,
) {
    /** A snapshot state, which the update prompt and banner (UpdateUiKt) compose from. */
    @JvmField val state: F0.n0_2 = F0.n0_2(mutableStateOf<LoadingState>(UpdateIdle))

    /** The same state under the name the dismiss action reads. */
    @JvmField val status: F0.n0_2 = state

    /** When the last fetch completed (ms), 0 when never. */
    @JvmField val lastCheck: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** The user put the offered version aside; a later non-forced check does not offer it again. */
    @JvmField var dismissed: Boolean = false

    @JvmField val json: c_2 = c_2(Json { ignoreUnknownKeys = true })

    /** Where a version taken is downloaded (the host may point it at its cache). */
    @JvmField var downloadDir: File = File(System.getProperty("java.io.tmpdir"), "klich-update")

    /** The manifest addresses in the order they are tried. */
    fun sources(): List<String> = updateUrl.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** Fetches and checks the manifest ([UpdateFetchJob]); the newer version offered, or null. */
    suspend fun fetchUpdateInfo(): UpdateInfo? = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        val job = UpdateFetchJob(this@SessionState, null) as suspend (CoroutineScope) -> UpdateInfo?
        job(this)
    }

    /**
     * One check. A forced check (the user's) clears an earlier failure and a dismissal; a non-forced one (the
     * periodic) runs only when nothing was dismissed and [checkInterval] has passed since [lastCheck]. A download
     * in progress or waiting to install is left alone. A found version becomes [UpdateAvailable].
     */
    suspend fun fetch(force: Boolean): UpdateInfo? {
        if (sources().isEmpty()) return null
        if (force && state.value is UpdateFailed) state.value = UpdateIdle
        if (state.value != UpdateIdle) return null
        if (!force && (dismissed || System.currentTimeMillis() - lastCheck.value < checkInterval)) return null
        val info = withContext(Dispatchers.IO) { fetchUpdateInfo() } ?: return null
        if (force) dismissed = false
        state.value = UpdateAvailable(info)
        return info
    }

    suspend fun checkForUpdates(force: Boolean) {
        fetch(force)
    }

    /**
     * Downloads [info]'s package: [UpdateDownloading] with the share received (of the manifest's size), then
     * [UpdateReady] with the file once its sha256 is the manifest's, or [UpdateFailed] with the reason.
     */
    suspend fun download(info: UpdateInfo) {
        val url = info.url
        if (url == null) {
            state.value = UpdateFailed(info, Messages.get("нет адреса загрузки"))
            return
        }
        state.value = UpdateDownloading(info, 0f)
        withContext(Dispatchers.IO) {
            try {
                downloadDir.mkdirs()
                val file = File(downloadDir, "klich-${info.versionCode}.apk")
                val digest = MessageDigest.getInstance("SHA-256")
                openUrl(url).getInputStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(65536)
                        var received = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            digest.update(buffer, 0, n)
                            received += n
                            if (info.size > 0) state.value = UpdateDownloading(info, minOf(1f, received.toFloat() / info.size))
                        }
                    }
                }
                val sha256 = info.sha256
                if (sha256 != null && !Codecs.toHex(digest.digest()).equals(sha256, ignoreCase = true)) {
                    file.delete()
                    state.value = UpdateFailed(info, Messages.get("файл обновления не сходится с манифестом"))
                } else {
                    state.value = UpdateReady(info, file)
                }
            } catch (e: Exception) {
                state.value = UpdateFailed(info, e.message ?: Messages.get("нет связи"))
            }
        }
    }

    companion object {
        const val DEFAULT_CHECK_INTERVAL: Long = 6 * 60 * 60 * 1000L

        @JvmStatic
        fun sources(state: SessionState): List<String> = state.sources()

        @JvmStatic
        fun openUrl(url: String): URLConnection = URL(url).openConnection().apply {
            connectTimeout = 15_000
            readTimeout = 15_000
        }
    }
}
