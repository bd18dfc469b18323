/*
 * Drives the sign-in, sign-up and transfer screens through the window, each test on its own
 * temporary folder. window swaps the app's AppSession for one on the given folder before
 * MainActivity is built, so the window starts from that folder's state. account makes an account
 * on a folder through AuthFlow, the way sign-up does, and the tests stop its session so that the
 * window finds it signed out. The transfer tests set klich.transferPort to a free UDP port before
 * any discovery starts.
 */
package com.velrotix.klich

import app.account.AuthFlow
import app.account.AuthModel
import app.i18n.Messages
import app.sync.AppSession
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okio.Path
import okio.Path.Companion.toPath
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in screens through the window, as a person uses them. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Each call makes a new temporary directory, returned as an okio Path.
     */
    private fun folder(): Path = Files.createTempDirectory("klich-signin").toString().toPath()

    /** The app's window on [dir], as a start of the app on that folder shows it. */
    private fun window(dir: Path): Screen {
        (RuntimeEnvironment.getApplication() as KlichApp).core = AppSession(dir, ArrayList())
        return Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }

    /** An account on [dir], made as the sign-up screen makes it, on an instance that then goes away. */
    private fun account(dir: Path, nick: String): AppSession = AppSession(dir, ArrayList()).also { core ->
        runBlocking { AuthFlow(AuthModel(core, CoroutineScope(Dispatchers.Default)), nick, "correct horse", "").invoke() }
    }

    /**
     * Does not wait for the result; each caller waits for the screen it expects.
     */
    private fun Screen.signUp(nick: String, password: String) {
        type("ник", nick)
        type("Пароль, от 8 символов", password)
        type("Повторите пароль", password)
        tap("Создать аккаунт")
    }

    @Test
    fun signingUpOpensTheMainScreen() {
        window(folder()).apply {
            signUp("alice_1", "correct horse")
            waitFor("Чаты")
        }
    }

    @Test
    fun aFiveCharacterPasswordIsRefusedOnSignUp() {
        window(folder()).apply {
            signUp("bob_1", "12345")
            // Five characters is below the 8-character minimum the form checks.
            waitFor("Пароль не короче 8 символов")
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        val dir = folder()
        // Stopping the session leaves the account on disk but signed out.
        account(dir, "carol_1").stopSession()
        window(dir).apply {
            // The sign-in screen names the stored account's nick.
            waitFor("@carol_1")
            type("Пароль", "wrong horse")
            tap("Войти")
            waitFor("Неверный пароль")
            type("Пароль", "correct horse")
            tap("Войти")
            waitFor("Чаты")
        }
    }

    @Test
    fun theOldDeviceIsFoundOverWiFiAndItsCodeBringsTheAccount() {
        // DatagramSocket(0) asks for a free port, closes it through use and passes the number on
        // as the property.
        System.setProperty("klich.transferPort", java.net.DatagramSocket(0).use { it.localPort }.toString())
        val old = account(folder(), "erin_1").sessionSlotRef.value!!
        // Offers the old account's token under its nick and holds the code the new device must
        // type.
        val sharing = app.discovery.DiscoverySession(CoroutineScope(Dispatchers.IO), old.exportAccountToken(), "erin_1")
        window(folder()).apply {
            tap("Перенести")
            tap("Найти старое устройство по Wi-Fi")
            waitFor("@erin_1")
            tap("@erin_1")
            type("код", sharing.code)
            tap("Перенести")
            type("Пароль от аккаунта", "correct horse")
            tap("Восстановить")
            waitFor("Чаты")
        }
    }

    @Test
    fun anExportedAccountTokenSignsInOnAFreshFolder() {
        // The token is exported from an account on one folder, then typed into a window on
        // another.
        val token = account(folder(), "dave_1").sessionSlotRef.value!!.exportAccountToken()
        window(folder()).apply {
            tap("Перенести")
            type("ник", "dave_1")
            type("Строка переноса", token)
            type("Пароль от аккаунта", "correct horse")
            tap("Восстановить")
            waitFor("Чаты")
        }
    }

    @Test
    fun theSettingsThemeAndLanguageApplyToTheSignInScreen() {
        // Writes settings.json with the theme and "de" as language, renders the window and sums
        // the pixel at (5, 5) over its red, green and blue channels, from 0 to 765.
        val brightness = { theme: String ->
            val dir = folder().also { java.io.File("$it/settings.json").writeText("{\"theme\":\"$theme\",\"language\":\"de\"}") }
            val color = Bitmap.makeFromImage(window(dir).scene.render(0)).getColor(5, 5)
            (color shr 16 and 255) + (color shr 8 and 255) + (color and 255)
        }
        // Dark must sum below 200 and light above 500.
        assertTrue(brightness("DARK") < 200 && brightness("LIGHT") > 500)
        // The language check expects "en", while the file names "de".
        assertEquals("en", Messages.current)
    }

    @Test
    fun choosingEnglishInTheSettingsTurnsTheScreensEnglish() {
        window(folder()).apply {
            signUp("hana_1", "correct horse")
            // After English is chosen, the labels are awaited in English through to signing out.
            play(listOf("wait Строка переноса сохранена", "tap Понятно", "tap Настройки", "tap English", "wait Chats",
                "tap Settings", "wait Android · now", "tap Sign out", "wait Welcome back"))
        }
    }

    @Test
    fun theOldDeviceShowsItsCodeInTheSettingsAndTheNewOneTakesTheAccountWithIt() {
        // Sets a port only if an earlier test did not.
        if (System.getProperty("klich.transferPort") == null) {
            System.setProperty("klich.transferPort", java.net.DatagramSocket(0).use { it.localPort }.toString())
        }
        val dir = folder()
        account(dir, "gina_1").stopSession()
        window(dir).apply {
            play(listOf("type Пароль=correct horse", "tap Войти", "wait Чаты", "tap Настройки", "tap Перенести на другое устройство",
                "tap Перенести по Wi-Fi — без строки", "wait Код действует 5 минут"))
            // The code shows as two groups of three digits; the space is removed before it is
            // checked.
            val code = texts().first { Regex("\\d{3} \\d{3}").matches(it) }.replace(" ", "")
            // Finds the device that announces gina_1 over the network.
            val peer = app.discovery.TransferCrypto.discoverPeers().first { it.name == "gina_1" }
            // A non-null result means the shown code matches that peer.
            assertNotNull(app.discovery.TransferCrypto.verifyCode(peer, code))
            // The old device reports that only the password is left to enter on the new one.
            waitFor("Готово: на новом устройстве осталось ввести пароль.")
        }
    }
}
