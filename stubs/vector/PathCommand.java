// Stand-in base for the library's PathNode commands (androidx.compose.ui.graphics.vector.PathNode.*) under made-up
// names (vector.MoveTo, vector.LineTo, vector.Close, ...): the library's node classes are final, so each name holds
// the library's node (real), which the builders hand on.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public abstract class PathCommand {
    public final PathNode real;

    protected PathCommand(PathNode real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathCommand && ((PathCommand) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
