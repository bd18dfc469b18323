// Stand-in for com.google.zxing.MultiFormatReader under its shrunk name (the real class is final): wraps a real one;
// a is decodeWithState(bitmap), whose result's text is its field a (com.google.zxing.Result's text).
package l3;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import java.util.Map;

public final class h_2 {
    public final MultiFormatReader real = new MultiFormatReader();

    public void setHints(Map<DecodeHintType, ?> hints) {
        real.setHints(hints);
    }

    public Result a(v0.s_2 bitmap) throws NotFoundException {
        return new Result(real.decodeWithState(bitmap.bitmap()));
    }

    /** com.google.zxing.Result under its shrunk form: a is the decoded text. */
    public static final class Result {
        public final com.google.zxing.Result real;
        public final String a;

        Result(com.google.zxing.Result real) {
            this.real = real;
            this.a = real.getText();
        }
    }
}
