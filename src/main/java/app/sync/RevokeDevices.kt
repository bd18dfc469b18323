package app.sync

import app.vault.Codecs
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.TxCompanion
import json.JsonFormat
import okio.FileSystem

/**
 * The account's deletion, as its prompt says: every other linked device in the settings' list gets
 * the "revoke" sync packet (ClientSession.revokeDeviceLink: its session ends), each of the account's
 * nicks is released on the ledger with a signed `release` tx (as ClientSession.releaseNick builds
 * it), then this device is reset (AppSession.reset). The node's block with the releases (the nicks
 * gone from the ledger, 15 s at most) shows that they and the revokes sent before them went out.
 * Blocking; StateRefresher calls it on the IO dispatcher.
 */
fun RevokeDevices(repository: AppSession) {
    val session = repository.sessionSlotRef.value
    if (session != null) {
        for (device in session.store.current().devices) {
            if (device.id != session.ownId) session.revokeDeviceLink(device.id)
        }
        for (nick in session.ownBlockList()) {
            val payload = JsonFormat.json.encodeToString(
                RegisterBody.Companion.serializer(),
                RegisterBody(nick, Codecs.toBase64(session.identity.getEncryptionPublicKey())),
            )
            val nonce = session.ledger.nextNonce(session.identity.getAccountInfo().peerId)
            val tx = TxCompanion.buildSignedTx(session.identity, "release", nonce, payload)
            session.ledger.addTx(tx)
            session.transport.publishTx(tx)
        }
        val until = System.currentTimeMillis() + 15_000
        while (session.ownBlockList().isNotEmpty() && System.currentTimeMillis() < until) Thread.sleep(100)
    }
    // The vault goes first: the sign-in screen that shows once the session stops offers a new account, not this one.
    FileSystem.SYSTEM.delete(repository.rootDir / "vault" / "vault.json")
    repository.reset()
}
