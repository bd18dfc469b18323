// Stand-in for androidx.compose.runtime.Applier under its shrunk name: what the composer's applier field holds,
// which the code checks before it emits a node. Its other names are its interfaces.
package F0;

import androidx.compose.runtime.Applier;

public class e_2 implements runtime.Applier, runtime.NodeApplier, app.runtime.Applier, app.runtime.NodeApplier,
        app.compose.Applier, app.ui.runtime.Applier {
    public final Applier<?> real;

    public e_2(Applier<?> real) {
        this.real = real;
    }
}
