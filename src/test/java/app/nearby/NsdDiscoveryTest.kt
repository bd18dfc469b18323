package app.nearby

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.sync.Loopback
import com.velrotix.klich.KlichApp
import com.velrotix.klich.service.MeshService
import java.net.InetAddress
import net.calsato.DialOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/**
 * Nearby over NSD: a record the shadow reports found is resolved (not ours), the peer behind it is
 * dialled, and once linked it is in the nearby list.
 */
@RunWith(RobolectricTestRunner::class)
class NsdDiscoveryTest {

    @Test
    fun aServiceTheShadowFindsIsDialledAndListed() {
        Loopback().use { loop ->
            val app = RuntimeEnvironment.getApplication() as KlichApp
            val me = signUpNearby(app, "near_nsd")
            val other = loop.start("near_peer")
            val controller = Robolectric.buildService(MeshService::class.java).create().startCommand(0, 0)
            try {
                val shadow = Shadow.extract<ShadowNsdManager>(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
                val discovery = shadow.getDiscoveryListeners(NsdController.SERVICE_TYPE)!!.single()
                fun record(id: String) = NsdServiceInfo().apply { serviceName = "klich-" + id.take(8); serviceType = NsdController.SERVICE_TYPE }
                discovery.onServiceFound(record(me.ownPeerId))
                discovery.onServiceFound(record(other.ownPeerId))
                assertTrue("our own record is not resolved", shadow.getResolveListeners(record(me.ownPeerId)).isNullOrEmpty())
                shadow.getResolveListeners(record(other.ownPeerId))!!.single().onServiceResolved(
                    record(other.ownPeerId).apply { host = InetAddress.getByName("127.0.0.1"); port = other.listener.boundPort },
                )

                Loopback.waitFor("no link dialled to the peer") { me.transport.isConnected(other.ownPeerId) }
                assertEquals(DialOrigin.NEARBY, me.transport.peerState.value.single { it.id == other.ownPeerId }.endpoint.origin)
                Loopback.waitFor("the peer is not in the nearby list") { me.contactListFlow.value.any { it.id == other.ownPeerId } }
                val row = me.contactListFlow.value.single { it.id == other.ownPeerId }
                assertEquals(other.ownNick to "NEARBY", row.nick to row.via)
            } finally {
                controller.destroy()
                app.core.stopSession()
            }
        }
    }
}
