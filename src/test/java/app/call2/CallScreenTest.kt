/*
 * Runs one-to-one calls end to end under Robolectric. start registers two shadow cameras, builds a
 * WindowLoopback and Alice's CallController, and waits for her network session before any test
 * runs. Bob acts only through taps and text waits on the window's screen. Alice acts only through
 * her controller and CallControlActions. The checks read both sides' call phases, media tracks,
 * audio device and chat records, with Bob's controller read from SessionCache.current, and each
 * test closes the loopback afterwards.
 */
package app.call2

import android.app.NotificationManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioDeviceInfo
import app.call.PlatformBridge
import app.sync.RelayLoopback.Companion.waitFor
import app.sync.WindowLoopback
import com.velrotix.klich.platform.CallService
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper

/**
 * Calls: Bob on the window, Alice a session linked to the same relay node with her
 * own CallController; Bob's video call goes from his chat's menu, Alice's calls from her controller.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    private lateinit var w: WindowLoopback
    /**
     * A getter, so it always reads the screen of the loopback that start just built.
     */
    private val screen get() = w.screen
    private lateinit var alice: CallController

    @Before
    fun start() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // Two shadow cameras, "0" facing back and "1" facing front, exist before the loopback or
        // any call starts.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadows.shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            Shadows.shadowOf(cameras).addCamera(id, characteristics)
        }
        w = WindowLoopback()
        // SupervisorJob keeps one failing coroutine of Alice's controller from cancelling the
        // rest.
        alice = CallController(w.alice, PlatformBridge(w.window.get()), CoroutineScope(SupervisorJob() + Dispatchers.Default))
        // Each test begins only after Alice's networkSession exists, since the checks below
        // dereference it.
        waitFor("no media manager") { alice.networkSession != null }
    }

    @After
    fun stop() = w.close()

    /** Alice calls; Bob's screen rings until the card has slid in. */
    private fun ring(shot: String? = null) {
        alice.startCall(w.bobId, false)
        screen.waitFor("Входящий звонок")
        // Ten frames 50 ms apart, about half a second, are drawn before any shot is taken.
        repeat(10) { Thread.sleep(50); screen.frame() }
        if (shot != null) screen.shot(File(shot))
    }

    @Test
    fun voiceCallRingsIsAnsweredMutedAndHungUpByBob() {
        ring(System.getProperty("klich.callShot"))
        // Bob's ringing runs CallService (Alice's side, on the same application, starts one too).
        val started = generateSequence { Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()
        assertTrue(started.any { it.component!!.className == CallService::class.java.name && it.getStringExtra("title") == "alice_s" })
        screen.tap("Принять")
        screen.waitFor("0:0")
        waitFor("alice is not connected", 20_000) { alice.callState.value?.phase == CallPhase.ACTIVE }
        CallControlActions(alice, 3).produce()
        assertFalse(alice.networkSession!!.audioTrack!!.enabled())
        // This is Bob's controller; the cast throws if the cache's second value is not a
        // CallController.
        val audio = (sessioncache.SessionCache.current.second as CallController).networkSession!!.audioManager
        // The built-in speaker is the only communication device offered, so the speaker tap has
        // exactly one device to switch to.
        Shadows.shadowOf(audio).setAvailableCommunicationDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        screen.tap("Динамик")
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.communicationDevice!!.type)
        screen.tap("Завершить")
        waitFor("alice's side did not end") { alice.callState.value?.phase == CallPhase.ENDED }
        // single() fails unless Alice's chat with Bob holds exactly one message, the outgoing-call
        // record.
        assertTrue(w.alice.messages.getMessages(w.bobId).single().text.startsWith("Исходящий звонок · 0:0"))
        screen.waitFor("Входящий звонок · 0:0")
    }

    @Test
    fun bobsVideoCallFromTheChatMenuTurnsTheCameraOffSwitchesItReconnectsAndIsHungUpByAlice() {
        screen.play(listOf("wait alice_s", "tap alice_s", "wait Сообщение", "tap Ещё", "tap Видеозвонок"))
        // Frames are drawn inside the wait, so Bob's UI keeps running while Alice's phase is
        // polled.
        waitFor("alice is not rung") { screen.frame(); alice.callState.value?.phase == CallPhase.INCOMING }
        alice.acceptCall()
        screen.waitFor("0:0")
        val bobs = sessioncache.SessionCache.current.second as CallController
        waitFor("no video at bob's", 20_000) { bobs.networkSession?.remoteVideoTrack != null }
        screen.tap("Камера")
        // The first tap turns the camera off in both the call state and the local track; the
        // second tap turns the track on again.
        assertFalse(bobs.callState.value!!.camera)
        assertFalse(bobs.networkSession!!.localVideoTrack!!.enabled())
        screen.tap("Камера")
        assertTrue(bobs.networkSession!!.localVideoTrack!!.enabled())
        screen.tap("Сменить")
        // The link drops: Bob, the caller, re-offers with an ICE restart and the call comes back.
        VideoTrackHandler(bobs, 0).apply("disconnected")
        // Bob's side runs on the window's main looper, which the waits keep running.
        waitFor("not reconnecting") { screen.frame(); bobs.callState.value?.phase == CallPhase.RECONNECTING }
        // Its re-offer waits 2.5 s on the main looper's clock, which only the test moves on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitFor("not back", 20_000) { screen.frame(); bobs.callState.value?.phase == CallPhase.ACTIVE }
        // Twenty frames 50 ms apart, about a second, are drawn before Alice ends the call.
        repeat(20) { Thread.sleep(50); screen.frame() }
        CallControlActions(alice, 0).produce()
        screen.waitFor("Звонок завершён")
        screen.waitFor("Исходящий видеозвонок · 0:0")
    }

    @Test
    fun bobDeclinesACall() {
        ring()
        screen.tap("Отклонить")
        // Alice's side sees the decline as its end text, and Bob's screen shows it as its own
        // line.
        waitFor("alice did not see the decline") { alice.callState.value?.endText == "Звонок отклонён" }
        screen.waitFor("Вы отклонили звонок")
    }

    @Test
    fun anUnansweredCallTimesOutAsMissed() {
        ring()
        // Waits up to 50 000 ms for the unanswered ring to end on its own.
        screen.waitFor("Пропущенный звонок", 50_000)
        assertEquals("Нет ответа", alice.callState.value!!.endText)
        // The missed-call notification is looked up by id 7303 and must be on channel calls_ring
        // with the missed-call text.
        val missed = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).getNotification(7303)
        assertEquals("calls_ring" to "Пропущенный звонок", missed.channelId to missed.extras.getCharSequence("android.text").toString())
    }
}
