// Stand-in for com.google.zxing.qrcode.encoder.ByteMatrix under its shrunk name (the real class is final): wraps a
// real one; b is its width, c its height.
package K3;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class b_2 {
    public final ByteMatrix real;
    public final int b;
    public final int c;

    public b_2(ByteMatrix real) {
        this.real = real;
        this.b = real.getWidth();
        this.c = real.getHeight();
    }
}
