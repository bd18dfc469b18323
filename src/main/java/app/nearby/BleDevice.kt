package app.nearby

import android.bluetooth.BluetoothDevice
import app.media.TaggedAdapter
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import net.valsarex.Transport

/**
 * One BLE link to [device], as the GATT client (GattConnection) or the server (ServerBleDevice). It is
 * the raw pipe under the link's SecureChannel: a message goes out as `len:4 BE ‖ data` cut into
 * chunks, each led by a flags byte (bit 0 starts a message, bit 1 ends it), and each chunk waits for
 * its ack before the next goes; chunks coming in are put together again into whole messages.
 */
abstract class BleDevice(
    @JvmField val manager: BluetoothMeshController,
    @JvmField val device: BluetoothDevice,
) : Transport {
    /** The link's ATT MTU: 23 until the exchange sets it; a chunk is mtu - 3 bytes with its flags byte. */
    @Volatile
    var mtu = 23

    /** The whole messages the peer wrote, in order; closed when the link goes, which ends a read. */
    val writeChannel = Channel<ByteArray>(Channel.UNLIMITED)

    /**
     * The ack of the chunk in flight: true when the stack reports it written (onCharacteristicWrite on
     * the client, onNotificationSent on the server), false when it failed or the link closed.
     */
    @Volatile
    var connectionJob: m4.i0_2 = Ack()

    // The chunks of the message coming in (TaggedAdapter.assembleChunk, whose kind it does not read).
    private val assembler = TaggedAdapter(0, false)

    /** Writes one chunk; false when the stack refuses it. */
    abstract fun writeRaw(part: ByteArray): Boolean

    /** Ends the link on the Bluetooth side. */
    abstract fun disconnect()

    /** A chunk from the peer: a message it completes goes to [writeChannel]. */
    fun onChunk(chunk: ByteArray) {
        val message = synchronized(assembler) { assembler.assembleChunk(chunk) } ?: return
        writeChannel.trySend(message)
    }

    /** The next whole message, or null once the link is closed. */
    suspend fun readValue(): ByteArray? = writeChannel.receiveCatching().getOrNull()

    /** Sends [bytes] chunk by chunk, each after the previous one's ack; false when one fails. */
    suspend fun writeChunks(bytes: ByteArray): Boolean {
        val framed = ByteBuffer.allocate(4 + bytes.size).putInt(bytes.size).put(bytes).array()
        val size = maxOf(1, mtu - 4)
        var offset = 0
        while (offset < framed.size) {
            val end = minOf(framed.size, offset + size)
            var flags = 0
            if (offset == 0) flags = flags or 1
            if (end == framed.size) flags = flags or 2
            val part = ByteArray(1 + end - offset)
            part[0] = flags.toByte()
            System.arraycopy(framed, offset, part, 1, end - offset)
            val ack = Ack()
            connectionJob = ack
            if (!writeRaw(part)) return false
            if (ack.await() != true) return false
            offset = end
        }
        return true
    }

    override suspend fun send(bytes: ByteArray) {
        if (!writeChunks(bytes)) throw IOException("BLE write to ${device.address} failed")
    }

    override suspend fun read(): ByteArray? = readValue()

    /** Closes the pipe and the link: a read or a write waiting for its ack ends. */
    override fun close() {
        writeChannel.close()
        connectionJob.complete(false)
        manager.connections.remove(device.address, this)
        disconnect()
    }

    /** A CompletableDeferred under the name the GATT callbacks complete it by (m4.i0_2, Y). */
    internal class Ack(real: CompletableDeferred<Any?> = CompletableDeferred()) : m4.i0_2, CompletableDeferred<Any?> by real
}
