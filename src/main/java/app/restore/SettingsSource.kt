package app.restore

import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.Envelope

/**
 * What a key rotation sends once the session runs under the new keys (ClientSession.rotateKeys,
 * applySnapshot): the envelopes sealed under the old keys (key_change to contacts and group members,
 * revoke to own devices) and the signed move txs for own nicks.
 */
class SettingsSource(
    val envelopes: List<Envelope>,
    val txs: List<Tx>,
)
