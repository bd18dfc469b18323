// Stand-in for androidx.compose.runtime's CompositionScopedCoroutineScopeCanceller under its shrunk name: what
// rememberCoroutineScope remembers. It holds the composition's scope (a, scope, d()) and cancels it when the
// composition forgets it, as the real one does.
package F0;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScopeKt;

public final class A_2 extends runtime.ScopeHolder implements RememberObserver {
    public final r4.c_2 a;

    public A_2(Object scope) {
        this.a = r4.c_2.of(scope);
        this.scope = a;
    }

    /** Remembers a holder for the scope in the current slot (the code checked that the slot was empty). */
    public static A_2 remember(Object scope, Object composer) {
        A_2 holder = new A_2(scope);
        r_2.of(composer).updateRememberedValue(holder);
        return holder;
    }

    public r4.c_2 d() {
        return a;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a.real, kotlinx.coroutines.ExceptionsKt.CancellationException("The coroutine scope left the composition", null));
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
