// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its shrunk name: what endRestartGroup gives.
// The code sets the block that recomposes the scope into a field (d, or updateBlock under the made-up names);
// the real scope is given a block that reads that field when it recomposes and hands it the adapter composer.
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
        return ((runtime.ScopeUpdate) this).updateBlock;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
