package app.nearby

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import app.sync.ClientSession
import app.sync.Loopback
import com.velrotix.klich.KlichApp
import com.velrotix.klich.service.MeshService
import java.nio.ByteBuffer
import java.nio.ByteOrder
import net.calsato.DialOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothGattServer
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Nearby over Bluetooth LE: a peer the scanner shadow reports is dialled by the side with the smaller
 * id over GATT, the link carries the mesh's handshake, and the peer is in the nearby list. The shadows give no radio between the two
 * GATT ends, so the test carries the client's writes to the server's callback and the server's
 * notifications to the client's callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BluetoothDiscoveryTest.BridgeGattServer::class])
class BluetoothDiscoveryTest {

    /** The GATT server's notifications go to [notify] (the shadow keeps no radio). */
    @Implements(BluetoothGattServer::class)
    class BridgeGattServer : ShadowBluetoothGattServer() {
        @Implementation
        protected fun notifyCharacteristicChanged(device: BluetoothDevice, ch: BluetoothGattCharacteristic, confirm: Boolean, value: ByteArray): Int {
            notify?.invoke(device, value)
            return 0
        }

        companion object {
            @Volatile
            var notify: ((BluetoothDevice, ByteArray) -> Unit)? = null
        }
    }

    @Test
    fun aPeerTheScannerFindsIsDialledAndListed() {
        Loopback().use { loop ->
            val app = RuntimeEnvironment.getApplication() as KlichApp
            Shadows.shadowOf(app).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            )
            val me = signUpNearby(app, "near_ble", "ble")
            val other = loop.start("near_ble_peer")
            val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
            // The side whose id sorts first dials, the other one serves. The scanner shadow hands a
            // reported advertisement to the scans that start after it: the server's is reported first.
            val meFirst = me.ownPeerId.take(16) < other.ownPeerId.take(16)
            val client = if (meFirst) me else other
            val server = if (meFirst) other else me
            val serverDevice = adapter.getRemoteDevice("00:11:22:33:44:02")
            val clientDevice = adapter.getRemoteDevice("00:11:22:33:44:01")
            Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).addScanResult(ScanResult(serverDevice, scanRecord(server), -50, System.nanoTime()))
            val service = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 0)
            // The peer's side: its controller as its mesh service would run it.
            val peer = BluetoothMeshController(app, other).also { it.start() }
            try {
                Loopback.waitFor("no Bluetooth started") { service.get().bluetooth != null }
                val serverGatt = (if (meFirst) peer else service.get().bluetooth!!).gattServer!!
                val serverShadow = Shadow.extract<ShadowBluetoothGattServer>(serverGatt)
                val serverCallback = serverShadow.gattServerCallback
                val meshService = serverGatt.getService(BluetoothMeshController.SERVICE_UUID)!!
                val gatts = Shadow.extract<ShadowBluetoothDevice>(serverDevice).bluetoothGatts
                Loopback.waitFor("the client did not dial") { gatts.isNotEmpty() }
                val gatt = gatts.single()
                val gattShadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
                gattShadow.addDiscoverableService(meshService)

                // No radio: the client's writes reach the server's callback, the server's
                // notifications the client's.
                val clientCallback = gattShadow.gattCallback
                gattShadow.setGattCallback(Bridge(clientCallback, serverCallback, clientDevice))
                val tx = meshService.getCharacteristic(BluetoothMeshController.TX_CHAR_UUID)
                BridgeGattServer.notify = { device, value ->
                    if (device.address == clientDevice.address) {
                        clientCallback.onCharacteristicChanged(gatt, tx, value)
                        serverCallback.onNotificationSent(device, 0)
                    }
                }
                serverShadow.notifyConnection(clientDevice)
                gattShadow.notifyConnection(serverDevice.address)

                // The link carries the handshake; the client dialled it as a nearby link.
                Loopback.waitFor("no link over Bluetooth") {
                    client.transport.isConnected(server.ownPeerId) && server.transport.isConnected(client.ownPeerId)
                }
                assertEquals(DialOrigin.NEARBY, client.transport.peerState.value.single { it.id == server.ownPeerId }.endpoint.origin)
                Loopback.waitFor("the peer is not in the nearby list") { me.contactListFlow.value.any { it.id == other.ownPeerId } }
                val row = me.contactListFlow.value.single { it.id == other.ownPeerId }
                assertEquals(other.ownNick to "NEARBY", row.nick to row.via)
            } finally {
                BridgeGattServer.notify = null
                peer.stop()
                service.destroy()
                app.core.stopSession()
            }
        }
    }

    /** Carries the client's characteristic and descriptor writes to the server's callback. */
    private class Bridge(
        val inner: BluetoothGattCallback,
        val server: android.bluetooth.BluetoothGattServerCallback,
        val clientDevice: BluetoothDevice,
    ) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = inner.onConnectionStateChange(gatt, status, newState)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            server.onMtuChanged(clientDevice, mtu)
            inner.onMtuChanged(gatt, mtu, status)
        }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = inner.onServicesDiscovered(gatt, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            server.onDescriptorWriteRequest(clientDevice, 0, descriptor, false, true, 0, descriptor.value)
            inner.onDescriptorWrite(gatt, descriptor, status)
        }
        override fun onCharacteristicWrite(gatt: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
            server.onCharacteristicWriteRequest(clientDevice, 0, ch, false, true, 0, ch.value)
            inner.onCharacteristicWrite(gatt, ch, status)
        }
        override fun onCharacteristicChanged(gatt: BluetoothGatt, ch: BluetoothGattCharacteristic, value: ByteArray) =
            inner.onCharacteristicChanged(gatt, ch, value)
    }

    /** Our advertisement as the scanner reports it: the mesh service's UUID with 8 bytes of id. */
    private fun scanRecord(session: ClientSession): ScanRecord {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(BluetoothMeshController.SERVICE_UUID.leastSignificantBits)
            .putLong(BluetoothMeshController.SERVICE_UUID.mostSignificantBits)
            .array()
        val id = idBytes(session)
        val bytes = byteArrayOf(2, 0x01, 0x06, (1 + uuid.size + id.size).toByte(), 0x21) + uuid + id
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
    }

    private fun idBytes(session: ClientSession): ByteArray {
        val hex = session.ownPeerId.take(16)
        return ByteArray(8) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    }
}
