package com.velrotix.klich

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: KlichApp creates the core on its data folder and MainActivity shows the app's window. It is
 * also the README's start command: on -Dklich.dataDir (a fresh folder when not set) it plays the steps
 * file -Dklich.steps (what a person does on the screen), prints the screen's texts and, with
 * -Dklich.screenshot, writes the window to that PNG.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsOnTheSignInScreen() {
        val given = System.getProperty("klich.dataDir")
        if (given == null) System.setProperty("klich.dataDir", Files.createTempDirectory("klich-start").toString())
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val screen = Screen(controller.get())
                val steps = System.getProperty("klich.steps")
                if (steps != null) screen.play(File(steps).readLines())
                if (given == null) screen.waitFor("Создать аккаунт")
                println("The screen shows:\n" + screen.texts().joinToString("\n") { "  $it" })
                System.getProperty("klich.screenshot")?.let { screen.shot(File(it)) }
                assertTrue(screen.texts().isNotEmpty())
            }
        } finally {
            if (given == null) System.clearProperty("klich.dataDir")
        }
    }
}
