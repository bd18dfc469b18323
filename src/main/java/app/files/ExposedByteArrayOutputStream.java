/*
 * Exposes the stream's backing array without copying. Only the first size() bytes hold written
 * data, and later writes may replace the array.
 */
package app.files;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buffer = super.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
