/*
 * Reacts to a session stream chosen by kind. Kind 0 keeps the profile's friend count in step with
 * accepted contacts and publishes it. Kind 1 records discovered nearby peers and may dial them.
 * Kind 2 stores transport errors. Any other kind replays the ledger, settles group selection and
 * runs session upkeep.
 */
package app.sync

import com.velrotix.klich.data.model.ContactStatus
import app.discovery.DiscoveredPeer
import app.ledger.LedgerBackend
import app.net.PeerEndpoint
import app.serialization.JsonFormat
import app.transport.ConnectionSource
import app.transport.TransportError
import app.transport.TransportEvent
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.SyncPacket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// One collector class serves several session streams; kind selects which one.
internal class ProfileSyncAction(val session: ClientSession, val kind: Int) : FlowCollector<Any?> {

    /**
     * The count argument is ignored. After a 5-second wait the accepted contacts are recounted,
     * leaving out the user's own entry. With three accepted contacts, one of them the user, accCnt
     * is 2.
     */
    suspend fun countAcceptedAndSync(count: Int) {
        delay(5_000)
        val accCnt = session.contactStore.contacts.value.count { it.status == ContactStatus.ACCEPTED && it.peerId != session.identity.account().id }
        val store = session.store
        val cur = store.current().profile
        // Only a changed count updates the store, notifies listeners and publishes the profile for
        // 604,800,000 ms (seven days).
        if (cur.friends != accCnt) {
            val updated = cur.copy(updated = System.currentTimeMillis(), friends = accCnt)
            store.update { it.copy(profile = updated) }
            session.notifyStateChanged(null)
            session.publishSync(SyncPacket(session.nodeId(), type = "profile", data = JsonFormat.json.encodeToString(Profile.serializer(), updated)), 604_800_000L)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> countAcceptedAndSync((value as Number).toInt())
            1 -> {
                val peer = value as DiscoveredPeer
                // put returns the previous entry, so isNew is true only the first time this peerId
                // is seen. The timestamp is refreshed on every sighting.
                val isNew = session.peers.put(peer.peerId, Pair(peer, System.currentTimeMillis())) == null
                session.refreshStatus()
                val id = peer.peerId
                // For a newly seen peer only the side with the smaller id dials.
                if (!session.transport.isConnected(id) && (session.identity.account().id < id || !isNew)) {
                    // With own id "a", a new peer "b" is dialed at once. With own id "c", this
                    // side waits and dials only on a later sighting if still unconnected.
                    session.connect(
                        PeerEndpoint(false, peer.host, peer.port, "/s/live", null, null, false),
                        ConnectionSource.NEARBY,
                    )
                }
            }
            2 -> {
                val event = value as TransportEvent
                // Only TransportError events reach the store, but every event refreshes status.
                if (event is TransportError) {
                    session.store.update { it.copy(transportError = event) }
                }
                session.refreshStatus()
            }
            else -> {
                // The lock keeps the replay and group changes from interleaving with other code
                // synchronized on the same session.
                synchronized(session) {
                    val mine = session.ledger.idsOf(session.identity.account().id)
                    // known snapshots pending ids before the replay, so the check below can spot
                    // transactions the replay added.
                    val known = session.ledger.pendingList().map { it.id() }.toSet()
                    session.ledger.replay({ session.isRelevant(it, mine) }, { session.applyTx(it) })
                    val current = session.ledger.pendingList()
                    // Rebroadcast the whole ledger once the replay produced a transaction not seen before.
                    if (current.any { it.id() !in known }) {
                        for (tx in session.ledger.pendingList()) {
                            session.transport.broadcast(tx)
                        }
                    }
                    // Once the home group is known, the first joined group, if there is one,
                    // becomes selected.
                    if (session.findGroup(session.identity.homeGroup) != null) {
                        val first = session.joinedGroups().firstOrNull()
                        if (first != null) {
                            session.selectGroup(first)
                        }
                    }
                    // This branch runs only while no group is joined. It resolves the home group,
                    // selects it and replays its transactions.
                    if ((session.ledger.backend as LedgerBackend).height() >= 0L &&
                        session.findGroup(session.identity.homeGroup) != null &&
                        session.joinedGroups().isEmpty()
                    ) {
                        val groupId = session.identity.homeGroup
                        val resolved = session.resolveGroup(groupId)
                        if (resolved != null) {
                            session.selectGroup(resolved)
                            session.ledger.replay({ session.isInGroup(it, groupId) }, { session.applyGroupTx(it) })
                            session.store.update { it.copy(activeGroup = groupId) }
                            session.notifyStateChanged(null)
                        }
                    }
                    val homeGroup = session.identity.homeGroup
                    // Joining is requested only for a non-blank home group that is not joined, not
                    // pending and not found.
                    if ((session.ledger.backend as LedgerBackend).height() >= 0L &&
                        !homeGroup.isBlank() &&
                        homeGroup !in session.joinedGroups() &&
                        homeGroup !in session.pendingGroups() &&
                        session.findGroup(homeGroup) == null
                    ) {
                        session.requestJoin(homeGroup)
                    }
                    session.refreshGroups()
                }
                // These upkeep calls run outside the lock, after the ledger and group work.
                session.expireSessions()
                session.retryOutbox()
                session.announcePresence()
            }
        }
    }
}
