// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its shrunk name: what endRestartGroup gives.
// The code sets the block that recomposes the scope into a field (d, or updateBlock/block under the made-up names)
// or hands it to f; the real scope is given a block that reads that field when it recomposes and hands it the adapter composer.
package F0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class w0_2 extends runtime.RecomposeScope implements ScopeUpdateScope {
    public Function2 d;
    private final ScopeUpdateScope real;

    public w0_2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 block = block();
            if (block != null) {
                block.invoke(r_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    private Function2 block() {
        if (d != null) {
            return d;
        }
        runtime.RecomposeScope scope = this;
        if (scope.updateBlock != null) {
            return scope.updateBlock;
        }
        if (scope.block != null) {
            return scope.block;
        }
        return ((runtime.ScopeUpdate) this).updateBlock;
    }

    /** updateScope(block) under the shrunk name: the block the scope recomposes with (handed the adapter composer). */
    public void f(Object block) {
        d = (Function2) block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
