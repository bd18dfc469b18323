package com.velrotix.klich

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.sync.AppSession
import com.velrotix.klich.service.MeshService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.Path.Companion.toPath

/**
 * The app: one AppSession (`core`) on the app's data folder, with the seed nodes from the
 * settings. While a session is open the mesh runs in MeshService.
 *
 * Settings (system properties): `klich.dataDir` the data folder (the app's files folder when not
 * set), `klich.seedNodes` the seed nodes, comma-separated (none when not set).
 */
class KlichApp : Application() {

    lateinit var core: AppSession

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // Whether the app is in the foreground follows its activities from here on (androidx.startup
        // does this before onCreate where lifecycle-process is served).
        ProcessLifecycleOwner.init(this)
        val dataDir = System.getProperty("klich.dataDir") ?: filesDir.absolutePath
        val seeds = ArrayList(
            System.getProperty("klich.seedNodes", "").split(',').map { it.trim() }.filter { it.isNotEmpty() },
        )
        core = AppSession(dataDir.toPath(), seeds)
        // The mesh service follows the session: started when one opens, stopped when it closes.
        scope.launch {
            var running = false
            core.sessionSlotRef.collect { session ->
                if (session != null && !running) MeshService.start(this@KlichApp)
                if (session == null && running) MeshService.stop(this@KlichApp)
                running = session != null
            }
        }
    }

    companion object {
        /** The Wi-Fi Direct status line that the nearby screen shows; the Wi-Fi Direct code sets it. */
        @JvmStatic
        @Volatile
        var wifiDirectStatus: String = ""
    }
}
