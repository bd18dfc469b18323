package com.velrotix.klich

import app.sync.RelayLoopback
import app.sync.WindowLoopback
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera, QR and voice-message jobs as a person does them on the app's window (issue 16). */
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
        net.screen.play(listOf("tap Отправить", "wait voice.ogg"))
        RelayLoopback.waitFor("alice has no voice message") {
            net.alice.messages.getMessages(net.bobId).any { it.media?.kind == "audio" && it.media?.size == 4000L }
        }
    }
}
