// Stand-in for kotlin.ULong (boxed) under a made-up name: the real box is final, so a plain holder of the 64 bits;
// equals and hashCode are the real box's (over the bits), the text is the unsigned decimal.
package stdlib;

public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedLong && ((UnsignedLong) other).data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
