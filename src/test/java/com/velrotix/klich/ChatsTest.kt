package com.velrotix.klich

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import app.account.AuthMode
import app.sync.AppSession
import app.sync.ClientSession
import app.sync.DeleteMessagesCoroutine
import app.sync.EditMessageAction
import app.sync.RelayLoopback
import app.sync.RelayLoopback.Companion.waitFor
import app.sync.sendContactRequest
import app.ui.computeSafetyNumber
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.DatagramSocket
import java.net.ServerSocket
import java.util.Calendar
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The chat jobs through the window of one instance (signed up on its screen, linked to the relay node)
 * while the other is a plain session on the same node (RelayLoopback's bob_s).
 */
@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    private val net = RelayLoopback()

    private val app get() = RuntimeEnvironment.getApplication() as KlichApp
    private var shown: ActivityController<MainActivity>? = null

    /** The window and its instance go with the test, so that nothing of theirs runs into the next. */
    @After
    fun close() {
        System.clearProperty("klich.pickDir")
        System.clearProperty("klich.saveDir")
        shown?.destroy()
        app.core.stopSession()
        net.close()
    }

    /** The session the window signed up. */
    private val own: ClientSession get() = net.linked(app.core.sessionSlotRef.value!!)

    /** The app's window on a fresh folder with the node as its seed, signed up as [nick]. */
    private fun window(nick: String): Screen {
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
        val dir = Files.createTempDirectory("klich-$nick").toString().toPath()
        app.core = AppSession(dir, arrayListOf(net.relay.address))
        shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        return Screen(shown!!.get()).apply {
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

    /** alice_w's window on its conversation with bob_s, each the other's contact. */
    private fun chatWithB(): Screen = window("alice_w").apply {
        net.addContact(own, net.b)
        net.addContact(net.b, own)
        waitFor("bob_s")
        tap("bob_s")
        waitFor("Сообщение")
    }

    private val aId get() = own.identity.accountInfo.peerId

    private fun bHas(what: String, condition: (ChatMessage) -> Boolean) = waitFor(what) { net.b.messages.getMessages(aId).any(condition) }

    @Test(timeout = 120_000)
    fun aSendsATextAndBGetsIt() {
        chatWithB().apply {
            type("Сообщение", "привет, Боб")
            tap("Отправить")
            waitFor("✓")
        }
        bHas("the text did not reach bob_s") { it.text == "привет, Боб" }
    }

    @Test(timeout = 120_000)
    fun aRepliesToBsText() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "как дела?", null) }
            waitFor("как дела?")
            press("как дела?")
            tap("Ответить")
            type("Сообщение", "хорошо")
            tap("Отправить")
        }
        val asked = net.b.messages.getMessages(aId).single { it.text == "как дела?" }
        bHas("the reply did not reach bob_s") { it.text == "хорошо" && it.replyRef?.id == asked.messageId }
    }

    @Test(timeout = 120_000)
    fun aEditsItsTextAndBSeesTheEdit() {
        chatWithB().apply {
            type("Сообщение", "встреча в 5")
            tap("Отправить")
            bHas("the text did not reach bob_s") { it.text == "встреча в 5" }
            press("встреча в 5")
            tap("Изменить")
            // The field holds the text being edited.
            type("встреча в 5", "встреча в 6")
            tap("Отправить")
            waitFor("изм.")
        }
        bHas("the edit did not reach bob_s") { it.text == "встреча в 6" && it.edited }
    }

    @Test(timeout = 120_000)
    fun aDeletesItsTextForBoth() {
        chatWithB().apply {
            type("Сообщение", "ошибся чатом")
            tap("Отправить")
            bHas("the text did not reach bob_s") { it.text == "ошибся чатом" }
            press("ошибся чатом")
            tap("Удалить у всех")
            // On all one's devices, and with the switch on for bob_s too.
            tap("И у @bob_s")
            tap("Удалить")
            waitFor("the text stayed on the screen") { !shows("ошибся чатом") }
        }
        waitFor("the delete did not reach bob_s") { net.b.messages.getMessages(aId).none { it.text == "ошибся чатом" } }
    }

    @Test(timeout = 120_000)
    fun bsEditAndDeleteForAllShowOnAsScreen() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "в 5 у входа", null); net.b.sendText(aId, "лишнее", null) }
            waitFor("лишнее")
            val sent = net.b.messages.getMessages(aId)
            job(EditMessageAction(net.b, aId, sent.single { it.text == "в 5 у входа" }.messageId, "в 6 у входа", null))
            job(DeleteMessagesCoroutine(net.b, null, aId, listOf(sent.single { it.text == "лишнее" }.messageId), true))
            waitFor("в 6 у входа")
            waitFor("изм.")
            waitFor("the deleted text stayed on the screen") { !shows("лишнее") }
        }
    }

    @Test(timeout = 120_000)
    fun aCopiesAndForwardsBsTextFromTheMenu() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "Лесная, 5", null) }
            waitFor("Лесная, 5")
            // Copy closes the menu (a headless AWT has no system clipboard to read back).
            press("Лесная, 5")
            tap("Копировать")
            check(!shows("Переслать"))
            press("Лесная, 5")
            tap("Переслать")
            tap("bob_s")
        }
        bHas("the forward did not reach bob_s") { it.text == "Лесная, 5" && !it.mine }
    }

    @Test(timeout = 120_000)
    fun aDeletesBsTextForItselfThenClearsTheChat() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "первое", null); net.b.sendText(aId, "второе", null) }
            waitFor("второе")
            press("первое")
            tap("Удалить у меня")
            waitFor("the text stayed on the screen") { !shows("первое") }
            check(own.messages.getMessages(net.bId).none { it.text == "первое" })
            // The contact's info (the bar's name) holds the clear entry, which asks first.
            play(listOf("tap bob_s", "tap Очистить переписку", "tap Очистить", "tap Написать"))
            waitFor("the chat was not cleared") { own.messages.getMessages(net.bId).isEmpty() && !shows("второе") }
        }
    }

    @Test(timeout = 120_000)
    fun aSeesTheSafetyCodeOnBsInfoAndBlocksB() {
        chatWithB().apply {
            tap("bob_s")
            // The code both sides compute, in groups of five digits.
            val code = computeSafetyNumber(own.identity.getContactCard().sigPub, net.b.identity.getContactCard().sigPub)
            code.split(" ", "\n").forEach { waitFor(it) }
            play(listOf("tap Заблокировать", "tap Заблокировать"))
        }
        check(own.contacts.find(net.bId)?.status == ContactStatus.BLOCKED)
    }

    @Test(timeout = 120_000)
    fun aBlockLastsAcrossANewSignInAndBsLaterTextIsDropped() {
        chatWithB().apply {
            // alice_w's second device (from its transfer line) holds bob_s accepted, and alice_s, and greets
            // with them: packets the node carries on for the account's devices, handed over at every link.
            val second = net.signUp("alice_w", AuthMode.IMPORT, own.exportAccountToken(), "correct horse")
            net.addContact(second, net.b)
            net.addContact(second, net.a)
            second.greetDevice()
            waitFor("the second device's contacts did not come") { own.contacts.find(net.aId) != null }
            net.cores.last().stopSession()
            play(listOf("tap bob_s", "tap Заблокировать", "tap Заблокировать", "wait Заметки"))
            play(listOf("tap Настройки", "tap Выйти", "wait С возвращением", "type Пароль=correct horse", "tap Войти", "wait Заметки"))
            runBlocking { net.b.sendText(aId, "ты меня заблокировала?", null) }
            // Acked by alice_w, and dropped.
            waitFor("bob_s's text was not acked") { net.b.messages.getMessages(aId).single().status == MessageStatus.DELIVERED }
            check(!shows("bob_s") && !shows("ты меня заблокировала?"))
        }
        check(own.contacts.find(net.bId)?.status == ContactStatus.BLOCKED && own.messages.getMessages(net.bId).isEmpty())
    }

    @Test(timeout = 120_000)
    fun aRemovesBFromItsInfo() {
        chatWithB().play(listOf("tap bob_s", "tap Удалить контакт", "tap Удалить"))
        check(own.contacts.find(net.bId) == null)
    }

    @Test(timeout = 120_000)
    fun aJumpsFromAReplyToTheQuotedMessage() {
        chatWithB().apply {
            runBlocking {
                net.b.sendText(aId, "якорь", null)
                val anchor = net.b.messages.getMessages(aId).single { it.text == "якорь" }
                repeat(12) { net.b.sendText(aId, "строка $it" + "\n·".repeat(8), null) }
                net.b.sendText(aId, "см. выше", net.b.buildReplyRef(anchor))
            }
            waitFor("см. выше")
            check(!shows("строка 0"))
            // A tap on the quote scrolls the list up to the quoted message.
            tap("якорь")
            waitFor("строка 0")
        }
    }

    @Test(timeout = 120_000)
    fun readReceiptsGoBothWays() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "видел?", null) }
            // The open chat reads bob_s's text: his copy is marked read (a receipt that misses its
            // first send goes again with the outbox's next flush, every 30 s).
            waitFor("видел?")
            waitFor("bob_s got no read receipt", 40_000) { frame(); net.b.messages.getMessages(aId).single().status == MessageStatus.READ }
            type("Сообщение", "да")
            tap("Отправить")
            bHas("the text did not reach bob_s") { it.text == "да" }
            waitFor("alice_w's text not delivered", 40_000) { own.messages.getMessages(net.bId).single { it.mine }.status == MessageStatus.DELIVERED }
            val delivered = brightest("✓✓")
            net.b.notifyMessagesSeen(net.b.contacts.find(aId)!!, net.b.messages.getMessages(aId))
            // alice_w's text read by bob_s: marked read, its ✓✓ no longer dimmed as for delivered.
            waitFor("alice_w got no read receipt", 40_000) { own.messages.getMessages(net.bId).single { it.mine }.status == MessageStatus.READ }
            waitFor("the read mark looks as delivered") { brightest("✓✓") > delivered }
        }
    }

    /** The brightest red of the pixels where the last text holding [text] shows. */
    private fun Screen.brightest(text: String): Int {
        frame()
        val at = nodes().last { text in textOf(it) }.boundsInRoot
        val image = org.jetbrains.skia.Bitmap.makeFromImage(scene.render(System.nanoTime()))
        return (at.left.toInt() until at.right.toInt()).maxOf { x -> (at.top.toInt() until at.bottom.toInt()).maxOf { y -> image.getColor(x, y) shr 16 and 0xff } }
    }

    @Test(timeout = 120_000)
    fun theEmptyNoticeShowsOnlyWithoutChats() {
        window("alice_w").apply {
            waitFor("Здесь будут ваши чаты")
            net.addContact(own, net.b)
            net.addContact(net.b, own)
            waitFor("bob_s")
            frame()
            assertFalse(shows("Здесь будут ваши чаты"))
        }
    }

    @Test(timeout = 120_000)
    fun aSearchesTheChat() {
        chatWithB().apply {
            runBlocking { net.b.sendText(aId, "купи хлеб", null); net.b.sendText(aId, "как дела?", null); net.b.sendText(aId, "купи сыр", null) }
            waitFor("купи сыр")
            // The menu's search shows the field and only the messages that hold what is typed.
            play(listOf("tap Ещё", "tap Поиск в чате", "type Поиск=купи", "wait СООБЩЕНИЯ · 2", "wait купи хлеб"))
            check(!shows("как дела?"))
        }
    }

    @Test(timeout = 120_000)
    fun aJumpsToADayFromTheSearchsCalendar() {
        chatWithB().apply {
            runBlocking {
                net.b.sendText(aId, "утро", null)
                repeat(12) { net.b.sendText(aId, "строка $it" + "\n·".repeat(8), null) }
            }
            waitFor("строка 11")
            check(!shows("утро"))
            // Today is marked on the month's calendar: a tap on it jumps to its first message.
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            play(listOf("tap Ещё", "tap Поиск в чате", "tap Календарь", "tap $today", "wait утро"))
            // Scrolled away from it, the same day picked again jumps there again.
            var list = nodes().first { "утро" in textOf(it) }.parent
            while (!list!!.config.contains(SemanticsActions.ScrollBy)) list = list.parent
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -5000f)
            settle()
            check(!shows("утро"))
            play(listOf("tap Ещё", "tap Поиск в чате", "tap Календарь", "tap $today", "wait утро"))
        }
    }

    @Test(timeout = 120_000)
    fun aMergesAnOldChatIntoTheConfirmedContact() {
        net.b.registerNick()
        window("alice_w").apply {
            net.addContact(own, net.b)
            // alice_s's key under bob_s's nick: the ledger binds the nick to bob_s's key, the confirmed contact.
            val old = net.a.identity.getContactCard()
            own.contacts.save(Contact(old.peerId, "bob_s", old.sigPub, old.encPub, ContactStatus.ACCEPTED, System.currentTimeMillis()))
            net.addContact(net.a, own)
            runBlocking { net.a.sendText(aId, "из старого чата", null) }
            waitFor("bob_s's nick did not reach the ledger") { own.ledger.findName("bob_s")?.peerId == net.bId }
            play(listOf("wait из старого чата", "tap из старого чата", "tap Ещё", "tap Объединить с подтверждённым @bob_s", "tap Объединить", "wait из старого чата"))
        }
        check(own.contacts.find(net.aId) == null && own.messages.getMessages(net.bId).any { it.text == "из старого чата" })
    }

    /** Runs one of the app's Java coroutine bodies (a suspend lambda over a CoroutineScope). */
    @Suppress("UNCHECKED_CAST")
    private fun job(body: Any) = runBlocking { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?) }

    @Test(timeout = 120_000)
    fun anEmptyMessageIsNotSent() {
        chatWithB().apply {
            type("Сообщение", "   ")
            // Spaces alone give no send button (the voice button stays).
            check(!shows("Отправить") && shows("Запись"))
        }
        assertTrue(own.messages.getMessages(net.bId).isEmpty())
    }

    /** alice_w's window on the new group screen, the group named «поход» and bob_s checked. */
    private fun newGroupWithB(): Screen = window("alice_w").apply {
        net.addContact(own, net.b)
        net.addContact(net.b, own)
        waitFor("bob_s")
        // The button over the list's corner (the empty list's button says the same) opens its rows.
        tapAt(nodes().filter { textOf(it) == "Новый чат" }.maxBy { it.boundsInRoot.bottom }.boundsInRoot.center)
        tap("Новая группа")
        type("Название группы", "поход")
        tap("bob_s")
    }

    /** alice_w's window on the group «поход» it made with bob_s through the new group screen. */
    private fun groupWithB(): Screen = newGroupWithB().apply {
        tap("Создать")
        waitFor("Сообщение")
    }

    @Test
    fun aDoubleTapOnCreateMakesOneGroup() {
        newGroupWithB().apply {
            // Two taps before the screen draws again.
            val create = nodes().first { textOf(it) == "Создать" }.boundsInRoot.center
            repeat(2) {
                scene.sendPointerEvent(PointerEventType.Press, create)
                scene.sendPointerEvent(PointerEventType.Release, create)
            }
            waitFor("Сообщение")
            Thread.sleep(1000)
            settle()
        }
        assertEquals(1, own.groups.items.value.size)
    }

    private val group get() = (own.groups.items.value.single() as GroupEntry).state

    @Test(timeout = 120_000)
    fun aMakesAGroupWithBBothWriteAndBLeaves() {
        groupWithB().apply {
            type("Сообщение", "кто идёт?")
            tap("Отправить")
            waitFor("the group's text did not reach bob_s") { net.b.messages.getMessages(group.conversationId()).any { it.text == "кто идёт?" } }
            runBlocking { net.b.sendText(group.conversationId(), "я иду", null) }
            waitFor("я иду")
            check(shows("поход"))
            // bob_s leaves: the group's bar counts one member.
            runBlocking { net.b.sendGroupLeave(group.id) }
            waitFor("1 участников")
        }
    }

    @Test(timeout = 120_000)
    fun aManagesBInTheGroupsInfo() {
        groupWithB().apply {
            play(listOf("tap поход", "wait УЧАСТНИКИ", "tap bob_s @bob_s", "tap Сделать админом"))
            waitFor("bob_s was not made an admin") { group.findMember(net.bId)?.role == "admin" }
            tap("Пишут только админы")
            waitFor("the group was not made admins-only") { group.onlyAdminsWrite }
            play(listOf("tap bob_s @bob_s", "tap Удалить из группы"))
            waitFor("bob_s was not removed") { group.findMember(net.bId) == null }
            play(listOf("tap Добавить участников", "tap bob_s", "tap Добавить"))
            waitFor("bob_s was not added") { group.findMember(net.bId) != null }
        }
    }

    @Test(timeout = 120_000)
    fun aSendsAStickerFromThePanel() {
        // The panel's tab of that name is under its toggle.
        chatWithB().play(listOf("tap Стикеры", "tap-last Стикеры", "tap 🐱"))
        bHas("the sticker did not reach bob_s") { it.type == "sticker" }
    }

    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    @Test(timeout = 120_000)
    fun aSendsAPhotoPickedFromAFolder() {
        val picked = File(Files.createTempDirectory("gallery").toFile(), "photo.png").apply { writeBytes(png) }
        System.setProperty("klich.pickDir", picked.parent)
        chatWithB().play(listOf("tap Вложение", "tap Вся галерея", "wait photo.png"))
        bHas("the photo did not reach bob_s") { it.media?.name == "photo.png" }
        // Its sealed chunks open on bob_s's side to the picked file.
        val media = net.b.messages.getMessages(aId).single { it.media != null }.media!!
        assertArrayEquals(png, runBlocking { net.b.fetchMedia(media) })
    }

    @Test(timeout = 120_000)
    fun bsPhotoIsSavedFromTheViewer() {
        val saved = Files.createTempDirectory("saved").toFile()
        System.setProperty("klich.saveDir", saved.path)
        chatWithB().apply {
            runBlocking { net.b.sendMedia(aId, "cat.png", "image/png", png, 64, 48) }
            // The chat's media (on the contact's screen) open in the viewer, where a long press saves the picture.
            play(listOf("wait cat.png", "tap bob_s", "tap Медиа", "wait cat.png", "tap cat.png", "wait Закрыть", "press cat.png"))
        }
        waitFor("the photo was not saved") { File(saved, "cat.png").run { exists() && readBytes().contentEquals(png) } }
    }
}
