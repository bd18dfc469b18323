// Stand-in for com.google.zxing.common.HybridBinarizer under its shrunk name (the real class is final): a Binarizer
// whose rows and matrix are a real HybridBinarizer's over the same source.
package r3;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

public class f_2 extends Binarizer {
    private final HybridBinarizer real;

    public f_2(Object source) {
        super((LuminanceSource) source);
        real = new HybridBinarizer((LuminanceSource) source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return real.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return real.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new f_2(source);
    }
}
