package com.velrotix.klich

import android.os.Environment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile and settings jobs as a person does them on the app's window (issue 14). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private fun onScreen(steps: Screen.() -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { Screen(it.get()).steps() }

    /** Signs up; the notice of the saved account token shows and is closed. */
    private fun Screen.signUp() {
        play(listOf("type ник=alice_1", "type Пароль, от 8 символов=correct horse", "type Повторите пароль=correct horse",
            "tap Создать аккаунт", "wait Заметки", "wait Строка переноса сохранена", "tap Понятно"))
        gone("Понятно")
    }

    /** Waits until [text] no longer shows (a screen or dialog leaving fades out first). */
    private fun Screen.gone(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (shows(text)) check(System.currentTimeMillis() < end) { "'$text' still shows" }.also { Thread.sleep(50) }
    }

    @Test
    fun nameAndAboutSavedInTheProfileFormShowWhenItOpensAgain() = onScreen {
        signUp()
        play(listOf("tap Профиль", "tap alice_1", "type Имя=Алиса", "type О себе — одна строка=Люблю горы", "tap Сохранить"))
        gone("Сохранить")
        play(listOf("tap alice_1", "wait Алиса", "wait Люблю горы"))
    }

    @Test
    fun signUpSavesTheAccountTokenToAFile() = onScreen {
        signUp()
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "O2-alice_1-перенос.txt")
        assertTrue(file.readText().lines().any { it.startsWith("o2-acc:") })
    }

    @Test
    fun passwordChangeThenLogOutRefusesTheOldPassword() = onScreen {
        signUp()
        play(listOf("tap Настройки", "tap Сменить пароль", "type Текущий пароль=correct horse",
            "type Новый пароль, от 8 символов=battery staple", "type Повторите новый=battery staple", "tap Сменить",
            "wait Заметки"))
        gone("С возвращением")
        play(listOf("tap Настройки", "tap Выйти", "wait С возвращением"))
        gone("Заметки")
        play(listOf("type Пароль=correct horse", "tap Войти", "wait Неверный пароль"))
        play(listOf("type Пароль=battery staple", "tap Войти", "wait Заметки"))
    }

    @Test
    fun updateManifestOnThisMachineShowsTheNewVersion() {
        val manifest = File.createTempFile("manifest", ".json").apply {
            writeText("""{"versionCode":43,"versionName":"2.1.0","android":{"url":"klich-43.apk","sha256":"${"ab".repeat(32)}","size":1}}""")
        }
        System.setProperty("klich.updateUrl", manifest.toURI().toString())
        try {
            onScreen {
                signUp()
                play(listOf("wait Доступно обновление", "wait Версия 2.1.0"))
            }
        } finally {
            System.clearProperty("klich.updateUrl")
        }
    }
}
