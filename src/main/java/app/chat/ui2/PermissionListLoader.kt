/*
 * Loads a media list into resultState when any required media permission is granted, and stores an
 * empty list otherwise.
 */
package app.chat.ui2

import android.content.pm.PackageManager
import app.call.MediaQueryLoader
import app.call.PlatformBridge
import app.state.BytesStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionListLoader(
    private val context: PlatformBridge,
) {
    suspend fun run(resultState: BytesStateHolder) {
        // Query only if at least one of the required permissions is granted
        @Suppress("UNCHECKED_CAST")
        val result = (if (PlatformBridge.getRequiredMediaPermissions().any {
                context.activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }) withContext(Dispatchers.IO) { MediaQueryLoader(context).run() }
        else null) as? List<Any?>
        // The safe cast turns any non-list result into null, so a denied permission and a non-list
        // result both store an empty list.
        resultState.value = result ?: emptyList<Any?>()
    }
}
