package net.calsato

import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.net.proto.Frame
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import net.valsarex.SecureChannel
import net.valsarex.Transport

/**
 * One linked peer: its raw pipe and the SecureChannel on it, the card it proved in the handshake, and
 * the upkeep state CleanupLoop reads. Frames for it queue in outbox; writeLoop sends them.
 */
class Peer(
  val channel: Transport,
  val secure: SecureChannel,
  val card: ContactCard,
  val isClient: Boolean,
  val endpoint: Endpoint,
  val remoteKey: String,
  val nodes: List<String>,
) {
  val id: String get() = card.peerId

  val createdAt = System.currentTimeMillis()

  // When the last ping went out; a new link counts as just pinged.
  @Volatile var lastPingAt = createdAt

  // When the outstanding ping went out; zero when none is outstanding.
  @Volatile var pingSentAt = 0L

  // When the last frame came in.
  @Volatile var lastSeenAt = createdAt

  // Round trip of the last ping in ms; -1 until a pong came back.
  @Volatile var rtt = -1L

  @Volatile var connected = true

  val outbox = Channel<Frame>(Channel.UNLIMITED)

  val jobs = CopyOnWriteArrayList<Job>()

  /** Queues a frame; dropped once the peer is gone. */
  fun send(frame: Frame) {
    outbox.trySend(frame)
  }

  /** A ping is outstanding and nothing has come in since it went out. */
  fun isStalled(): Boolean = pingSentAt > 0 && lastSeenAt < pingSentAt
}
