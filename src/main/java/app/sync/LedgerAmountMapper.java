/*
 * Turns an existing Tx and a new amount into a freshly built signed transaction. f casts its first
 * argument to Tx and its second to Long, then calls TxCompanion.buildSignedTx with the session's
 * identity vault. Every variant takes the same steps, so the value given to the constructor does
 * not change the result.
 */
package app.sync;

import app.vault.Vault;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.ledger.TxCompanion;

public final class LedgerAmountMapper implements a4.e_2 {

    public final int variant;
    public final ClientSession owner;

    public LedgerAmountMapper(ClientSession owner, int id) {
        this.variant = id;
        this.owner = owner;
    }

    @Override
    public final Object f(Object arg1, Object amount) {
        Tx tx = (Tx) arg1;
        // The amount must be a Long: a null fails on unboxing and any other type fails the cast.
        long longValue = ((Long) amount).longValue();
        switch (this.variant) {
            case 0: {
                b4.i_2.e(tx, "tx");
                TxCompanion companion = Tx.Companion;
                Vault vault = owner.identity;
                companion.getClass();
                // Only type and body come from the given tx, so any other field of the input, such
                // as its amount, does not reach the result.
                return TxCompanion.buildSignedTx(vault, tx.type, longValue, tx.body);
            }
            case 1: {
                b4.i_2.e(tx, "tx");
                TxCompanion companion2 = Tx.Companion;
                Vault vault2 = owner.identity;
                companion2.getClass();
                return TxCompanion.buildSignedTx(vault2, tx.type, longValue, tx.body);
            }
            default: {
                b4.i_2.e(tx, "tx");
                TxCompanion companion3 = Tx.Companion;
                Vault vault3 = owner.identity;
                companion3.getClass();
                return TxCompanion.buildSignedTx(vault3, tx.type, longValue, tx.body);
            }
        }
    }
}
