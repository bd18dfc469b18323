// Stand-in for com.google.zxing.RGBLuminanceSource under its shrunk name (the real class is final): a LuminanceSource
// whose rows and matrix are a real RGBLuminanceSource's over the same pixels.
package l3;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

public final class j_2 extends LuminanceSource {
    private final RGBLuminanceSource real;

    public j_2(int width, int height, int[] pixels) {
        super(width, height);
        real = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return real.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return real.getMatrix();
    }
}
