package tasks;

import com.velrotix.klich.common.ledger.Tx;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas. Kind 2: a block's tx as it stands in the block
 * hash, its digest. Kinds whose callers are not in the build yet are added as they come in.
 */
public final class ErrorTask implements Function1 {
    public final int kind;

    public ErrorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                return ((Tx) arg).digest();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
