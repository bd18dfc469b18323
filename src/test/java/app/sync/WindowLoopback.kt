package app.sync

import android.Manifest
import com.velrotix.klich.KlichApp
import com.velrotix.klich.MainActivity
import com.velrotix.klich.Screen
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import okio.Path.Companion.toPath
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The relay node and Alice's session (RelayLoopback) with Bob on the window: KlichApp's core on a
 * fresh folder naming the node, MainActivity started and Bob signed up through its screen; each
 * holds the other as an accepted contact (unless [contacts] is false).
 */
class WindowLoopback(contacts: Boolean = true) : AutoCloseable {
    val loop = RelayLoopback()
    val alice: ClientSession = loop.a
    val window = run {
        val app = RuntimeEnvironment.getApplication() as KlichApp
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
        app.core = AppSession(Files.createTempDirectory("klich-bob").toString().toPath(), arrayListOf(loop.relay.address))
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val screen = Screen(window.get()).apply {
        play(listOf("type ник=bob_w", "type Пароль, от 8 символов=correct horse", "type Повторите пароль=correct horse", "tap Создать аккаунт", "wait Понятно", "tap Понятно"))
    }
    val bob: ClientSession = loop.linked((RuntimeEnvironment.getApplication() as KlichApp).core.sessionSlotRef.value!!)
    val bobId: String = bob.identity.accountInfo.peerId

    init {
        if (contacts) {
            loop.addContact(bob, alice)
            loop.addContact(alice, bob)
        }
    }

    override fun close() {
        window.close()
        loop.close()
    }
}
