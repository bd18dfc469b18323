package S2

import com.velrotix.klich.common.model.Envelope

/** What goes to a recipient (ClientSession.trySend): a sealed envelope. */
class OutboundBody(val envelope: Envelope)
