/*
 * Broadcasts a chunk request and waits up to 7 seconds for the deferred to complete. It repeats
 * the broadcast after each timeout, so it returns only with data.
 */
package net.calsato

import com.velrotix.klich.net.proto.Frame
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class FetchChunk(
  private val manager: PeerManager,
  private val chunkId: String,
  private val connection: CompletableDeferred<ByteArray>
) {
  suspend fun run(): ByteArray? {
    // Re-request the chunk every 7 seconds until it arrives
    while (true) {
      manager.broadcast(com.velrotix.klich.net.proto.`Frame$ChunkGet`(chunkId, 0))
      val step = ReceiveStep(connection)
      val data = withTimeoutOrNull(7000) { step.run() }
      if (data != null) return data
    }
  }
}
