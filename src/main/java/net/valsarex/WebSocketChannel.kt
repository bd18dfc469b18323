package net.valsarex

import app.util.MiscUtilsKt
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A Transport over an upgraded WebSocket connection: one binary message per record. The dialling side
 * masks what it sends, the accepting side does not (RFC 6455).
 */
class WebSocketChannel(
  private val socket: Socket,
  private val input: DataInputStream,
  private val output: OutputStream,
  private val masked: Boolean,
) : Transport {
  private val writeLock = Any()

  override suspend fun send(bytes: ByteArray) {
    withContext(Dispatchers.IO) { write(OP_BINARY, bytes) }
  }

  private fun write(opcode: Int, payload: ByteArray) {
    // writeFrame flushes once per frame; the lock keeps frames from interleaving.
    synchronized(writeLock) { MiscUtilsKt.writeFrame(output, opcode, payload, masked) }
  }

  override suspend fun read(): ByteArray? = withContext(Dispatchers.IO) {
    try {
      readMessage()
    } catch (e: IOException) {
      // End of stream, a closed socket or a bad frame all end the pipe.
      null
    }
  }

  private fun readMessage(): ByteArray? {
    val message = ByteArrayOutputStream()
    while (true) {
      val frame = MiscUtilsKt.readFrame(input)
      when (frame.opcode) {
        OP_CLOSE -> {
          close()
          return null
        }
        OP_PING -> write(OP_PONG, frame.payload)
        OP_PONG -> {}
        else -> {
          // Text, binary and continuation frames make up one message, ended by FIN.
          message.write(frame.payload)
          if (message.size() > MAX_MESSAGE) throw IOException("message too large")
          if (frame.fin) return message.toByteArray()
        }
      }
    }
  }

  override fun close() {
    runCatching { socket.close() }
  }

  companion object {
    const val OP_BINARY = 2
    const val OP_CLOSE = 8
    const val OP_PING = 9
    const val OP_PONG = 10

    // The same cap readFrame puts on one frame.
    private const val MAX_MESSAGE = 2 * 1024 * 1024

    private const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"

    /** Sec-WebSocket-Accept for a Sec-WebSocket-Key: base64(SHA-1(key + GUID)). */
    fun acceptKey(key: String): String =
      Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray(Charsets.US_ASCII)))

    /**
     * Reads an HTTP head up to the blank line, byte by byte so nothing after it is consumed: the
     * start line, then the headers with lower-case names. At most 8 KiB.
     */
    fun readHead(input: DataInputStream): Pair<String, Map<String, String>> {
      val lines = ArrayList<String>()
      val line = StringBuilder()
      var total = 0
      while (true) {
        val b = input.read()
        if (b < 0) throw IOException("connection closed in the HTTP head")
        if (++total > 8192) throw IOException("HTTP head too large")
        if (b == '\n'.code) {
          val text = line.toString().removeSuffix("\r")
          line.setLength(0)
          if (text.isEmpty()) break
          lines.add(text)
        } else {
          line.append(b.toChar())
        }
      }
      if (lines.isEmpty()) throw IOException("empty HTTP head")
      val headers = HashMap<String, String>()
      for (header in lines.drop(1)) {
        val colon = header.indexOf(':')
        if (colon > 0) headers[header.substring(0, colon).trim().lowercase()] = header.substring(colon + 1).trim()
      }
      return lines[0] to headers
    }
  }
}
