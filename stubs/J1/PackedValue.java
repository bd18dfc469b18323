// Stand-in for a packed unit value class of androidx.compose.ui.unit (boxed) under a made-up name: holds the packed
// long; callers only make it and keep it in a state.
package J1;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
