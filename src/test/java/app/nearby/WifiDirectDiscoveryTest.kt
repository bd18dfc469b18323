package app.nearby

import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import app.sync.Loopback
import com.velrotix.klich.KlichApp
import com.velrotix.klich.service.MeshService
import java.net.InetAddress
import net.calsato.DialOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * Nearby over Wi-Fi Direct: each side advertises its DNS-SD record; on the other's record the side
 * whose id sorts first joins the other's group, and once the system reports the group formed, the
 * member dials the group owner and the peer is in the nearby list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingP2pManager::class, QuietChannel::class])
class WifiDirectDiscoveryTest {

    @Test
    fun aPeerTheShadowFindsIsDialledAndListed() {
        Loopback().use { loop ->
            val app = RuntimeEnvironment.getApplication() as KlichApp
            val me = signUpNearby(app, "near_wifi", "wifi")
            val other = loop.start("near_wifi_peer")
            val service = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 0)
            // The peer's side: its controller as its mesh service would run it.
            val peer = WifiDirectAdvertiser(app, other).also { it.start() }
            try {
                waitIdle("no records advertised") { listOf(service.get().wifiDirect?.channel, peer.channel).all { it != null && RecordingP2pManager.records[it] != null } }
                val wifi = service.get().wifiDirect!!
                val meFirst = me.ownPeerId.take(16) < other.ownPeerId
                val member = if (meFirst) wifi else peer
                val owner = if (meFirst) peer else wifi
                val ownerDevice = WifiP2pDevice().apply { deviceAddress = "02:00:00:00:00:02"; deviceName = "owner" }
                for ((side, record) in listOf(wifi to other, peer to me)) {
                    val txt = mapOf("p" to record.ownPeerId, "port" to record.listener.boundPort.toString(), "n" to "DIRECT-kl-" + record.ownNick, "k" to "pass-" + record.ownNick)
                    RecordingP2pManager.txtListeners[side.channel]!!.onDnsSdTxtRecordAvailable("klich-" + record.ownPeerId.take(8) + "._klich._tcp.local.", txt, ownerDevice)
                }

                // The system forms the group and reports the connection.
                val p2p = Shadow.extract<ShadowWifiP2pManager>(app.getSystemService(WifiP2pManager::class.java))
                for (side in listOf(member, owner)) {
                    p2p.setConnectionInfo(side.channel, WifiP2pInfo().apply { groupFormed = true; isGroupOwner = side === owner; groupOwnerAddress = InetAddress.getByName("127.0.0.1") })
                }
                p2p.setGroupInfo(member.channel, WifiP2pGroup().also { WifiP2pGroup::class.java.getMethod("setOwner", WifiP2pDevice::class.java).invoke(it, ownerDevice) })
                app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))

                waitIdle("no link dialled to the group owner") { member.session.transport.isConnected(owner.session.ownPeerId) }
                assertEquals(DialOrigin.WIFI_DIRECT, member.session.transport.peerState.value.single { it.id == owner.session.ownPeerId }.endpoint.origin)
                Loopback.waitFor("the peer is not in the nearby list") { me.contactListFlow.value.any { it.id == other.ownPeerId } }
                val row = me.contactListFlow.value.single { it.id == other.ownPeerId }
                // Reached over Wi-Fi Direct when we dialled, as a nearby link it opened when it did.
                assertEquals(other.ownNick to if (meFirst) "WIFI_DIRECT" else "NEARBY", row.nick to row.via)
            } finally {
                peer.stop()
                service.destroy()
                app.core.stopSession()
            }
        }
    }

    /** Waits for [condition], running what the main looper has queued meanwhile. */
    private fun waitIdle(what: String, condition: () -> Boolean) = Loopback.waitFor(what) {
        ShadowLooper.idleMainLooper()
        condition()
    }
}
