/*
 * Suspends until the given deferred completes, then returns its value.
 */
package net.calsato

import kotlinx.coroutines.CompletableDeferred

class AwaitAck(private val connection: CompletableDeferred<*>) {
  suspend fun run(): Any? = connection.await()
}
