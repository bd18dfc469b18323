// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name (Compose is not served
// here): records each path with its fill and builds an e_2.
package d1;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final String name;
    public final boolean autoMirror;
    private final List<List<String>> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    // addPath(pathData, fill = brush) with the other arguments at their defaults.
    public static d_2 a(d_2 builder, List<String> pathData, Y0.O_2 fill) {
        builder.paths.add(new ArrayList<>(pathData));
        return builder;
    }

    // build()
    public e_2 b() {
        return new e_2(name, paths);
    }
}
