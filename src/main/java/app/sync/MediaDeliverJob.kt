/*
 * Runs the media deliver job by passing the reference to fetchMedia.
 */
package app.sync

import com.velrotix.klich.common.model.MediaRef

internal suspend fun ClientSession.mediaDeliverJob(ref: MediaRef) {
    fetchMedia(ref)
}
