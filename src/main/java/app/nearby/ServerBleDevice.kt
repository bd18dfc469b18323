package app.nearby

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import java.io.IOException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A BLE link where this device is the GATT server: the peer writes its chunks to the RX
 * characteristic (ServerCallback hands them to onChunk), ours go out as notifications on TX once the
 * peer has subscribed to them.
 */
class ServerBleDevice(manager: BluetoothMeshController, device: BluetoothDevice) : BleDevice(manager, device) {
    /** Completed when the peer writes TX's client config descriptor (subscribes); null once it did. */
    @Volatile
    var subscriptionTimeout: m4.i0_2? = Ack()

    /** Waits for the peer's subscription to TX; IOException when it does not come within 10 s. */
    @Throws(IOException::class)
    suspend fun awaitConnection() {
        val pending = subscriptionTimeout ?: return
        withTimeoutOrNull(10_000L) { pending.await() } ?: throw IOException("no subscription from ${device.address}")
        subscriptionTimeout = null
    }

    override fun writeRaw(part: ByteArray): Boolean {
        val server = manager.gattServer ?: return false
        val tx: BluetoothGattCharacteristic =
            server.getService(BluetoothMeshController.SERVICE_UUID)?.getCharacteristic(BluetoothMeshController.TX_CHAR_UUID)
                ?: return false
        return if (Build.VERSION.SDK_INT >= 33) {
            // The status code: 0 when the notification was queued.
            GattLayoutUtils.notifyCharacteristicChanged(server, device, tx, part) == 0
        } else {
            @Suppress("DEPRECATION")
            tx.value = part
            @Suppress("DEPRECATION")
            server.notifyCharacteristicChanged(device, tx, false)
        }
    }

    override fun disconnect() {
        runCatching { manager.gattServer?.cancelConnection(device) }
    }
}
