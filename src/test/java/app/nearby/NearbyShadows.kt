/*
 * Test helpers that let the mesh service run its nearby transports under Robolectric.
 * RecordingP2pManager appends each Wi-Fi Direct call's name to a per-channel list, answers success
 * at once, and keeps the advertised record and TXT listener per channel in static maps that tests
 * read and drive. signUpNearby makes an account on free ports with at most one nearby transport
 * on. describeNearby reads the NSD, Wi-Fi Direct and Bluetooth LE shadows of a running service and
 * renders them as three lines.
 */
package app.nearby

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest
import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.sync.ClientSession
import com.velrotix.klich.KlichApp
import com.velrotix.klich.service.MeshService
import java.net.DatagramSocket
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * Wi-Fi Direct's system service as the tests that run the mesh service have it (their @Config names these shadows):
 * Robolectric's shadow takes the group and connection calls; the calls it does not take (discovery,
 * service requests and records) are recorded by channel and answered with success.
 */
@Implements(WifiP2pManager::class)
class RecordingP2pManager : ShadowWifiP2pManager() {
    @Implementation
    protected fun discoverPeers(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) = done(c, "discoverPeers", l)

    @Implementation
    protected fun stopPeerDiscovery(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) = done(c, "stopPeerDiscovery", l)

    @Implementation
    protected fun addServiceRequest(c: WifiP2pManager.Channel, r: WifiP2pServiceRequest, l: WifiP2pManager.ActionListener?) = done(c, "addServiceRequest", l)

    @Implementation
    protected fun clearServiceRequests(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) = done(c, "clearServiceRequests", l)

    @Implementation
    protected fun discoverServices(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) = done(c, "discoverServices", l)

    @Implementation
    protected fun setDnsSdResponseListeners(
        c: WifiP2pManager.Channel,
        s: WifiP2pManager.DnsSdServiceResponseListener,
        t: WifiP2pManager.DnsSdTxtRecordListener,
    ) {
        // Only the TXT-record listener is kept, per channel, so a test can call it directly to
        // hand this channel a peer's DNS-SD record.
        txtListeners[c] = t
    }

    @Implementation
    protected fun addLocalService(c: WifiP2pManager.Channel, info: WifiP2pServiceInfo, l: WifiP2pManager.ActionListener?) {
        records[c] = info
        done(c, "addLocalService", l)
    }

    @Implementation
    protected fun clearLocalServices(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        records.remove(c)
        done(c, "clearLocalServices", l)
    }

    /**
     * Success is reported synchronously, before the manager call returns; with a null listener the
     * call is still recorded.
     */
    private fun done(c: WifiP2pManager.Channel, call: String, l: WifiP2pManager.ActionListener?) {
        // Names are appended in call order, so a test sees the whole sequence; the copy-on-write
        // list lets service threads append while a test reads it.
        calls.getOrPut(c) { CopyOnWriteArrayList() }.add(call)
        l?.onSuccess()
    }

    companion object {
        /**
         * Companion maps are static, so they outlive each shadow instance and are shared by every
         * test in the JVM; keying by channel keeps services apart.
         */
        val calls = ConcurrentHashMap<WifiP2pManager.Channel, MutableList<String>>()
        val records = ConcurrentHashMap<WifiP2pManager.Channel, WifiP2pServiceInfo>()
        val txtListeners = ConcurrentHashMap<WifiP2pManager.Channel, WifiP2pManager.DnsSdTxtRecordListener>()
    }
}

/** The shadow's channel has no connection to the system service to close. */
@Implements(WifiP2pManager.Channel::class)
class QuietChannel {
    @Implementation
    protected fun close() {
    }
}

/**
 * Signs up in the app's own core (as the sign-in screen does), on free ports, with only [transport]
 * of the settings' nearby switches ("wifi", "ble" or none) left on.
 */
fun signUpNearby(app: KlichApp, nick: String, transport: String = ""): ClientSession {
    // Port 0 asks the system for a free port; use closes the socket again, so only the number is
    // passed on and the port is free but not held.
    System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
    System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
    val model = AuthModel(app.core, CoroutineScope(Dispatchers.Default))
    model.signState.value = AuthMode.SIGN_UP
    runBlocking { AuthFlow(model, nick, "password of $nick", "").invoke() }
    // A null session means the flow failed, so the model's error goes into the assertion message.
    val session = app.core.sessionSlotRef.value ?: throw AssertionError("$nick: no session (${model.error.value})")
    // Exactly one switch is on for "wifi" or "ble"; any other string, the empty default included,
    // turns both off.
    session.setWifiDirect(transport == "wifi")
    session.setBluetooth(transport == "ble")
    return session
}

/** What the mesh service's nearby transports asked of the system, as its shadows show it. */
fun describeNearby(service: MeshService): String {
    val session = service.session ?: return "no session"
    val nsd = Shadow.extract<ShadowNsdManager>(service.getSystemService(Context.NSD_SERVICE) as NsdManager)
    // The lookup below finds a registration only if one was made under this rebuilt name and
    // SERVICE_TYPE, e.g. a peer id starting 0f3a9c21 gives klich-0f3a9c21.
    val name = "klich-" + session.ownPeerId.take(8)
    val registration = nsd.getRegistrationListener(NsdServiceInfo().apply { serviceName = name; serviceType = NsdController.SERVICE_TYPE })
    // 0 when the shadow holds no discovery listeners for the type.
    val browsing = nsd.getDiscoveryListeners(NsdController.SERVICE_TYPE)?.size ?: 0
    val channel = service.wifiDirect?.channel
    val adapter = service.getSystemService(BluetoothManager::class.java)!!.adapter
    val advertiser = Shadow.extract<ShadowBluetoothLeAdvertiser>(adapter.bluetoothLeAdvertiser)
    val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
    // Three lines in fixed order, e.g. "NSD: nothing registered, browsing <type>: 0", then Wi-Fi
    // Direct with its call list and record flag or "off", then Bluetooth LE with the GATT flag,
    // advertisement count and running scans or "off".
    return listOf(
        "NSD: " + (registration?.let { "$name registered on port ${nsd.getRegisteredServiceInfo(it)?.port}" } ?: "nothing registered") +
            ", browsing ${NsdController.SERVICE_TYPE}: $browsing",
        "Wi-Fi Direct: " + (channel?.let { "asked ${RecordingP2pManager.calls[it]}, record ${RecordingP2pManager.records[it] != null}" } ?: "off"),
        "Bluetooth LE: " + (service.bluetooth?.let { "GATT server ${it.gattServer != null}, advertised ${advertiser.advertisementRequestCount}, scans running ${scanner.activeScans.size}" } ?: "off"),
    ).joinToString("\n")
}
