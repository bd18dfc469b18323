package app.cipher

import crypto.CryptoUtils

/**
 * Media sealed for sending: a fresh 32-byte key, the bytes cut into chunks of [CHUNK_SIZE], each
 * chunk i AES-GCM sealed under the key with the associated data "chunk/v1|i" (MediaLoader opens
 * them the same way) and named by the hex SHA-256 of its sealed bytes.
 */
object EndToEndCrypto {
    const val CHUNK_SIZE = 256 * 1024

    class Sealed(val key: ByteArray, val chunks: List<Pair<String, ByteArray>>)

    fun sealChunks(bytes: ByteArray): Sealed {
        val key = CryptoUtils.randomBytes(32)
        val chunks = ArrayList<Pair<String, ByteArray>>()
        var offset = 0
        var index = 0
        // Empty media still gets one (empty) chunk, so a MediaRef always names at least one.
        do {
            val end = minOf(bytes.size, offset + CHUNK_SIZE)
            val sealed = CryptoUtils.encrypt(key, bytes.copyOfRange(offset, end), "chunk/v1|$index".toByteArray())
            chunks.add(CryptoUtils.sha256Hex(sealed) to sealed)
            offset = end
            index++
        } while (offset < bytes.size)
        return Sealed(key, chunks)
    }
}
