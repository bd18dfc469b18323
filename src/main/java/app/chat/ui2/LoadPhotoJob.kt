/*
 * Reads photo bytes on the IO dispatcher and sets either the photo state or a localized error when
 * the read returns null.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import app.painting.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPhotoJob(
    repository: PlatformBridge,
    request: Attachment,
    errorState: MutableState<String?>,
    photoState: MutableState<ByteArray?>
) {
    // Exceptions from the read are not caught here and reach the caller.
    val data = withContext(Dispatchers.IO) {
        ReadPhotoBytes(repository, request)
    } as ByteArray?
    if (data == null) {
        errorState.value = StringResources.localize("Это не похоже на фото")
    } else {
        photoState.value = data
    }
}
