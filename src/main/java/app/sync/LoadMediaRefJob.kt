/*
 * Downloads the media a MediaRef points to via downloadMedia.
 */
package app.sync

import com.velrotix.klich.common.model.MediaRef

internal suspend fun ClientSession.loadMediaRef(ref: MediaRef) {
    downloadMedia(ref)
}
