package app.nearby

import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo
import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.sync.ClientSession
import app.sync.Loopback
import com.velrotix.klich.KlichApp
import com.velrotix.klich.service.MeshService
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.calsato.DialOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * Nearby over Wi-Fi Direct: switching Wi-Fi Direct on in the settings starts the mesh service's
 * controller, which owns a group, advertises its DNS-SD record and browses for the others' (the
 * peers and the services are requested); a peer's record the shadow reports starts a connection,
 * and once the system reports the group formed, the member dials the group owner and the peer is in
 * the nearby list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingP2pManager::class, QuietChannel::class])
class WifiDirectDiscoveryTest {

    @Test
    fun switchingWifiDirectOnBrowsesAndAPeerFoundIsDialledAndListed() {
        Loopback().use { loop ->
            val app = RuntimeEnvironment.getApplication() as KlichApp
            val me = signUp(app, "near_wifi")
            val other = loop.start("near_wifi_peer")

            // Off in the settings: the mesh service starts no Wi-Fi Direct (nor Bluetooth, which is not
            // what this test is about).
            me.setWifiDirect(false)
            me.setBluetooth(false)
            val service = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 0)
            var peerWifi: WifiDirectAdvertiser? = null
            try {
                Thread.sleep(300)
                ShadowLooper.idleMainLooper()
                assertTrue(service.get().wifiDirect == null)

                // On: the peers and the DNS-SD services are requested, a group of our own is created
                // and its record (our id and port) is advertised.
                me.setWifiDirect(true)
                waitIdle("Wi-Fi Direct did not start") { service.get().wifiDirect?.channel != null }
                val wifi = service.get().wifiDirect!!
                val channel = wifi.channel!!
                waitIdle("no record advertised") { RecordingP2pManager.records[wifi.channel] != null }
                assertTrue(RecordingP2pManager.calls[wifi.channel]!!.containsAll(listOf("discoverPeers", "addServiceRequest", "discoverServices")))
                assertTrue(RecordingP2pManager.records[wifi.channel] is WifiP2pDnsSdServiceInfo)
                assertTrue("we own a group", wifi.stopping)

                // The peer's side: its controller as its mesh service would run it.
                val peer = WifiDirectAdvertiser(app, other).also { it.start() }
                peerWifi = peer
                waitIdle("the peer's record is not advertised") { RecordingP2pManager.records[peer.channel] != null }

                // Only the side whose id sorts first acts on the other's record: it joins the other's
                // group with the record's name and passphrase; the other one owns the group.
                val meFirst = me.ownPeerId.take(16) < other.ownPeerId
                val member = if (meFirst) wifi else peer
                val owner = if (meFirst) peer else wifi
                val ownerDevice = WifiP2pDevice().apply {
                    deviceAddress = "02:00:00:00:00:02"
                    deviceName = "owner"
                }
                for ((side, record) in listOf(wifi to other, peer to me)) {
                    RecordingP2pManager.txtListeners[side.channel]!!.onDnsSdTxtRecordAvailable(
                        "klich-" + record.ownPeerId.take(8) + "._klich._tcp.local.",
                        mapOf(
                            "p" to record.ownPeerId,
                            "port" to record.listener.boundPort.toString(),
                            "n" to "DIRECT-kl-" + record.ownNick,
                            "k" to "passphrase-of-" + record.ownNick,
                        ),
                        ownerDevice,
                    )
                }
                ShadowLooper.idleMainLooper()
                assertEquals(owner.session.listener.boundPort, member.services[ownerDevice.deviceAddress])
                assertEquals("an attempt is under way with the owner", ownerDevice.deviceAddress, member.serviceName)
                assertEquals("the owner does not act", null, owner.serviceName)
                assertEquals("Wi-Fi Direct: входим в группу owner", KlichApp.wifiDirectStatus)

                // The system forms the group and reports the connection: the member dials the owner's
                // address with the port the owner's record gave.
                val p2p = Shadow.extract<ShadowWifiP2pManager>(app.getSystemService(WifiP2pManager::class.java))
                p2p.setConnectionInfo(
                    member.channel,
                    WifiP2pInfo().apply {
                        groupFormed = true
                        isGroupOwner = false
                        groupOwnerAddress = InetAddress.getByName("127.0.0.1")
                    },
                )
                p2p.setConnectionInfo(
                    owner.channel,
                    WifiP2pInfo().apply {
                        groupFormed = true
                        isGroupOwner = true
                        groupOwnerAddress = InetAddress.getByName("127.0.0.1")
                    },
                )
                val group = WifiP2pGroup()
                WifiP2pGroup::class.java.getMethod("setOwner", WifiP2pDevice::class.java).invoke(group, ownerDevice)
                p2p.setGroupInfo(member.channel, group)
                app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
                ShadowLooper.idleMainLooper()
                assertTrue("a member", member.advertising && member.started)
                assertTrue("the owner", !owner.advertising && owner.started)

                val dialler = member.session
                val owning = owner.session
                Loopback.waitFor("no link dialled to the group owner") { dialler.transport.isConnected(owning.ownPeerId) }
                val link = dialler.transport.peerState.value.single { it.id == owning.ownPeerId }
                assertEquals(DialOrigin.WIFI_DIRECT, link.endpoint.origin)

                // The nearby list shows the peer: reached over Wi-Fi Direct when we dialled, as a nearby
                // link it opened when it did.
                Loopback.waitFor("the peer is not in the nearby list") { me.contactListFlow.value.any { it.id == other.ownPeerId } }
                val row = me.contactListFlow.value.single { it.id == other.ownPeerId }
                assertEquals(other.ownNick, row.nick)
                assertEquals(if (meFirst) "WIFI_DIRECT" else "NEARBY", row.via)

                // Off again: Wi-Fi Direct stops.
                me.setWifiDirect(false)
                waitIdle("Wi-Fi Direct did not stop") { service.get().wifiDirect == null && wifi.wifiP2pManager == null }
                assertTrue(RecordingP2pManager.calls[channel]!!.contains("stopPeerDiscovery"))
            } finally {
                peerWifi?.stop()
                service.destroy()
                app.core.stopSession()
            }
        }
    }

    /** Waits for [condition], running what the main looper has queued meanwhile. */
    private fun waitIdle(what: String, condition: () -> Boolean) {
        Loopback.waitFor(what) {
            ShadowLooper.idleMainLooper()
            condition()
        }
    }

    /** Signs up in the app's own core (as the sign-in screen does), on free ports. */
    private fun signUp(app: KlichApp, nick: String): ClientSession {
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
        val model = AuthModel(app.core, CoroutineScope(Dispatchers.Default))
        model.signState.value = AuthMode.SIGN_UP
        runBlocking { AuthFlow(model, nick, "password of $nick", "").invoke() }
        return app.core.sessionSlotRef.value ?: throw AssertionError("$nick: no session (${model.error.value})")
    }
}
