// Stand-in for androidx.compose.runtime.DisposableEffectScope under its shrunk name: the receiver the code's
// DisposableEffect blocks are handed (F0.d_2.c gives them this in place of the real one, which holds nothing).
// Its other names are its interfaces.
package F0;

public final class L_2 implements runtime.DisposableEffectScope, app.runtime.DisposableEffectScope, app.state.DisposableEffectScope {
    public static final L_2 INSTANCE = new L_2();

    private L_2() {
    }
}
