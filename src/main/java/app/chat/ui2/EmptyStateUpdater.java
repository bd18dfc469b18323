/*
 * Coroutine body that writes into a Boolean state whether a list-valued state holds a present but
 * empty list. j() makes a fresh copy bound to the given continuation. f() builds that copy and
 * runs its m() with the unit value. m() reads listState once and writes emptyState once, with no
 * suspension point in between.
 */
package app.chat.ui2;

import app.call.PlatformBridge;

import java.util.List;

// Sets the empty flag when the list is present and has no items.
public final class EmptyStateUpdater extends T3.i_2 implements a4.e_2 {
    public final PlatformBridge owner;
    public final F0.b1_2 listState;
    public final F0.f0_2 emptyState;

    public EmptyStateUpdater(PlatformBridge ledgerSync, F0.f0_2 mutableState, F0.f0_2 mutableState2, R3.d_2 continuation) {
        super(2, continuation);
        this.owner = ledgerSync;
        this.listState = mutableState;
        this.emptyState = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        EmptyStateUpdater emptyStateUpdater = (EmptyStateUpdater) j((R3.d_2) obj2, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        emptyStateUpdater.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new EmptyStateUpdater(this.owner, (F0.f0_2) this.listState, this.emptyState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        // A null list and a non-empty list both give false; only a non-null empty list gives true.
        // For example, an empty list writes true, while a list of two items writes false.
        List list = (List) this.listState.getValue();
        Boolean bool = true;
        if (list != null) {
            boolean isEmpty = list.isEmpty();
            PlatformBridge platformBridge = this.owner;
            if (isEmpty) {
                // The owner plays no part in the value that is written.
                platformBridge.getClass();
            } else {
                bool = false;
            }
        } else {
            bool = false;
        }
        this.emptyState.setValue(bool);
        return N3.A_2.a;
    }
}
