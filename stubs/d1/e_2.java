// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its shrunk name (Compose is not served here):
// holds the name and the paths the builder recorded; draws nothing.
package d1;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<List<String>> paths;

    public e_2(String name, List<List<String>> paths) {
        this.name = name;
        this.paths = paths;
    }
}
