/*
 * Runs a Bluetooth LE discovery and connection layer for nearby peers of the session. start opens
 * a GATT server, advertises an 8-byte id prefix as service data and launches scanLoop on scope.
 * Scan hits reach onScanResult, which opens a GattConnection to peers the session's transport does
 * not know yet. connections, lastSeen, running, advertising and gattServer are shared by these
 * callbacks, the scan coroutine and stop, which cancels the loop and closes everything.
 */
package app.nearby

import app.sync.ClientSession
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import app.discovery.LanDiscovery
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BluetoothMeshController(
    private val context: Context,
    @JvmField val session: ClientSession,
) {
    private val bluetoothManager =
        context.getSystemService(BluetoothManager::class.java)

    /**
     * SupervisorJob keeps one failing child from cancelling the others; stop cancels only the
     * children, so the scope stays usable for a later start.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * First 16 characters of the own id; start turns them into 8 bytes of service data, the length
     * peers check for.
     */
    private val localId = session.ownPeerId.take(16)
    val connections = ConcurrentHashMap<String, BleDevice>()
    /**
     * Maps a device address to the time of the last connection attempt, limiting attempts to one
     * per 60 s per device.
     */
    private val lastSeen = ConcurrentHashMap<String, Long>()

    /**
     * Volatile because scanLoop reads it on an IO thread while start and stop write it from
     * elsewhere.
     */
    @Volatile
    internal var running = false

    var gattServer: BluetoothGattServer? = null
    var advertising = false

    private val advertiseCallback = AdvertiseListener(this)
    private val scanCallback = ScanResultListener(this)
    private val gattCallback = ServerCallback(this)

    fun onScanResult(result: ScanResult) {
        val record = result.scanRecord ?: return
        val data = record.getServiceData(ParcelUuid(SERVICE_UUID)) ?: return
        // Each byte becomes two lowercase hex digits, e.g. bytes 0x0a 0xff give "0aff"; only an
        // 8-byte payload yields the required 16 characters.
        val peerId = data.joinToString("") { "%02x".format(it) }
        if (peerId.length != 16) return
        // A peer already present in the transport, matched by id prefix, needs no BLE link.
        val isActive = session.transport.peerState.value.any { it.id.startsWith(peerId) }
        if (isActive) return
        // Only the side with the smaller id opens the connection.
        if (localId < peerId) {
            val address = result.device.address
            val now = System.currentTimeMillis()
            val alreadyConnected = connections.containsKey(address)
            // With no earlier entry the default 0 makes the difference huge, so a first sighting
            // never counts as recent.
            val recentlySeen = now - (lastSeen[address] ?: 0L) < 60_000
            if (!alreadyConnected && !recentlySeen) {
                lastSeen[address] = now
                val device = result.device
                val connection = GattConnection(this, device)
                // Stored before connectGatt so later scan results for this address are skipped
                // while the connection is being set up.
                connections[device.address] = connection
                connection.gatt = device.connectGatt(context, false, connection.gattCallback, BluetoothDevice.TRANSPORT_LE)
            }
        }
    }

    // Scans in 10 s windows with pauses in between; while a call is on (the
    // session's call controller has a call), scanning is skipped unless high-duty scanning is on.
    internal suspend fun scanLoop() {
        var activeScanner: BluetoothLeScanner? = null
        var scanning = false
        while (true) {
            if (scanning) {
                runCatching { activeScanner?.stopScan(scanCallback) }
            } else {
                // The loop exits only here, between scan windows; stop also cancels the coroutine
                // directly.
                if (!scope.isActive || !running) break
                // Reads the call controller from sessioncache.SessionCache.current?.second; while
                // it holds a call state, the loop sleeps 110 s and checks again without scanning.
                if ((sessioncache.SessionCache.current?.second as? app.call2.CallController)?.callState?.value != null && !LanDiscovery.IS_DEBUG) {
                    delay(110_000L)
                    scanning = false
                    continue
                }
                val scanner: BluetoothLeScanner? =
                    bluetoothManager?.adapter?.bluetoothLeScanner
                activeScanner = scanner
                val settings = ScanSettings.Builder()
                    .setScanMode(
                        if (LanDiscovery.IS_DEBUG) ScanSettings.SCAN_MODE_BALANCED
                        else ScanSettings.SCAN_MODE_LOW_POWER,
                    )
                    .build()
                // Empty data and mask match any advertisement carrying service data under
                // SERVICE_UUID, whatever the id bytes are.
                val filter = ScanFilter.Builder()
                    .setServiceData(ParcelUuid(SERVICE_UUID), byteArrayOf(), byteArrayOf())
                    .build()
                runCatching { scanner?.startScan(listOf(filter), settings, scanCallback) }
                // After this 10 s window the next pass stops the scan and then pauses at the
                // bottom, 110 s normally or 20 s in debug, so one cycle takes about 120 s or 30 s.
                delay(10_000L)
                scanning = true
                continue
            }
            delay(if (LanDiscovery.IS_DEBUG) 20_000L else 110_000L)
            scanning = false
        }
    }

    /**
     * Opens the GATT server with the service (RX for the peer's writes, TX for our notifications and
     * its client config descriptor), advertises the service with the first 16 hex digits of our id
     * as its 8 bytes of service data, and starts the scan loop. Does nothing without Bluetooth or
     * while running.
     */
    fun start() {
        val manager = bluetoothManager ?: return
        val adapter = manager.adapter ?: return
        // running is set before any Bluetooth setup, so a second start returns here even if
        // opening the server failed.
        if (running) return
        running = true
        val server = runCatching { manager.openGattServer(context, gattCallback) }.getOrNull()
        if (server != null) {
            val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            val rx = BluetoothGattCharacteristic(
                RX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE,
            )
            val tx = BluetoothGattCharacteristic(
                TX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ,
            )
            tx.addDescriptor(
                BluetoothGattDescriptor(
                    CLIENT_CONFIG_UUID,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE,
                ),
            )
            service.addCharacteristic(rx)
            service.addCharacteristic(tx)
            server.addService(service)
        }
        // Null when openGattServer threw or returned null; advertising and scanning go ahead
        // anyway.
        gattServer = server
        // Parses pairs of hex digits, e.g. "0aff…" gives 0x0a, 0xff; 16 characters give the 8
        // bytes onScanResult expects.
        val idBytes = ByteArray(localId.length / 2) { localId.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        val data = AdvertiseData.Builder().addServiceData(ParcelUuid(SERVICE_UUID), idBytes).build()
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
            .setConnectable(true)
            .build()
        runCatching { adapter.bluetoothLeAdvertiser?.startAdvertising(settings, data, advertiseCallback) }
        scope.launch { scanLoop() }
    }

    fun stop() {
        running = false
        // Cancelling the scan loop first keeps it from opening new scan windows during teardown.
        scope.coroutineContext.cancelChildren()
        runCatching { bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback) }
        // stopAdvertising is called only when the advertising flag shows it had started.
        runCatching { if (advertising) bluetoothManager?.adapter?.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback) }
        advertising = false
        connections.values.forEach { it.close() }
        connections.clear()
        runCatching { gattServer?.close() }
        gattServer = null
    }

    companion object {
        @JvmField
        val SERVICE_UUID: UUID = UUID.fromString("6f320000-5a1e-4b0c-9d2e-0b2e5ec0de01")

        @JvmField
        val RX_CHAR_UUID: UUID = UUID.fromString("6f320001-5a1e-4b0c-9d2e-0b2e5ec0de01")

        @JvmField
        val TX_CHAR_UUID: UUID = UUID.fromString("6f320002-5a1e-4b0c-9d2e-0b2e5ec0de01")

        /**
         * 0x2902 is the standard Client Characteristic Configuration descriptor, which a client
         * writes to turn on TX notifications.
         */
        @JvmField
        val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
