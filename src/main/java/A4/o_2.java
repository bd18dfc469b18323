package A4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas in this package. Kind 6: the builder of the vault's
 * session-file Json, which keeps Json's default settings. Kinds whose callers are not in the build
 * yet are added as they come in.
 */
public final class o_2 implements Function1 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
