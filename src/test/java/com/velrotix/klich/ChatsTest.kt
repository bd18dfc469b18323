package com.velrotix.klich

import app.sync.AppSession
import app.sync.ClientSession
import app.sync.RelayLoopback
import app.sync.sendContactRequest
import app.sync.RelayLoopback.Companion.waitFor
import com.velrotix.klich.data.model.ContactStatus
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat jobs through the window of one instance (signed up on its screen, linked to the relay node)
 * while the other is a plain session on the same node (RelayLoopback's bob_s).
 */
@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    private val net = RelayLoopback()

    @After
    fun close() = net.close()

    /** The session the window signed up. */
    private val own: ClientSession get() = net.linked((RuntimeEnvironment.getApplication() as KlichApp).core.sessionSlotRef.value!!)

    /** The app's window on a fresh folder with the node as its seed, signed up as [nick]. */
    private fun window(nick: String): Screen {
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
        val dir = Files.createTempDirectory("klich-$nick").toString().toPath()
        (RuntimeEnvironment.getApplication() as KlichApp).core = AppSession(dir, arrayListOf(net.relay.address))
        return Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).apply {
            type("ник", nick)
            type("Пароль, от 8 символов", "correct horse")
            type("Повторите пароль", "correct horse")
            tap("Создать аккаунт")
            waitFor("Понятно")
            tap("Понятно")
        }
    }

    @Test(timeout = 120_000)
    fun aFindsBByNickAndSendsARequest() {
        net.b.registerNick()
        window("alice_w").apply {
            tap("Новый чат")
            type("ник", "bob_s")
            tap("Найти")
            waitFor("Отправить запрос")
            tap("Отправить запрос")
            // The safety code both see; a tap goes on to the chat list, the request under the sent ones.
            waitFor("Запрос отправлен")
            tap("Нажмите, чтобы продолжить")
            waitFor("запрос отправлен — ждём согласия")
        }
        waitFor("no request reached bob_s") { net.b.contacts.items.value.any { it.nick == "alice_w" && it.status == ContactStatus.PENDING_IN } }
    }

    @Test(timeout = 120_000)
    fun bAcceptsTheRequestOnItsChatList() {
        val screen = window("bob_w")
        runBlocking { net.a.sendContactRequest(own.identity.getContactCard()) }
        screen.apply {
            waitFor("alice_s")
            // The notice of the request goes by first.
            while (shows("хочет переписываться")) Thread.sleep(100)
            tap("alice_s")
            waitFor("обменялись ключами")
        }
        waitFor("the accept did not reach alice_s") { net.a.contacts.find(own.identity.accountInfo.peerId)?.status == ContactStatus.ACCEPTED }
    }

    @Test(timeout = 120_000)
    fun aSendsATextAndBGetsIt() {
        val screen = window("alice_w")
        net.addContact(own, net.b)
        net.addContact(net.b, own)
        screen.apply {
            waitFor("bob_s")
            tap("bob_s")
            type("Сообщение", "привет, Боб")
            tap("Отправить")
            waitFor("✓")
        }
        waitFor("the text did not reach bob_s") { net.b.messages.getMessages(own.identity.accountInfo.peerId).any { it.text == "привет, Боб" } }
    }

    @Test(timeout = 120_000)
    fun aRepliesToBsText() {
        val screen = window("alice_w")
        val aId = own.identity.accountInfo.peerId
        net.addContact(own, net.b)
        net.addContact(net.b, own)
        screen.apply {
            tap("bob_s")
            waitFor("Сообщение")
            runBlocking { net.b.sendText(aId, "как дела?", null) }
            waitFor("как дела?")
            press("как дела?")
            tap("Ответить")
            type("Сообщение", "хорошо")
            tap("Отправить")
        }
        val asked = net.b.messages.getMessages(aId).single { it.text == "как дела?" }
        waitFor("the reply did not reach bob_s") { net.b.messages.getMessages(aId).any { it.text == "хорошо" && it.replyRef?.id == asked.messageId } }
    }
}
