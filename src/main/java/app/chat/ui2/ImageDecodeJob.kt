/*
 * Reads image bytes on the IO dispatcher and then fills exactly one of two states. A null read
 * stores an error message, and any other result stores the bytes.
 */
package app.chat.ui2

import imaging.ImageDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaClient

class ImageDecodeJob(
    private val client: MediaClient,
    private val decoder: ImageDecoder,
    private val errorState: F0.f0_2<Any?>,
    private val imageState: F0.f0_2<ByteArray?>
) {

    suspend fun decode() {
        // Only the read runs off the caller's thread. withContext resumes in the caller's context,
        // so the state writes below happen there.
        val dim = withContext(Dispatchers.IO) {
            readImageBytes(client, decoder)
        }
        if (dim == null) {
            errorState.value = O3.B_2.L("Это не похоже на фото")
        } else {
            imageState.value = dim
        }
    }

}
