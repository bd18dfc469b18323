// A context of the real library under the made-up name coroutine.context.CoroutineContext: every member hands on to
// the real context. The real empty context has one wrapper (EMPTY), so the code's identity checks against
// coroutine.context.EmptyCoroutineContext.INSTANCE hold.
package coroutine.context

class ContextWrapper private constructor(@JvmField val real: kotlin.coroutines.CoroutineContext) :
    CoroutineContext, kotlin.coroutines.CoroutineContext by real {

    override fun equals(other: Any?): Boolean = other is ContextWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmField
        val EMPTY = ContextWrapper(kotlin.coroutines.EmptyCoroutineContext)

        /** The context under the made-up name: one of the code's as it is, a real one wrapped. */
        @JvmStatic
        fun of(context: kotlin.coroutines.CoroutineContext?): CoroutineContext? = when (context) {
            null -> null
            is CoroutineContext -> context
            kotlin.coroutines.EmptyCoroutineContext -> EMPTY
            else -> ContextWrapper(context)
        }
    }
}
