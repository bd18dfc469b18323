/*
 * Adapts the record button's pointer-input block to the Combiner interface. combine casts its
 * untyped arguments to the types RecordingStateCollector takes, builds a collector over the stored
 * states and runs its collect in the given PointerInputScope. The constructor's continuation is
 * ignored.
 */
package app.call

import android.content.Context
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.functional.Combiner
import app.functional.Transform
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The record button's gesture block (CallScreen's pointerInput): its arguments are
 * RecordingStateCollector's, whose press loop it runs in the pointer-input scope it is given.
 */
class RecordGesture(
    private val recording: runtime.MutableState,
    private val startPending: AtomicBoolean,
    private val context: Context,
    private val recorder: VideoCapture<Recorder>,
    private val startedAt: runtime.ClockState,
    private val onSend: Transform,
    private val stopRequested: runtime.MutableState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(scope: Any?, continuation: Any?): Any? {
        // Each combine call builds a new collector, but it wraps the same shared state objects and
        // flag.
        val collector = RecordingStateCollector(
            recording as MutableState<Recording?>, startPending, context, recorder,
            startedAt as MutableLongState, onSend, stopRequested as MutableState<Boolean>,
        )
        // Runs collect on the calling thread with no dispatcher. It returns COROUTINE_SUSPENDED if
        // collect suspends, and the caller's continuation is resumed when it finishes.
        return suspend { collector.collect(scope as PointerInputScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
