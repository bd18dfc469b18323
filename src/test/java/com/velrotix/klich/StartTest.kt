package com.velrotix.klich

import android.Manifest
import app.nearby.QuietChannel
import app.nearby.RecordingP2pManager
import app.nearby.describeNearby
import com.velrotix.klich.service.MeshService
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The start: KlichApp creates the core on its data folder and MainActivity shows the app's window. It is
 * also the README's start command: on -Dklich.dataDir (a fresh folder when not set) it plays the steps
 * files -Dklich.steps (what a person does on the screen; several, comma-separated, play in turn), prints the screen's texts and, with
 * -Dklich.screenshot, writes the window to that PNG. The services the app starts run; what the mesh
 * service's nearby transports asked of the system (its shadows) is printed at the end. The microphone and
 * the speaker are StartAudio's (-Dklich.micFile).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingP2pManager::class, QuietChannel::class, MicFromFile::class])
class StartTest {

    @Test
    fun appStartsOnTheSignInScreen() {
        val given = System.getProperty("klich.dataDir")
        if (given == null) System.setProperty("klich.dataDir", Files.createTempDirectory("klich-start").toString())
        try {
            ShadowMediaPlayer.setMediaInfoProvider(::mediaLength)
            // With a microphone (-Dklich.micFile) or a camera (-Dklich.cameraImage) the person has allowed the app to use it.
            if (System.getProperty("klich.micFile") != null) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            if (System.getProperty("klich.cameraImage") != null) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val screen = Screen(controller.get()).apply { runServices = true; clockRuns = true }
                val steps = System.getProperty("klich.steps")
                if (steps != null) screen.play(steps.split(',').flatMap { File(it).readLines() })
                if (given == null) screen.waitFor("Создать аккаунт")
                println("The screen shows:\n" + screen.texts().joinToString("\n") { "  $it" })
                System.getProperty("klich.screenshot")?.let { screen.shot(File(it)) }
                screen.services[MeshService::class.java.name]?.let { println("The nearby transports:\n" + describeNearby(it.get() as MeshService)) }
                screen.services.values.forEach { it.destroy() }
                assertTrue(screen.texts().isNotEmpty())
            }
        } finally {
            if (given == null) System.clearProperty("klich.dataDir")
        }
    }
}
