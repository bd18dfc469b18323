/*
 * Fetches one media reference through the client session and stores the fetched value in the given
 * byte-state holder.
 */
package app.chat.ui2

import app.state.BytesStateHolder
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

class MediaLoader(
    private val repo: ClientSession,
    private val ref: MediaRef
) {
    suspend fun load(holder: BytesStateHolder) {
        holder.value = repo.fetchMedia(ref)
    }
}
