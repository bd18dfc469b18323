package app.animation

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis

/**
 * On every frame, writes the frame time in milliseconds divided by 60 to [minuteSink].
 */
internal suspend fun tickMinutes(minuteSink: MutableLongState) {
    // Never exits by itself; it writes once per frame until the coroutine is cancelled.
    while (true) {
        val currentTimeMs = withFrameMillis { it }
        val minuteMs = currentTimeMs / 60
        minuteSink.longValue = minuteMs
    }
}
