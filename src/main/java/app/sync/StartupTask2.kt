/*
 * Collects the ledger's checkpoint flow with a ProfileSyncAction of kind 3.
 */
package app.sync

internal class StartupTask2(private val owner: ClientSession) {

    public suspend fun run(): Unit {
        owner.ledger.checkpoints.collect(ProfileSyncAction(owner, kind = 3))
    }
}
