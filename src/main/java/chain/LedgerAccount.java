package chain;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.Tx;

/**
 * The rules of one tx type: [validate] checks a tx against a ledger state (null when it passes,
 * else the reason) and [apply] writes its effects into that state. [block] is the block that
 * carries the tx, or null for a check made outside a block.
 */
public interface LedgerAccount {
    String validate(LedgerSnapshot state, Tx tx, Block block);

    void apply(LedgerSnapshot state, Tx tx);
}
