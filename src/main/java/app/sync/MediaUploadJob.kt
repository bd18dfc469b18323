/*
 * Runs the media upload job by passing the reference to fetchMedia.
 */
package app.sync

import com.velrotix.klich.common.model.MediaRef

internal suspend fun ClientSession.mediaUploadJob(ref: MediaRef) {
    fetchMedia(ref)
}
