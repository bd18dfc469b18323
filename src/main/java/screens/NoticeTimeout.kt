package screens

import app.functional.Combiner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import runtime.MutableState

/** The notice banner's timer: a notice goes away after 3.8 s (restarted for each new notice). */
class NoticeTimeout(
    private val notice: MutableState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (notice.value != null) {
                delay(3800)
                notice.setValue(null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
