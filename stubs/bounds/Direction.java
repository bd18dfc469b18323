// Stand-in for androidx.compose.ui.unit.LayoutDirection under a made-up name: wraps the library's enum value.
package bounds;

import androidx.compose.ui.unit.LayoutDirection;

public final class Direction {
    public final LayoutDirection real;

    public Direction(LayoutDirection real) {
        this.real = real;
    }

    public static Direction of(LayoutDirection direction) {
        return new Direction(direction);
    }
}
