// Stand-in for kotlin.UInt (boxed) under a made-up name: the real box is final, so a plain holder of the 32 bits;
// equals and hashCode are the real box's (over the bits), the text is the unsigned decimal.
package stdlib;

public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(data);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
