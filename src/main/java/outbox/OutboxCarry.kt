package outbox

import com.velrotix.klich.common.model.Envelope
import crypto.CryptoUtils
import java.util.concurrent.ConcurrentHashMap
import json.JsonFormat
import okio.FileSystem
import okio.Path
import storage.TextFiles

/**
 * The store-and-forward carry store: envelopes held until their ack comes back or they expire, each
 * also kept as a ".env" file (JSON) in dir so the session can load them again at start. At most
 * capacity envelopes, at most perPeerLimit for one recipient.
 */
class OutboxCarry {
  lateinit var dir: Path
  var capacity = 3000
  var perPeerLimit = 1000
  lateinit var fs: FileSystem
  lateinit var envelopes: ConcurrentHashMap<String, Envelope>

  // Ids come off the wire, so the file is named by their hash.
  private fun file(id: String): Path = dir / (CryptoUtils.sha256Hex(id.toByteArray(Charsets.UTF_8)) + ".env")

  fun get(id: String): Envelope? = envelopes[id]

  /** False when the envelope is already held or a limit is reached. */
  @Synchronized
  fun put(envelope: Envelope): Boolean {
    if (envelopes.containsKey(envelope.id)) return false
    if (envelopes.size >= capacity) return false
    if (envelopes.values.count { it.to == envelope.to } >= perPeerLimit) return false
    envelopes[envelope.id] = envelope
    TextFiles.write(fs, file(envelope.id), JsonFormat.json.encodeToString(Envelope.Companion.serializer(), envelope))
    return true
  }

  fun remove(id: String): Envelope? {
    val removed = envelopes.remove(id) ?: return null
    runCatching { fs.delete(file(id)) }
    return removed
  }

  fun forPeer(peerId: String): List<Envelope> = envelopes.values.filter { it.to == peerId }

  /** Drops the envelopes whose expiry time (ttl) has passed. */
  fun expire(now: Long) {
    for ((id, envelope) in envelopes) if (envelope.ttl < now) remove(id)
  }
}
