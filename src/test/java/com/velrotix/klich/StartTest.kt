package com.velrotix.klich

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.sync.AppSession
import com.velrotix.klich.service.MeshService
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * The start: KlichApp creates the core on its data folder and MainActivity shows what the app
 * holds. It is also the README's start command: with -Dklich.dataDir (and -Dklich.password, with
 * -Dklich.nick on a folder with no account yet, to sign in or up through the sign-in screen's flow)
 * it prints what the app holds on that folder.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsAndShowsWhatItHolds() {
        val given = System.getProperty("klich.dataDir")
        if (given == null) System.setProperty("klich.dataDir", Files.createTempDirectory("klich-start").toString())
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                val core = (activity.application as KlichApp).core
                val password = System.getProperty("klich.password")
                if (given == null) {
                    // A fresh folder: no account; signing up opens the session and starts the mesh service.
                    assertEquals("no account on this device", shown(activity))
                    signIn(core, AuthMode.SIGN_UP, "start_1", "correct horse")
                    assertTrue(shown(activity), shown(activity).startsWith("signed in as @start_1 ("))
                    val started = Shadows.shadowOf(activity.application).nextStartedService
                    assertEquals(MeshService::class.java.name, started.component!!.className)
                    core.stopSession()
                    assertEquals("account on this device, signed out", shown(activity))
                } else if (password != null) {
                    // The sign-in screen: sign in on a folder with an account, else sign up with -Dklich.nick.
                    if (core.vault.vaultStorage.exists()) signIn(core, AuthMode.SIGN_IN, "", password)
                    else signIn(core, AuthMode.SIGN_UP, System.getProperty("klich.nick", ""), password)
                }
                println("Klich holds:\n" + shown(activity))
                core.stopSession()
            }
        } finally {
            if (given == null) System.clearProperty("klich.dataDir")
        }
    }

    private fun signIn(core: AppSession, mode: AuthMode, nick: String, password: String) {
        val model = AuthModel(core, CoroutineScope(Dispatchers.Default))
        model.signState.value = mode
        runBlocking { AuthFlow(model, nick, password, "").invoke() }
    }

    /** The activity's text once the session change has reached it. */
    private fun shown(activity: MainActivity): String {
        val core = (activity.application as KlichApp).core
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val text = MainActivity.describe(core, core.sessionSlotRef.value)
            if (text == activity.status.text.toString()) return text
            Thread.sleep(20)
        }
        return activity.status.text.toString()
    }
}
