package app.chat.ui2

import androidx.compose.runtime.ProduceStateScope
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.Page

/** Loads and decodes the page's photo, sampled at 256px; null when there is none. */
suspend fun ProduceStateScope<Any?>.loadPageImage(page: Page, repository: ClientSession, bridge: PlatformBridge?) {
    // Clears the value explicitly when there is no photo. A failed download or missing bridge also
    // yields null.
    val photo = page.photo ?: run {
        value = null
        return
    }
    val bytes = repository.fetchMedia(photo)
    value = if (bytes != null && bridge != null) bridge.decodeSampledBitmap(256, bytes) else null
}
