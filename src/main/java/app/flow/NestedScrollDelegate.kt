/*
 * Forwards fling velocities to a parent connection and exposes a coroutine scope on demand. Both
 * dispatch methods read the shared parent field, look up a connection for it through o1.f_2.k, and
 * wrap the connection's reported value in o_2. nestedScope throws when scopeProvider yields null,
 * so it never returns null.
 */
package app.flow

import J1.o_2
import app.flow.g_2
import kotlinx.coroutines.CoroutineScope

class NestedScrollDelegate {

    var parent: g_2? = null

    var scopeProvider: () -> CoroutineScope? = B0.a(20, this)
    val nestedScope: CoroutineScope
        get() = scopeProvider()
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
    var scope: CoroutineScope? = null

    suspend fun dispatchPreFling(availableVelocity: Long): o_2 {
        // Stays 0 when parent is null, its n check is false, or the lookup finds no connection, so
        // o_2(0) is returned.
        var consumed = 0L
        val parent = this.parent
        if (parent != null && parent.n) {
            val parentConnection = o1.f_2.k(parent) as g_2?
            if (parentConnection != null) {
                consumed = parentConnection.R(availableVelocity).a
            }
        }
        return o_2(consumed)
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): o_2 {
        var result = 0L
        val parent = this.parent
        if (parent != null && parent.n) {
            val parentConnection = o1.f_2.k(parent) as g_2?
            if (parentConnection != null) {
                result = parentConnection.T(consumed, available).a
            }
        }
        return o_2(result)
    }
}
