package app.functional;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.Tx;

import json.AppJson;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas of the ledger, by kind. Kind 22: a stored JSON line
 * to its Block. Kinds 26 and 27: the sort keys of the pending txs when they are renumbered (the
 * sender, then the nonce).
 */
public final class LedgerFunctions implements Function1<Object, Object> {
    public final int kind;

    public LedgerFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 22:
                return AppJson.CODEC.b((String) arg, Block.Companion.serializer());
            case 26:
                return ((Tx) arg).from;
            case 27:
                return ((Tx) arg).nonce;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
