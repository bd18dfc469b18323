package outbox

import com.velrotix.klich.data.store.ChunkMeta
import crypto.CryptoUtils
import java.util.concurrent.ConcurrentHashMap
import json.JsonFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okio.FileSystem
import okio.Path
import storage.TextFiles

/**
 * The chunk store: media chunks by id, one file each in dir, with a ChunkMeta (size, keepUntil, owner,
 * lastAccess) per chunk in dir/index.json. Own chunks are kept for ever (Long.MAX_VALUE); pushed ones
 * until their keepUntil.
 */
class Inbox(val dir: Path) {
  private val fs = FileSystem.SYSTEM
  private val index = dir / "index.json"

  val meta = ConcurrentHashMap<String, ChunkMeta>()

  init {
    fs.createDirectories(dir)
    // A missing or unreadable index starts the store empty; compact removes the files it left.
    runCatching {
      if (fs.exists(index)) meta.putAll(JsonFormat.json.decodeFromString(serializer, fs.read(index) { readUtf8() }))
    }
  }

  // Ids come off the wire, so the file is named by their hash.
  private fun file(id: String): Path = dir / CryptoUtils.sha256Hex(id.toByteArray(Charsets.UTF_8))

  fun put(id: String, bytes: ByteArray, keepUntil: Long, owner: String?) {
    fs.write(file(id)) { write(bytes) }
    // A chunk held already keeps the later of the two keepUntil times.
    val keep = maxOf(keepUntil, meta[id]?.keepUntil ?: 0L)
    meta[id] = chunkMeta(bytes.size.toLong(), keep, owner ?: meta[id]?.owner)
  }

  fun get(id: String): ByteArray? {
    val entry = meta[id] ?: return null
    val bytes = runCatching { fs.read(file(id)) { readByteArray() } }.getOrNull()
    if (bytes == null) {
      meta.remove(id)
      return null
    }
    meta[id] = chunkMeta(entry.size, entry.keepUntil, entry.owner)
    return bytes
  }

  /** Drops the chunks whose keepUntil has passed. */
  fun expire(now: Long) {
    for ((id, entry) in meta) {
      if (entry.keepUntil < now && meta.remove(id, entry)) runCatching { fs.delete(file(id)) }
    }
  }

  /** Writes the index and deletes chunk files it no longer names. */
  fun compact() {
    TextFiles.write(fs, index, JsonFormat.json.encodeToString(serializer, HashMap(meta)))
    val named = meta.keys.map { file(it).name }.toHashSet()
    for (path in fs.list(dir)) {
      if (path.name != index.name && !path.name.endsWith(".tmp") && path.name !in named) runCatching { fs.delete(path) }
    }
  }

  private companion object {
    // All four fields present (bits 0-3), lastAccess now.
    fun chunkMeta(size: Long, keepUntil: Long, owner: String?) =
      ChunkMeta(size, keepUntil, owner, 15, System.currentTimeMillis())

    @Suppress("UNCHECKED_CAST")
    val serializer: KSerializer<Map<String, ChunkMeta>> =
      MapSerializer(String.serializer(), ChunkMeta.Companion.serializer() as KSerializer<ChunkMeta>)
  }
}
