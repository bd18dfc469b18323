/*
 * Starts CallService under Robolectric with title and video extras. Through the service's shadow
 * it checks that the service went to the foreground with notification id 7302 on channel
 * calls_ongoing, titled from the extra. It also checks that both the calls_ongoing and calls_ring
 * channels exist afterwards.
 */
package com.velrotix.klich.platform

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** The call's foreground service: its channels, and the ongoing-call notification it runs in the foreground with. */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {
    @Test
    fun callServiceRunsInTheForegroundWithTheOngoingCallNotification() {
        val intent = Intent().putExtra("title", "Bob").putExtra("video", true)
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1; the foreground notification must be posted by then.
        val service = Robolectric.buildService(CallService::class.java, intent).create().startCommand(0, 1).get()
        val shadow = Shadows.shadowOf(service)
        assertEquals(7302, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("calls_ongoing", notification.channelId)
        // "android.title" is the key Notification.EXTRA_TITLE uses for the title in the
        // notification's extras.
        assertEquals("Bob", notification.extras.getCharSequence("android.title").toString())
        val manager = service.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel("calls_ongoing"))
        assertNotNull(manager.getNotificationChannel("calls_ring"))
    }
}
