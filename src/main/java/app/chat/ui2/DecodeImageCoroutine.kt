/*
 * Fetches an attachment's bytes with uploadBytesCoroutine and publishes them either as image data
 * or as a translated error message.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias DecodeImageCoroutine = suspend (
    client: PlatformBridge,
    fetcher: Attachment,
    errorState: MutableState<String?>,
    imageState: MutableState<ByteArray?>,
) -> Unit

val decodeImageCoroutine: DecodeImageCoroutine = { client, fetcher, errorState, imageState ->
    val decoded = withContext(Dispatchers.IO) {
        // This runs on the IO dispatcher. The state writes below happen back on the caller's
        // context.
        uploadBytesCoroutine(client, fetcher)
    }
    if (decoded == null) {
        // The image state is left untouched when no bytes come back. Neither branch clears the
        // other state.
        errorState.value = StringResources.translate("Это не похоже на фото")
    } else {
        imageState.value = decoded
    }
}
