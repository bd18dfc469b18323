package app.nearby

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/**
 * Nearby over NSD: the mesh service announces this device's record (`klich-<id8>`, _klich._tcp, its
 * /s/live port) and browses for the others; a record the shadow reports found is resolved, the peer
 * behind it is dialled, and once linked it is in the nearby list.
 */
@RunWith(RobolectricTestRunner::class)
class NsdDiscoveryTest {

    @Test
    fun aServiceTheShadowFindsIsDialledAndListed() {
        Loopback().use { loop ->
            val app = RuntimeEnvironment.getApplication() as KlichApp
            val me = signUp(app, "near_nsd")
            val other = loop.start("near_peer")
            // Wi-Fi Direct and Bluetooth, which follow the settings, are not what this test is about.
            me.setWifiDirect(false)
            me.setBluetooth(false)
            val controller = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 0)
            try {
                val nsd = controller.get().nsd!!
                val shadow = Shadow.extract<ShadowNsdManager>(app.getSystemService(Context.NSD_SERVICE) as NsdManager)

                // The service is registered under our name with the listener's port, and discovery runs.
                val ours = NsdServiceInfo().apply {
                    serviceName = "klich-" + me.ownPeerId.take(8)
                    serviceType = NsdController.SERVICE_TYPE
                }
                val registration = shadow.getRegistrationListener(ours)
                assertNotNull("no NSD registration", registration)
                assertEquals(me.listener.boundPort, shadow.getRegisteredServiceInfo(registration)!!.port)
                val discovery = shadow.getDiscoveryListeners(NsdController.SERVICE_TYPE)!!.single()
                assertTrue(nsd.registered && nsd.discovering)

                // Our own record and other apps' are not resolved; the peer's is.
                discovery.onServiceFound(NsdServiceInfo().apply { serviceName = ours.serviceName; serviceType = ours.serviceType })
                discovery.onServiceFound(NsdServiceInfo().apply { serviceName = "printer"; serviceType = ours.serviceType })
                val found = NsdServiceInfo().apply {
                    serviceName = "klich-" + other.ownPeerId.take(8)
                    serviceType = NsdController.SERVICE_TYPE
                }
                discovery.onServiceFound(found)
                val resolve = shadow.getResolveListeners(found)!!.single()
                assertTrue(shadow.getResolveListeners(ours).isNullOrEmpty())

                // Resolved to the peer's address: a link is dialled to it (origin NEARBY).
                resolve.onServiceResolved(
                    NsdServiceInfo().apply {
                        serviceName = found.serviceName
                        serviceType = found.serviceType
                        host = InetAddress.getByName("127.0.0.1")
                        port = other.listener.boundPort
                    },
                )
                Loopback.waitFor("no link dialled to the peer") { me.transport.isConnected(other.ownPeerId) }
                val link = me.transport.peerState.value.single { it.id == other.ownPeerId }
                assertEquals(DialOrigin.NEARBY, link.endpoint.origin)

                // The nearby list shows it, reached directly over the nearby link, not yet a contact.
                Loopback.waitFor("the peer is not in the nearby list") { me.contactListFlow.value.any { it.id == other.ownPeerId } }
                val row = me.contactListFlow.value.single { it.id == other.ownPeerId }
                assertEquals(other.ownNick, row.nick)
                assertEquals("NEARBY", row.via)
                assertTrue(row.direct)
                assertEquals(other.ownPeerId, row.card!!.peerId)
            } finally {
                controller.destroy()
                app.core.stopSession()
            }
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
