package app.sync;

import chain.Chain;
import com.velrotix.klich.common.ledger.TransferBody;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.ledger.TxCompanion;
import com.velrotix.klich.data.model.Contact;
import app.i18n.Messages;
import serial.JsonFormat;

/**
 * Coroutine body that sends tokens to a contact. It records a signed transfer, publishes it and
 * announces it in chat.
 */
public final class TransferTokensCoroutine extends T3.i_2 implements a4.e_2 {
    public final long amount;
    public final ClientSession repo;
    public final String toPeerId;

    public TransferTokensCoroutine(ClientSession clientSession, String toPeerId, long amount, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = clientSession;
        this.toPeerId = toPeerId;
        this.amount = amount;
    }

    @Override
    public final R3.d_2 j(final R3.d_2 continuation, final Object value) {
        return new TransferTokensCoroutine(this.repo, this.toPeerId, this.amount, continuation);
    }

    @Override
    public final Object f(final Object scope, final Object continuation) {
        return ((TransferTokensCoroutine) j((R3.d_2) continuation, (m4.A_2) scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(final Object result) {
        Contact contact;
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        contact = this.repo.contacts.find(this.toPeerId);
        // An unknown recipient ends the call without error and without any transaction.
        if (contact == null) {
            return N3.A_2.a;
        }
        if (this.amount <= 0) {
            throw new IllegalArgumentException(Messages.get("Сумма должна быть больше нуля").toString());
        }
        String ownId = this.repo.identity.getAccountInfo().peerId;
        Chain chain = (Chain) this.repo.ledger.chain;
        long balance;
        // The balance is read while holding the chain's monitor.
        synchronized (chain) {
            balance = chain.balances.balanceOf(ownId);
        }
        // Spending exactly the whole balance is allowed. Only a shortfall is rejected.
        if (balance < this.amount) {
            throw new IllegalArgumentException(Messages.get("Недостаточно токенов").toString());
        }
        A4.c_2 codec = JsonFormat.json;
        String body = codec.c(TransferBody.Companion.serializer(), new TransferBody(this.amount, this.toPeerId));
        // The transfer is signed with the next nonce, added to the local ledger and published.
        // Only then is the contact sent its digest and amount.
        Tx signedTx = TxCompanion.buildSignedTx(this.repo.identity, "transfer", this.repo.ledger.nextNonce(this.repo.identity.getAccountInfo().peerId), body);
        this.repo.ledger.addTx(signedTx);
        this.repo.transport.publishTx(signedTx);
        ClientSession clientSession = this.repo;
        ClientSession.sendChatMessage$default(clientSession, contact, "tokens", signedTx.digest(), null, null, null, new Long(this.amount), null, null, 952);
        return N3.A_2.a;
    }
}
