/*
 * Encrypts frames over a transport: each outgoing frame is length-prefixed, padded to a size
 * bucket and encrypted with a counter-based nonce. receive reverses these steps. The receiver
 * derives each nonce from its own count of records read, so records must be read in the order they
 * were sent, with none skipped.
 */
package net.valsarex

import app.sync.RateLimiter
import com.velrotix.klich.common.model.ContactCard
import crypto.CryptoUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.nio.ByteBuffer

class SecureChannel(
  private val transport: Transport,
  private val sendKey: ByteArray,
  private val recvKey: ByteArray
) {
  private var sendCounter = 0L
  private var recvCounter = 0L
  private val mutex = Mutex()

  lateinit var remote: ContactCard

  private fun seal(frameBytes: ByteArray): ByteArray {
    // Round up to the smallest bucket that fits (or a multiple of 64 KiB), minus 16 bytes
    var paddedSize = BUCKET_SIZES.firstOrNull { it >= frameBytes.size + 20 } ?: (65536 * ((frameBytes.size + 65555) / 65536))
    paddedSize -= 16
    val padded = ByteArray(paddedSize)
    ByteBuffer.wrap(padded).apply { putInt(frameBytes.size) }
    System.arraycopy(frameBytes, 0, padded, 4, frameBytes.size)

    val counter = sendCounter++
    val nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array()
    return CryptoUtils.encryptWithNonce(sendKey, nonce, padded, byteArrayOf())
  }

  suspend fun send(frameBytes: ByteArray) {
    // The lock keeps each counter value and its transport send in the same order across concurrent
    // senders.
    mutex.withLock {
      val record = seal(frameBytes)
      transport.send(record)
    }
  }

  var pendingItems: List<Any> = emptyList()

  suspend fun receive(): ByteArray? {
    val record = transport.read() ?: return null
    val counter = recvCounter++
    val nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array()
    val decrypted = CryptoUtils.decryptWithNonce(recvKey, nonce, record, byteArrayOf())
    val bb = ByteBuffer.wrap(decrypted)
    val len = bb.int
    // Rejects a length prefix that would run past the decrypted buffer.
    if (len < 0 || len > decrypted.size - 4) throw IOException("bad record")
    return decrypted.copyOfRange(4, 4 + len)
  }

  companion object {
    private val BUCKET_SIZES = intArrayOf(256, 1024, 4096, 16384, 65536)
    private val limiter = RateLimiter(50_000)
  }
}
