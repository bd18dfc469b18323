package outbox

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
 * The ack store: for each delivered envelope id, the ack secret that proves it and how long to keep
 * it, so a copy that arrives again is answered with its ack instead of being delivered twice. Saved to
 * path (a JSON map) by compact.
 */
class Outbox(val path: Path) {
  private val fs = FileSystem.SYSTEM

  val map = ConcurrentHashMap<String, AckEntry>()

  init {
    // A missing or unreadable file starts the store empty.
    runCatching {
      if (fs.exists(path)) map.putAll(JsonFormat.json.decodeFromString(serializer, fs.read(path) { readUtf8() }))
    }
  }

  /** Keeps the ack secret (base64) of an envelope until expiresAt. */
  fun put(id: String, secret: String, expiresAt: Long) {
    map[id] = AckEntry(secret, expiresAt, System.currentTimeMillis())
  }

  /** Writes the entries still held to path. */
  fun compact() {
    path.parent?.let { fs.createDirectories(it) }
    TextFiles.write(fs, path, JsonFormat.json.encodeToString(serializer, HashMap(map)))
  }

  private companion object {
    @Suppress("UNCHECKED_CAST")
    val serializer: KSerializer<Map<String, AckEntry>> =
      MapSerializer(String.serializer(), AckEntry.Companion.serializer() as KSerializer<AckEntry>)
  }
}
