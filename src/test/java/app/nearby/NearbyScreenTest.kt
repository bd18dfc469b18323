package app.nearby

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.sync.Loopback
import com.velrotix.klich.KlichApp
import com.velrotix.klich.MainActivity
import com.velrotix.klich.Screen
import com.velrotix.klich.service.MeshService
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import net.calsato.DialOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowNsdManager

/**
 * The nearby screen from the start: after signing up, the nearby tab shows its radar listening with the
 * Wi-Fi Direct status line, and a peer NSD finds on the LAN is dialled and listed there. In the settings,
 * Wi-Fi Direct and Bluetooth switched off stop, switched on start their discovery (the peers and
 * services requested, the record advertised, the scan running), while NSD keeps our record registered;
 * the nearby screen's search button starts Wi-Fi Direct too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingP2pManager::class, QuietChannel::class])
class NearbyScreenTest {

    @Test
    fun theRadarListsAPeerFoundAndTheSwitchesStartDiscovery() = Loopback().use { loop ->
        System.setProperty("klich.dataDir", Files.createTempDirectory("klich-nearby").toString())
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = Screen(controller.get()).apply { runServices = true }
            try {
                screen.type("ник", "near_screen")
                screen.type("Пароль, от 8 символов", "correct horse")
                screen.type("Повторите пароль", "correct horse")
                screen.tap("Создать аккаунт")
                screen.waitFor("Понятно")
                screen.tap("Понятно")
                Loopback.waitFor("the mesh service does not run") { screen.frame(); MeshService::class.java.name in screen.services }
                val mesh = screen.services.getValue(MeshService::class.java.name).get() as MeshService

                screen.tap("Рядом")
                screen.waitFor("Слушаем эфир")
                screen.waitFor("Wi-Fi Direct: ")

                // A peer NSD reports found on the LAN is dialled and shows in the nearby list.
                val me = (controller.get().application as KlichApp).core.sessionSlotRef.value!!
                val peer = loop.start("near_lan_peer")
                val nsd = Shadow.extract<ShadowNsdManager>(mesh.getSystemService(Context.NSD_SERVICE) as NsdManager)
                val found = NsdServiceInfo().apply { serviceName = "klich-" + peer.ownPeerId.take(8); serviceType = NsdController.SERVICE_TYPE }
                nsd.getDiscoveryListeners(NsdController.SERVICE_TYPE)!!.single().onServiceFound(found)
                nsd.getResolveListeners(found)!!.single().onServiceResolved(found.apply { host = InetAddress.getByName("127.0.0.1"); port = peer.listener.boundPort })
                screen.waitFor("1 человек рядом")
                screen.waitFor("near_lan_peer")
                assertEquals(DialOrigin.NEARBY, me.transport.peerState.value.single { it.id == peer.ownPeerId }.endpoint.origin)

                screen.tap("Чаты")
                screen.tap("Настройки")
                for (on in listOf(false, true)) {
                    screen.tap("Wi-Fi Direct")
                    screen.tap("Bluetooth")
                    Loopback.waitFor("the switches did not follow") { screen.frame(); (mesh.wifiDirect != null) == on && (mesh.bluetooth != null) == on }
                }
                val channel = mesh.wifiDirect!!.channel!!
                Loopback.waitFor("no Wi-Fi Direct record") { screen.frame(); RecordingP2pManager.records[channel] != null }
                assertTrue(RecordingP2pManager.calls[channel]!!.containsAll(listOf("discoverPeers", "addServiceRequest", "discoverServices")))
                val adapter = mesh.getSystemService(BluetoothManager::class.java)!!.adapter
                Loopback.waitFor("no Bluetooth scan") { Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).activeScans.isNotEmpty() }
                assertTrue(mesh.bluetooth!!.gattServer!!.getService(BluetoothMeshController.SERVICE_UUID) != null)
                assertEquals(1, nsd.getDiscoveryListeners(NsdController.SERVICE_TYPE)!!.size)
                assertTrue(mesh.nsd!!.registered)

                // With Wi-Fi Direct off, the nearby screen's search button starts it.
                screen.tap("Wi-Fi Direct")
                Loopback.waitFor("Wi-Fi Direct did not stop") { screen.frame(); mesh.wifiDirect == null }
                screen.tap("Рядом")
                screen.tap("Искать через Wi-Fi Direct")
                Loopback.waitFor("the search did not start") { screen.frame(); mesh.wifiDirect?.channel?.let { RecordingP2pManager.calls[it] }.orEmpty().contains("discoverPeers") }
            } finally {
                screen.services.values.forEach { it.destroy() }
                (controller.get().application as KlichApp).core.stopSession()
            }
        }
    }
}
