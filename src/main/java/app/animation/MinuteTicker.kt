package app.animation

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis

/**
 * On every frame, writes the frame time in whole minutes to [minuteSink], so its value changes once a minute.
 */
internal suspend fun tickMinutes(minuteSink: MutableLongState) {
    // Never exits by itself; it writes once per frame until the coroutine is cancelled.
    while (true) {
        val currentTimeMs = withFrameMillis { it }
        val minuteMs = currentTimeMs / 60_000
        minuteSink.longValue = minuteMs
    }
}
