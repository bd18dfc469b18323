/*
 * Suspends until the deferred completes, returning its bytes or throwing its failure.
 */
package net.calsato

import kotlinx.coroutines.CompletableDeferred

class ReceiveStep(private val connection: CompletableDeferred<ByteArray>) {
  suspend fun run(): ByteArray = connection.await()
}
