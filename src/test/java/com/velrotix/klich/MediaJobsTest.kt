package com.velrotix.klich

import app.sync.RelayLoopback
import app.sync.WindowLoopback
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.net.Uri
import android.Manifest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowMediaPlayer

/** The camera, QR and voice-message jobs as a person does them on the app's window. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {

    /** [text] as a QR code, a PNG alone in a fresh folder, as a phone's screen shows it. */
    private fun qrPng(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        return File(Files.createTempDirectory("gallery").toFile(), "code.png").also { ImageIO.write(image, "png", it) }
    }

    @After
    fun noCameraNorPick() {
        System.clearProperty("klich.cameraImage")
        System.clearProperty("klich.pickDir")
        System.clearProperty("klich.cameraVideo")
    }

    /** Bob scans Alice's code on the new-contact screen and sends her the request. */
    private fun scanAndRequest(net: WindowLoopback) {
        net.screen.play(listOf("wait Новый чат", "tap Новый чат", "tap QR-код", "tap Открыть камеру", "wait @alice_s",
            "tap Отправить запрос", "wait запрос отправлен — ждём согласия"))
        RelayLoopback.waitFor("the request did not arrive") { net.alice.contacts.find(net.bobId) != null }
    }

    @Test
    fun aContactsQrCodeSeenByTheCameraAddsTheContact() = WindowLoopback(contacts = false).use { net ->
        System.setProperty("klich.cameraImage", qrPng(net.alice.buildAddLink()).path)
        scanAndRequest(net)
    }

    @Test
    fun withoutACameraTheQrCodeIsReadFromAGalleryImage() = WindowLoopback(contacts = false).use { net ->
        System.setProperty("klich.pickDir", qrPng(net.alice.buildAddLink()).parent)
        scanAndRequest(net)
    }

    @Test
    fun aVoiceMessageRecordedInTheChatReachesTheContact() = WindowLoopback().use { net ->
        runBlocking { net.alice.sendText(net.bobId, "привет", null) }
        net.screen.play(listOf("wait привет", "tap alice_s", "wait Сообщение", "tap Запись", "wait Отправить"))
        // Robolectric's MediaRecorder records nothing: what the microphone heard goes where it records.
        (net.window.get() as MainActivity).platformBridge.mediaHelper.outputFile!!.writeBytes(ByteArray(4000) { it.toByte() })
        net.screen.play(listOf("tap Отправить", "wait Слушать"))
        RelayLoopback.waitFor("alice has no voice message") {
            net.alice.messages.getMessages(net.bobId).any { it.media?.kind == "audio" && it.media?.size == 4000L }
        }
    }

    @Test
    fun aReceivedPhotoShowsAsItsPictureInTheChat() = WindowLoopback().use { net ->
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, 1), "png", it) }.toByteArray()
        runBlocking { net.alice.sendMedia(net.bobId, "cat.png", "image/png", png, 64, 48) }
        RelayLoopback.waitFor("the photo did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.media != null } }
        net.screen.play(listOf("tap alice_s"))
        // The bubble shows the decoded picture, described by the photo's name.
        RelayLoopback.waitFor("no picture in the chat") { net.screen.frame(); net.screen.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("cat.png") } }
    }

    @Test
    fun aReceivedBuiltInStickerShowsAsItsPicture() = WindowLoopback().use { net ->
        runBlocking { net.alice.sendSticker(net.bobId, "o2/cat_hi") }
        RelayLoopback.waitFor("the sticker did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.type == "sticker" } }
        net.screen.play(listOf("tap alice_s"))
        // The bubble draws the sticker's picture from the app's assets, described by the word.
        RelayLoopback.waitFor("no sticker picture in the chat") {
            net.screen.frame()
            net.screen.nodes().any { it.config.getOrNull(SemanticsProperties.Role) == Role.Image && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Стикер") }
        }
    }

    @Test
    fun aReceivedBuiltInEmojiStickerShowsItsEmoji() = WindowLoopback().use { net ->
        runBlocking { net.alice.sendSticker(net.bobId, "o2/e32") }
        RelayLoopback.waitFor("the sticker did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.type == "sticker" } }
        net.screen.play(listOf("tap alice_s", "wait 🍾"))
    }

    @Test
    fun aReceivedVoiceMessageShowsItsLengthAndPlays() = WindowLoopback().use { net ->
        // Robolectric's MediaPlayer decodes nothing: every file it is given plays as 4 s of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        runBlocking { net.alice.sendMedia(net.bobId, "voice.ogg", "audio/ogg", ByteArray(4000) { it.toByte() }) }
        RelayLoopback.waitFor("the voice message did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.media != null } }
        net.screen.play(listOf("tap alice_s", "wait 0:04", "tap Слушать", "wait Пауза"))
        // The row's player keeps its file while the row shows.
        assertTrue(net.window.get().cacheDir.listFiles()!!.any { it.name.startsWith("voice-") })
    }

    @Test
    fun aReceivedFileIsSharedFromItsTileInTheChat() = WindowLoopback().use { net ->
        val pdf = ByteArray(3000) { it.toByte() }
        runBlocking { net.alice.sendMedia(net.bobId, "notes.pdf", "application/pdf", pdf) }
        RelayLoopback.waitFor("the file did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.media != null } }
        net.screen.play(listOf("tap alice_s", "tap notes.pdf"))
        val system = Shadows.shadowOf(net.window.get())
        RelayLoopback.waitFor("the file was not shared") { net.screen.frame(); system.peekNextStartedActivity() != null }
        val send = system.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Another app reads it through a content:// URI it is granted (a file:// one would throw on the way out).
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertArrayEquals(pdf, net.window.get().contentResolver.openInputStream(stream)!!.readBytes())
    }

    @Test
    fun aReceivedVideoNotePlaysAndOneRecordedInTheChatReachesTheContact() {
        // The camera sees a picture and records what the file holds; the person has allowed it and the microphone.
        System.setProperty("klich.cameraImage", qrPng("camera").path)
        System.setProperty("klich.cameraVideo", File.createTempFile("note", ".mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }.path)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        WindowLoopback().use { net ->
            // Robolectric's MediaPlayer decodes nothing: every file it is given plays as 3 s of video.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
            runBlocking { net.alice.sendMedia(net.bobId, "videonote.mp4", "video/mp4", ByteArray(2000) { it.toByte() }) }
            RelayLoopback.waitFor("the video note did not arrive") { net.bob.messages.getMessages(net.loop.aId).any { it.media != null } }
            net.screen.play(listOf("tap alice_s", "wait 0:03", "tap 0:03", "wait Пауза"))
            // A tap on the record button starts a hands-free recording, the next one sends it.
            net.screen.play(listOf("tap Видеосообщение", "tap-between Отмена|Сменить камеру", "wait Нажмите, чтобы отправить", "wait 0:01",
                "tap-between Отмена|Сменить камеру"))
            RelayLoopback.waitFor("alice has no video note") {
                net.screen.frame()
                net.alice.messages.getMessages(net.bobId).any { it.media?.name == "videonote.mp4" && it.media?.size == 3000L }
            }
        }
    }
}
