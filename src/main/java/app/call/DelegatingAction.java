/*
 * Zero-argument action that runs the wrapped Producer and returns Unit.
 */
package app.call;

import app.functional.Producer;

import kotlin.Unit;

public final class DelegatingAction implements a4.a {

    public final int kind;

    public final Producer owner;

    public DelegatingAction(Producer action, int i) {
        this.kind = i;
        this.owner = action;
    }

    @Override
    public final Object b() {
        // All five branches behave the same, so kind does not change the result, and each branch
        // calls produce exactly once.
        switch (this.kind) {
            case 0:
                this.owner.produce();
                return Unit.INSTANCE;
            case 1:
                this.owner.produce();
                return Unit.INSTANCE;
            case 2:
                this.owner.produce();
                return Unit.INSTANCE;
            case 3:
                this.owner.produce();
                return Unit.INSTANCE;
            default:
                this.owner.produce();
                return Unit.INSTANCE;
        }
    }
}
