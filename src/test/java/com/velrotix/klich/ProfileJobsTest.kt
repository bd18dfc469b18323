/*
 * Drives the app's Compose window under Robolectric with Screen step lists and checks the profile,
 * nick, settings, account, token and media jobs end to end. Tests that need only one account use
 * onScreen, which builds a MainActivity on the app's own session. Tests that need a contact, a
 * node or a second device use WindowLoopback, whose screen, alice, bob and loop members are used
 * together. Each test taps through the window first, then checks the outcome by polling a peer's
 * state with RelayLoopback.waitFor or by reading the session store. Many tests begin by waiting
 * for the account-token notice's "Понятно" to go, because a leaving dialog still shows while it
 * fades.
 */
package com.velrotix.klich

import android.os.Environment
import app.account.AuthMode
import app.sync.RelayLoopback
import app.sync.WindowLoopback
import chain.Chain
import com.velrotix.klich.data.model.ThemeMode
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile and settings jobs as a person does them on the app's window. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Builds and sets up MainActivity, wraps it in a Screen and runs the steps with the Screen as
     * receiver; use closes the controller once the steps return, even when a step throws.
     */
    private fun onScreen(steps: Screen.() -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { Screen(it.get()).steps() }

    /** Signs up; the notice of the saved account token shows and is closed. */
    private fun Screen.signUp() {
        // "wait Заметки" holds until the main screen is up, and only then is the saved-token
        // notice awaited and closed.
        play(listOf("type ник=alice_1", "type Пароль, от 8 символов=correct horse", "type Повторите пароль=correct horse",
            "tap Создать аккаунт", "wait Заметки", "wait Строка переноса сохранена", "tap Понятно"))
        // Without this wait the next tap could land on the fading dialog.
        gone("Понятно")
    }

    /** Waits until [text] no longer shows (a screen or dialog leaving fades out first). */
    private fun Screen.gone(text: String) {
        // The deadline is 20 s of wall-clock time from the first check.
        val end = System.currentTimeMillis() + 20_000
        // Polls every 50 ms; check throws IllegalStateException naming the text once the deadline
        // passes while it still shows.
        while (shows(text)) check(System.currentTimeMillis() < end) { "'$text' still shows" }.also { Thread.sleep(50) }
    }

    @Test
    fun nameAndAboutSetInTheProfileFormReachAContact() = WindowLoopback().use { net ->
        net.screen.gone("Понятно")
        // bob_w is this window's own account, so its profile form is edited here.
        net.screen.play(listOf("tap Настройки", "tap bob_w", "type Имя=Боб", "type О себе — одна строка=Люблю горы", "tap Сохранить"))
        // Success is judged on the other side: alice's contact entry for bob must carry both
        // fields.
        RelayLoopback.waitFor("the contact did not get the profile") {
            // A missing contact or profile gives null, which never equals the pair, so polling
            // goes on.
            net.alice.contacts.find(net.bobId)?.profile?.let { it.displayName to it.about } == ("Боб" to "Люблю горы")
        }
    }

    @Test
    fun aNickIsClaimedOnTheNickScreenAndAUsedOneShowsAsTaken() = WindowLoopback().use { net ->
        runBlocking { net.alice.claimNick("alice_taken") }
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap Настройки", "tap bob_w", "tap Ники — основной и дополнительный",
            "type новый ник=alice_taken", "wait @alice_taken уже занят",
            "type новый ник=bob_two", "wait @bob_two свободен", "tap Добавить ник", "wait регистрируем — ждёт блока на узле"))
        // Confirmation is read from alice's ledger, so the nick must have reached the chain as
        // another peer sees it.
        RelayLoopback.waitFor("bob_two not confirmed") { net.alice.ledger.findName("bob_two") != null }
    }

    /** bob_w's nick sheet, open, with a second nick the node has confirmed. */
    private fun WindowLoopback.sheetWithTwoNicks() {
        screen.gone("Понятно")
        screen.play(listOf("tap Настройки", "tap bob_w", "tap Ники — основной и дополнительный",
            "type новый ник=bob_two", "wait @bob_two свободен", "tap Добавить ник"))
        // Polls bob's own block list until the node has confirmed bob_two.
        RelayLoopback.waitFor("bob_two not confirmed") { bob.ownBlockList().contains("bob_two") }
        // The sheet opened before confirmation does not hold bob_two yet, so it is opened again.
        reopenSheet()
        screen.waitFor("Освободить @bob_two")
    }

    /** The sheet lists the nicks held as it opens. */
    private fun WindowLoopback.reopenSheet() =
        screen.play(listOf("back", "tap Настройки", "tap bob_w", "tap Ники — основной и дополнительный", "wait по нему вас находят друзья"))

    @Test
    fun aNickIsReleasedOnlyOnceTheSheetsPromptIsConfirmed() = WindowLoopback().use { net ->
        net.sheetWithTwoNicks()
        // The first prompt is cancelled to show that cancelling keeps the nick.
        net.screen.play(listOf("tap Освободить @bob_two", "wait Ник станет свободным", "tap Отмена"))
        net.screen.gone("Ник станет свободным")
        // After the cancel, bob still holds bob_two.
        assertTrue(net.bob.ownBlockList().contains("bob_two"))
        // tap-last takes the last clickable node whose whole text is exactly this word, the
        // prompt's confirm button.
        net.screen.play(listOf("tap Освободить @bob_two", "wait Ник станет свободным", "tap-last Освободить"))
        // The release has to show on both sides: gone from alice's ledger and from bob's own list.
        RelayLoopback.waitFor("bob_two not released") { net.alice.ledger.findName("bob_two") == null && !net.bob.ownBlockList().contains("bob_two") }
        net.reopenSheet()
        // A freshly opened sheet no longer lists the nick.
        assertFalse(net.screen.shows("@bob_two"))
    }

    @Test
    fun anExtraNickIsMadePrimaryOnceTheSheetsPromptIsConfirmed() = WindowLoopback().use { net ->
        net.sheetWithTwoNicks()
        // Tapping the extra nick opens the prompt that makes it primary.
        net.screen.play(listOf("tap @bob_two", "wait Основной ник видят друзья", "tap Сделать основным"))
        net.screen.gone("Основной ник видят друзья")
        // Once the prompt is confirmed, the identity's nick becomes bob_two.
        assertEquals("bob_two", net.bob.identity.nick)
        // The old primary is now offered for release like any extra nick.
        net.screen.waitFor("Освободить @bob_w")
    }

    @Test
    fun darkThemeAPaletteALanguageAndAChatBackgroundAreChosenInTheSettings() = onScreen {
        signUp()
        // "Сердечки ✓" confirms that the backdrop was selected, and "Chats" confirms that the
        // labels turned English.
        play(listOf("tap Настройки", "tap Тёмная", "tap Лес", "tap Сердечки", "wait Сердечки ✓", "tap English", "wait Chats"))
        // Reads the live session's store directly; !! throws if signing up left no session.
        val settings = (RuntimeEnvironment.getApplication() as KlichApp).core.sessionSlotRef.value!!.store.current()
        // Palette, language and backdrop are stored as the keys "forest", "en" and "love".
        assertEquals(listOf(ThemeMode.DARK, "forest", "en", "love"), listOf(settings.theme, settings.palette, settings.language, settings.chatBackdrop))
    }

    @Test
    fun signUpSavesTheAccountTokenToAFile() = onScreen {
        signUp()
        // The token file lands in the public Downloads folder under a name that carries the nick.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "O2-alice_1-перенос.txt")
        // Passes if any line of the file starts with the token prefix.
        assertTrue(file.readText().lines().any { it.startsWith("o2-acc:") })
    }

    @Test
    fun passwordChangeThenLogOutRefusesTheOldPassword() = onScreen {
        signUp()
        play(listOf("tap Настройки", "tap Сменить пароль", "type Текущий пароль=correct horse",
            "type Новый пароль, от 8 символов=battery staple", "type Повторите новый=battery staple", "tap Сменить",
            "wait Заметки"))
        // Waits until the sign-in greeting is not showing before settings are opened again.
        gone("С возвращением")
        play(listOf("tap Настройки", "tap Выйти", "wait С возвращением"))
        gone("Заметки")
        // After logging out, the old password must be refused.
        play(listOf("type Пароль=correct horse", "tap Войти", "wait Неверный пароль"))
        play(listOf("type Пароль=battery staple", "tap Войти", "wait Заметки"))
    }

    @Test
    fun logOutWhileLinkedToTheRelayReturnsToTheSignInScreen() = WindowLoopback().use { net ->
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap Настройки", "tap Выйти", "wait С возвращением"))
    }

    @Test
    fun updateManifestOnThisMachineShowsTheNewVersion() {
        // The manifest offers versionCode 43, named 2.1.0, with a 64-character hex digest built by
        // repeating "ab".
        val manifest = File.createTempFile("manifest", ".json").apply {
            writeText("""{"versionCode":43,"versionName":"2.1.0","android":{"url":"klich-43.apk","sha256":"${"ab".repeat(32)}","size":1}}""")
        }
        // Points the app's update check at the local file through its file URI.
        System.setProperty("klich.updateUrl", manifest.toURI().toString())
        try {
            onScreen {
                signUp()
                play(listOf("wait Доступно обновление", "wait Версия 2.1.0"))
            }
        } finally {
            // Cleared in finally so that later tests in the same JVM do not see it.
            System.clearProperty("klich.updateUrl")
        }
    }

    @Test
    fun tokensTheNodeGrantedAreSentToAContactAndBothBalancesShowIt() = WindowLoopback().use { net ->
        net.loop.relay.reward(net.bobId, 100)
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap alice_s", "tap alice_s", "wait 100 доступно", "tap Перевести токены", "type Сумма=30", "tap Перевести"))
        RelayLoopback.waitFor("the transfer was not confirmed") {
            (net.alice.ledger.chain as Chain).let { synchronized(it) { it.state.balanceOf(net.loop.aId) } } == 30L
        }
        // After going back and reopening, the sender shows 100 − 30 = 70.
        net.screen.play(listOf("back", "tap alice_s", "wait 70 доступно"))
    }

    @Test
    fun anotherDeviceOfTheAccountIsListedAndItsSessionEnded() = WindowLoopback().use { net ->
        net.loop.linked(net.loop.signUp("bob_w", AuthMode.IMPORT, net.bob.exportAccountToken(), "correct horse"))
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap Настройки"))
        // A report published before the new device's link leaves with the outbox, flushed every 30 s.
        net.screen.waitFor("был(о) в сети", 60_000)
        // The first "Завершить" opens the prompt and the second confirms it.
        net.screen.play(listOf("tap Завершить", "wait когда получит команду", "tap Завершить"))
        // The last core is the second device's; an empty session slot means its session ended.
        RelayLoopback.waitFor("the second device did not stop") { net.loop.cores.last().sessionSlotRef.value == null }
        net.screen.play(listOf("wait Это устройство"))
        // No device is left with a last-seen line.
        assertTrue(net.screen.texts().none { "был(о) в сети" in it })
    }

    @Test
    fun deletingTheAccountFreesItsNickEndsItsOtherDeviceAndEmptiesThisOne() = WindowLoopback().use { net ->
        RelayLoopback.waitFor("bob_w is not on the ledger") { net.alice.ledger.findName("bob_w") != null }
        val second = net.loop.linked(net.loop.signUp("bob_w", AuthMode.IMPORT, net.bob.exportAccountToken(), "correct horse"))
        // Allows 60 s for bob's device list to take in the new device.
        RelayLoopback.waitFor("the second device is not listed", 60_000) { net.bob.store.current().devices.any { it.id == second.ownId } }
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap Настройки", "tap Удалить аккаунт", "wait Ваши ники освободятся", "tap Удалить", "wait Создать аккаунт"))
        RelayLoopback.waitFor("the second device did not stop") { net.loop.cores.last().sessionSlotRef.value == null }
        // The first core is asked about the nick; false means it is free again.
        assertEquals(false, runBlocking { net.loop.cores[0].isTaken("bob_w") })
        // Only the settings are kept (AppSession.reset).
        assertEquals(listOf("settings.json"), File((RuntimeEnvironment.getApplication() as KlichApp).core.rootDir.toString()).list()!!.toList())
    }

    @Test
    fun soundAndVibrationSwitchedOffAndANodeAddedInTheSettingsAreSaved() = onScreen {
        signUp()
        // The session is taken once; its store is read again after the taps, so the later checks
        // see the changes.
        val session = (RuntimeEnvironment.getApplication() as KlichApp).core.sessionSlotRef.value!!
        // Sound and vibration both start switched on after sign-up.
        assertEquals(listOf(true, true), session.store.current().let { listOf(it.notifySound, it.notifyVibrate) })
        // A node address ends in "#" and a peer id; here the account's own peer id is used.
        val node = "wss://node2.example.net/s/live#" + session.identity.accountInfo.peerId
        // The node field is found by its hint, which shows the expected address format.
        play(listOf("tap Настройки", "tap Звук сообщений", "tap Вибрация", "wait Связь с узлом", "type wss://узел/s/live#peerId=$node",
            "tap Добавить узел", "wait node2.example.net"))
        assertEquals(listOf(false, false), session.store.current().let { listOf(it.notifySound, it.notifyVibrate) })
        assertTrue(node in session.store.current().nodes)
    }

    @Test
    fun aChatsPhotoOpensInTheMediaViewer() = WindowLoopback().use { net ->
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, 1), "png", it) }.toByteArray()
        runBlocking { net.alice.sendMedia(net.bobId, "cat.png", "image/png", png, 64, 48) }
        // Waits until bob holds a message from alice that carries media.
        RelayLoopback.waitFor("the photo did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.media != null } }
        net.screen.gone("Понятно")
        net.screen.play(listOf("tap alice_s", "tap alice_s", "tap Медиа", "wait cat.png", "tap cat.png", "wait Закрыть", "tap Закрыть"))
        net.screen.gone("Закрыть")
    }

    @Test
    fun theEmojiPickersSearchFindsAnEmojiByItsWord() = WindowLoopback().use { net ->
        net.screen.gone("Понятно")
        // The sticker panel shows 😀 at first; searching for a word must narrow the list.
        net.screen.play(listOf("tap alice_s", "tap Стикеры", "wait 😀", "type Поиск=поцелуй", "wait 😘"))
        // After the search, 😀 no longer shows anywhere.
        assertTrue(net.screen.texts().none { "😀" in it })
    }
}
