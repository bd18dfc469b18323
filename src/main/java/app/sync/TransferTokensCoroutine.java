/*
 * Sends tokens from this account to a contact. It checks the recipient, the amount and the local
 * balance. It then builds and signs a "transfer" transaction with the next nonce, adds it to the
 * local ledger and publishes it. Finally it tells the recipient with a "tokens" chat message
 * carrying the transaction digest and amount.
 */
package app.sync;

import chain.Chain;
import com.velrotix.klich.common.ledger.TransferBody;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.ledger.TxCompanion;
import com.velrotix.klich.data.model.Contact;
import app.i18n.Messages;
import json.JsonFormat;
import java.util.Collections;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TransferTokensCoroutine extends T3.i_2 implements a4.e_2 {
    public final long amount;
    public final ClientSession repo;
    public final String toPeerId;

    public TransferTokensCoroutine(ClientSession clientSession, String toPeerId, long amount, Continuation continuation) {
        super(2, continuation);
        this.repo = clientSession;
        this.toPeerId = toPeerId;
        this.amount = amount;
    }

    @Override
    public final Continuation j(final Continuation continuation, final Object value) {
        return new TransferTokensCoroutine(this.repo, this.toPeerId, this.amount, continuation);
    }

    @Override
    public final Object f(final Object scope, final Object continuation) {
        return ((TransferTokensCoroutine) j((Continuation) continuation, (CoroutineScope) scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(final Object result) {
        Contact contact;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        contact = this.repo.contacts.find(this.toPeerId);
        // An unknown recipient ends quietly before the amount is checked, so even amount 0 to an
        // unknown peer returns Unit without error.
        if (contact == null) {
            return Unit.INSTANCE;
        }
        if (this.amount <= 0) {
            throw new IllegalArgumentException(Messages.get("Сумма должна быть больше нуля").toString());
        }
        String ownId = this.repo.identity.getAccountInfo().peerId;
        Chain chain = (Chain) this.repo.ledger.chain;
        long balance;
        // The balance is read while holding the chain object's monitor, so the read is serialized
        // with any other code that synchronizes on that same chain.
        synchronized (chain) {
            balance = chain.state.balanceOf(ownId);
        }
        // A balance equal to the amount passes: a balance of 50 allows sending 50 but not 51.
        if (balance < this.amount) {
            throw new IllegalArgumentException(Messages.get("Недостаточно токенов").toString());
        }
        D2.a codec = JsonFormat.json;
        String body = codec.c(TransferBody.Companion.serializer(), new TransferBody(this.amount, this.toPeerId));
        // The body is the JSON of TransferBody(amount, toPeerId). It is signed by the vault
        // identity under type "transfer" with the ledger's next nonce for our peerId.
        Tx signedTx = TxCompanion.buildSignedTx(this.repo.identity, "transfer", this.repo.ledger.nextNonce(this.repo.identity.getAccountInfo().peerId), body);
        // The transaction is added to the local ledger before transport publishes it. The chat
        // message is sent last, with true and the amount as a Long.
        this.repo.ledger.addTx(signedTx);
        this.repo.transport.publishTx(signedTx);
        ClientSession clientSession = this.repo;
        clientSession.sendChatMessage(contact, "tokens", signedTx.digest(), null, null, Collections.emptyList(), Long.valueOf(this.amount), true, null, null);
        return Unit.INSTANCE;
    }
}
