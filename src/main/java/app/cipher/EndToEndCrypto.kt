package app.cipher

import crypto.CryptoUtils

/** Media sealed for sending: its key, and the sealed chunks in order under their ids. */
class SealedChunks(val key: ByteArray, val chunks: List<Pair<String, ByteArray>>)

/**
 * The chunk sealing of media (sendMedia, uploadAvatar, importStickerPack). MediaLoader is its inverse:
 * it fetches the chunks by id and opens chunk i with CryptoUtils.decrypt(key, chunk, "chunk/v1|i").
 */
object EndToEndCrypto {
    /** Plain bytes per chunk. */
    const val CHUNK_SIZE = 256 * 1024

    /**
     * Splits [bytes] into chunks of [CHUNK_SIZE] and seals each under one fresh 32-byte key with the
     * associated data "chunk/v1|<index>", so a chunk cannot be opened in another place. A chunk's id
     * is the sha256 hex of its sealed bytes: the stores and the peers keep it under that hash.
     * Empty bytes still give one (empty) chunk, so every media has a first chunk.
     */
    @JvmStatic
    fun sealChunks(bytes: ByteArray): SealedChunks {
        val key = CryptoUtils.randomBytes(32)
        val count = maxOf(1, (bytes.size + CHUNK_SIZE - 1) / CHUNK_SIZE)
        val chunks = (0 until count).map { index ->
            val plain = bytes.copyOfRange(index * CHUNK_SIZE, minOf(bytes.size, (index + 1) * CHUNK_SIZE))
            val sealed = CryptoUtils.encrypt(key, plain, "chunk/v1|$index".toByteArray())
            CryptoUtils.sha256Hex(sealed) to sealed
        }
        return SealedChunks(key, chunks)
    }
}
