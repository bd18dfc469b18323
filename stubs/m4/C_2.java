// Stand-in for kotlinx.coroutines.BuildersKt and CoroutineScopeKt under a shrunk name: u is launch$default (bit 0 of
// the mask: no context, bit 1: default start), b is CoroutineScope(context). The code's block is handed on through
// r4.c_2.block, so it gets the scope wrapper and a continuation it can cast; the job comes back wrapped.
package m4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class C_2 {
    private C_2() {
    }

    public static JobWrapper u(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return JobWrapper.of(kotlinx.coroutines.BuildersKt.launch((CoroutineScope) scope, ctx, st, r4.c_2.block(block)));
    }

    public static r4.c_2 b(Object context) {
        return new r4.c_2((CoroutineContext) context);
    }
}
