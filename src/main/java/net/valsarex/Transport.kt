package net.valsarex

/**
 * A raw record pipe: each send arrives at the other end as one read. SecureChannel runs on top of it;
 * under it is a WebSocket link (WebSocketChannel).
 */
interface Transport {
  suspend fun send(bytes: ByteArray)

  /** The next record, or null once the pipe has closed. */
  suspend fun read(): ByteArray?

  /** Closes the pipe; a read in progress then returns null. */
  fun close()
}
