package outbox

import app.persistence.ChainPersistence
import com.velrotix.klich.data.store.AckEntry
import java.util.concurrent.ConcurrentHashMap
import json.JsonFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okio.FileSystem
import okio.Path
import storage.TextFiles

/**
 * The ack store: for each delivered envelope id, the ack secret that proves it (empty for an own
 * device's sync packet, which is not acked) and how long to keep it, so a copy that arrives again is
 * answered with its ack instead of being delivered twice. Saved to
 * path (a JSON map, sealed under [key] when the session gave one) by compact.
 */
class Outbox(val path: Path) {
  private val fs = FileSystem.SYSTEM

  val map = ConcurrentHashMap<String, AckEntry>()

  /**
   * The session's write key (PeerManager.sessionWriteKey): with it the file is kept sealed under the
   * key, as the session's own stores are (ChainPersistence); setting it reads the file again.
   */
  @Volatile var key: ByteArray? = null
    set(value) {
      field = value
      load()
    }

  init {
    load()
  }

  private fun load() {
    // A missing or unreadable file starts the store empty.
    runCatching {
      val key = key
      val text = if (key != null) ChainPersistence(D4.p_2(path), key).load() else if (fs.exists(path)) fs.read(path) { readUtf8() } else null
      if (text != null) map.putAll(JsonFormat.json.decodeFromString(serializer, text))
    }
  }

  /** Keeps the ack secret (base64) of an envelope until expiresAt. */
  fun put(id: String, secret: String, expiresAt: Long) {
    map[id] = AckEntry(secret, expiresAt, System.currentTimeMillis())
  }

  /** Writes the entries still held to path. */
  @Synchronized
  fun compact() {
    val text = JsonFormat.json.encodeToString(serializer, HashMap(map))
    val key = key
    if (key != null) {
      ChainPersistence(D4.p_2(path), key).save(text)
      return
    }
    path.parent?.let { fs.createDirectories(it) }
    TextFiles.write(fs, path, text)
  }

  private companion object {
    @Suppress("UNCHECKED_CAST")
    val serializer: KSerializer<Map<String, AckEntry>> =
      MapSerializer(String.serializer(), AckEntry.Companion.serializer() as KSerializer<AckEntry>)
  }
}
