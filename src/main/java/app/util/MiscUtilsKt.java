/*
 * Static helpers used across the app: index and range checks that throw on bad bounds, printing
 * and comparison of array ranges, packing a float and a type tag into one long, writes through a
 * temporary sibling, a JSON configuration factory, lazily cached vector icons, WebSocket frame
 * reading and writing, conversion of a text field value into Android ExtractedText, and a text
 * description of a packed line-break value. The only mutable state the shown methods touch is the
 * set of static icon fields, each filled by its own getter on first call. Methods whose bodies can
 * raise checked exceptions without declaring them send every Throwable through sneakyThrow, so
 * callers receive the original exception object. The two file writers and the frame writer prepare
 * everything first, then write, then close or flush.
 */
package app.util;

import net.valsarex.WebSocketFrame;

import android.view.inputmethod.ExtractedText;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;

public abstract class MiscUtilsKt {
    /**
     * Marked volatile, so a write by one thread is visible to reads in other threads without
     * locking.
     */
    public static volatile CachedInstance cachedInstance;
    /**
     * alternateEmailIcon, callEndIcon, deleteSweepIcon, favoriteIcon, micIcon, qrCodeScannerIcon,
     * shareIcon and videocamIcon each start null and are set by the matching getter below on its
     * first call, so null means the vector has not been built yet.
     */
    public static d1.e_2 alternateEmailIcon;
    public static d1.e_2 callEndIcon;
    public static d1.e_2 cachedIconD;
    public static d1.e_2 cachedIconE;
    public static d1.e_2 deleteSweepIcon;
    public static d1.e_2 cachedIconG;
    public static d1.e_2 favoriteIcon;
    public static d1.e_2 cachedIconI;
    public static d1.e_2 cachedIconJ;
    public static d1.e_2 micIcon;
    public static d1.e_2 cachedIconL;
    public static d1.e_2 cachedIconM;
    public static d1.e_2 qrCodeScannerIcon;
    public static d1.e_2 shareIcon;
    public static d1.e_2 videocamIcon;
    /**
     * Assigned in the static initializer rather than in the declaration, so it is not a
     * compile-time constant: other classes read it at run time instead of having the value copied
     * into their own code.
     */
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 66305;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Accepts 0 through size inclusive, so the end position itself passes. For size 3, index 3
     * passes and index 4 throws IndexOutOfBoundsException with both numbers in the message.
     */
    public static final void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Accepts 0 through size - 1, the exclusive counterpart of checkPosition: for size 3, index 3
     * throws. With size 0 every index throws.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, which decides the exception type: fromIndex -1, toIndex 2,
     * size 5 gives IndexOutOfBoundsException, while fromIndex 4, toIndex 2, size 5 gives
     * IllegalArgumentException. Equal indices, an empty range, pass.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Checks only the upper bound; toIndex equal to size passes, and negative values are not
     * rejected here.
     */
    public static final void checkEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Prints array[offset] through array[offset + length - 1] in brackets with ", " separators;
     * length 0 yields "[]". The capacity length * 3 + 2 is only a starting size, since the builder
     * grows as needed. An element that is the very same object as collection (identity, not
     * equals) prints as "(this Collection)", which stops a collection that holds itself from
     * recursing into its own toString. Nothing here checks that the range lies inside the array.
     */
    public static final String arrayRangeToString(Object[] array, int offset, int length, Collection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns false at once on a size mismatch, then compares pairwise with Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals on the array element. It stops at
     * the first differing index; length 0 with an empty list gives true.
     */
    public static final boolean rangeEqualsList(Object[] array, int offset, int length, List<?> list) {
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears slots from fromIndex up to but not including toIndex, so the array no longer holds
     * those references and they can be garbage-collected. When fromIndex >= toIndex the loop does
     * nothing; an index outside the array throws ArrayIndexOutOfBoundsException on first access.
     */
    public static final void nullOutRange(Object[] array, int fromIndex, int toIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        for (int i = fromIndex; i < toIndex; i++) {
            array[i] = null;
        }
    }

    /**
     * The tag 0x100000000L is 1 in bits 32..39, so the result is never unspecified. The int is
     * widened to float on the way, so magnitudes above 2^24 can round: 16777217 is stored as
     * 16777216.
     */
    public static final long packInt(int value) {
        return packFloatIntoLong(value, 0x100000000L);
    }

    /**
     * Narrows to float first, so only float precision survives; the tag is the same one packInt
     * uses.
     */
    public static final long packDouble(double value) {
        return packFloatIntoLong((float) value, 0x100000000L);
    }

    // Reads the 64 bits as an unsigned value.
    public static final double unpackDouble(long value) {
        // Splitting at bit 11 avoids a negative intermediate: value >>> 11 clears the sign,
        // multiplying by 2048 restores the place value and the low 11 bits are added back. For -1L
        // the result is about 1.8e19 rather than -1.
        return ((double) (value >>> 11)) * 2048 + (2047 & value);
    }

    // The unit type lives in bits 32..39; zero means unspecified.
    public static final boolean isUnspecified(long packed) {
        J1.n_2[] unitTypes = J1.m_2.b;
        // Masking with 0xFF00000000L keeps bits 32..39 only, so the float in the low half never
        // affects the answer: packFloatIntoLong(2.5f, 0L) is unspecified, while packInt(0) is not.
        return (packed & 0xFF00000000L) == 0;
    }

    public static final void requireSpecified(long packed) {
        // Throws IllegalArgumentException when the tag bits are zero and returns normally
        // otherwise.
        if (!(!isUnspecified(packed))) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
    }

    // The float bits go into the low 32 bits, the unit type stays in the high bits.
    public static final long packFloatIntoLong(float value, long unitType) {
        // The mask 4294967295L drops the sign extension of the int bit pattern; without it a
        // negative float such as -1.0f, whose bits 0xBF800000 read as a negative int, would set
        // all 32 high bits and overwrite the unit type. unitType is OR-ed in unchanged, so it
        // should have no bits below 32.
        long packed = unitType | (Float.floatToIntBits(value) & 4294967295L);
        J1.n_2[] unitTypes = J1.m_2.b;
        return packed;
    }

    // Writes to a ".tmp" sibling first and then moves it over the target.
    public static final void writeBytesAtomically(D4.g_2 fs, D4.p_2 path, byte[] bytes) {
        // The whole body runs inside one catch that hands any Throwable, checked or not, to
        // sneakyThrow, so the method needs no throws clause and callers see the original
        // exception, including the IllegalStateException for a path with no parent.
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fs, "fs");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
            // path.c() must return a parent; null aborts before anything is created or written.
            D4.p_2 storageKeyParent = path.c();
            if (storageKeyParent == null) {
                throw new IllegalStateException("Path must have parent".toString());
            }
            // fs.c runs on the parent only when fs.h reports false for it, so an existing parent
            // is left as it is.
            if (!fs.h(storageKeyParent)) {
                fs.c(storageKeyParent);
            }
            // The temporary key is path.b() with ".tmp" appended, resolved through e on the same
            // parent; the target key itself is never opened for writing here.
            D4.p_2 storageKeyResolve = storageKeyParent.e(path.b() + ".tmp");
            D4.q_2 bufferedSinkWriterBuffered = buffered(fs.l(storageKeyResolve));
            Throwable failure = null;
            // Close handling follows try-with-resources: if the write throws, close is still
            // attempted and any close failure is attached as suppressed to the write failure,
            // which is the one kept. If the write succeeds, a failure from close becomes the
            // failure. Either way the method throws before fs.b, so fs.b runs only after a write
            // and a close that both completed.
            try {
                bufferedSinkWriterBuffered.c(bytes);
            } catch (Throwable writeFailure) {
                try {
                    bufferedSinkWriterBuffered.close();
                } catch (Throwable closeFailure) {
                    kotlin.ExceptionsKt.addSuppressed(writeFailure, closeFailure);
                }
                failure = writeFailure;
            }
            if (failure == null) {
                try {
                    bufferedSinkWriterBuffered.close();
                } catch (Throwable closeFailure) {
                    failure = closeFailure;
                }
            }
            if (failure != null) {
                throw failure;
            }
            // Reached only on success; the temporary key is the first argument and the target the
            // second.
            fs.b(storageKeyResolve, path);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Writes to a ".tmp" sibling first and then moves it over the target.
    public static final void writeTextAtomically(D4.g_2 fs, D4.p_2 path, String text) {
        // Same steps and failure handling as writeBytesAtomically; the only difference is that the
        // buffered writer receives the String through d instead of a byte array through c.
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fs, "fs");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            D4.p_2 storageKeyParent = path.c();
            if (storageKeyParent == null) {
                throw new IllegalStateException("Path must have parent".toString());
            }
            if (!fs.h(storageKeyParent)) {
                fs.c(storageKeyParent);
            }
            D4.p_2 storageKeyResolve = storageKeyParent.e(path.b() + ".tmp");
            D4.q_2 bufferedSinkWriterBuffered = buffered(fs.l(storageKeyResolve));
            Throwable failure = null;
            try {
                bufferedSinkWriterBuffered.d(text);
            } catch (Throwable writeFailure) {
                try {
                    bufferedSinkWriterBuffered.close();
                } catch (Throwable closeFailure) {
                    kotlin.ExceptionsKt.addSuppressed(writeFailure, closeFailure);
                }
                failure = writeFailure;
            }
            if (failure == null) {
                try {
                    bufferedSinkWriterBuffered.close();
                } catch (Throwable closeFailure) {
                    failure = closeFailure;
                }
            }
            if (failure != null) {
                throw failure;
            }
            fs.b(storageKeyResolve, path);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each call makes a new D4.q_2 around the sink; the file writers above close the wrapper they
     * receive rather than the raw sink.
     */
    public static final D4.q_2 buffered(D4.v_2 sink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "<this>");
        return new D4.q_2(sink);
    }

    /**
     * Reading counterpart of buffered, again producing a new wrapper per call; the receiver must
     * be non-null.
     */
    public static final D4.r_2 bufferedSource(D4.w_2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        return new D4.r_2(source);
    }

    public static J1.c_2 defaultScale() {
        return new J1.c_2(1.0f, 1.0f);
    }

    /**
     * Fills the third and fifth constructor arguments with 0 and passes a fresh C1.C_2 on every
     * call, so two results never share that object.
     */
    public static C1.J_2 createWithDefaults(int version, C1.D_2 preview) {
        return new C1.J_2(version, preview, 0, new C1.C_2(), 0);
    }

    public static A4.s_2 createJson(a4.c_2 config) {
        // Starts from the configuration held by A4.c_2.d, copies it into a mutable builder, lets
        // config.g change the builder, validates the combination, then freezes it into a new
        // configuration plus serializers module. config.g runs before any check, so whatever it
        // sets is what gets validated.
        A4.c_2 jsonCodecDefault = A4.c_2.d;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonCodecDefault, "from");
        A4.h_2 jsonBuilder = new A4.h_2();
        A4.j_2 jsonConfiguration = jsonCodecDefault.a_2;
        // Configuration fields a through p line up with constructor positions 1 through 16 of
        // A4.j_2, while the builder letters follow another order: configuration.f goes into
        // builder.b and comes back as explicitNulls, the sixth constructor argument. Changing one
        // side of this mapping without the other would silently swap options.
        jsonBuilder.a = jsonConfiguration.a;
        jsonBuilder.b = jsonConfiguration.f;
        jsonBuilder.c = jsonConfiguration.b;
        jsonBuilder.d = jsonConfiguration.c;
        jsonBuilder.e = jsonConfiguration.e;
        jsonBuilder.f = jsonConfiguration.g;
        jsonBuilder.g = jsonConfiguration.h;
        jsonBuilder.h = jsonConfiguration.j;
        jsonBuilder.i = jsonConfiguration.p;
        jsonBuilder.j = jsonConfiguration.l;
        jsonBuilder.k = jsonConfiguration.m;
        jsonBuilder.l = jsonConfiguration.n;
        jsonBuilder.m = jsonConfiguration.o;
        jsonBuilder.n = jsonConfiguration.k;
        jsonBuilder.o = jsonConfiguration.d;
        jsonBuilder.p = jsonConfiguration.i;
        jsonBuilder.q = jsonCodecDefault.b;
        config.g(jsonBuilder);
        // Array polymorphism rules out a custom discriminator and any discriminator mode other
        // than POLYMORPHIC; the discriminator must still equal "type".
        if (jsonBuilder.p) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(jsonBuilder.h, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
            }
            if (jsonBuilder.i != A4.a.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString());
            }
        }
        // Without pretty printing the indent must keep its four-space value, so setting only an
        // indent fails instead of being ignored. With pretty printing, a non-default indent may
        // contain only space, tab, carriage return and newline: "\t" passes, "  -" throws, and the
        // message includes the rejected indent.
        if (!jsonBuilder.e) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(jsonBuilder.f, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(jsonBuilder.f, "    ")) {
            for (int i = 0; i < jsonBuilder.f.length(); i++) {
                char indentChar = jsonBuilder.f.charAt(i);
                if (indentChar != ' ' && indentChar != '\t' && indentChar != '\r' && indentChar != '\n') {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + jsonBuilder.f).toString());
                }
            }
        }
        boolean encodeDefaults = jsonBuilder.a;
        boolean ignoreUnknownKeys = jsonBuilder.c;
        boolean prettyPrint = jsonBuilder.e;
        boolean explicitNulls = jsonBuilder.b;
        String classDiscriminator = jsonBuilder.h;
        boolean allowComments = jsonBuilder.m;
        A4.a classDiscriminatorMode = jsonBuilder.i;
        boolean isLenient = jsonBuilder.d;
        boolean allowStructuredMapKeys = jsonBuilder.o;
        String prettyPrintIndent = jsonBuilder.f;
        boolean coerceInputValues = jsonBuilder.g;
        boolean useArrayPolymorphism = jsonBuilder.p;
        boolean allowSpecialFloatingPointValues = jsonBuilder.n;
        boolean useAlternativeNames = jsonBuilder.j;
        boolean decodeEnumsCaseInsensitive = jsonBuilder.k;
        boolean allowTrailingComma = jsonBuilder.l;
        A4.j_2 configuration = new A4.j_2(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, allowComments, classDiscriminatorMode);
        // The serializers module carries over from the default instance's b field through
        // builder.q unless config.g replaced it, and it must be non-null.
        A.b_2 serializersModule = jsonBuilder.q;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializersModule, "module");
        return new A4.s_2(configuration, serializersModule);
    }

    /**
     * Returns the cached vector when one exists; otherwise builds it from the path calls below,
     * stores it in videocamIcon and returns that instance, so later calls get the same object
     * without rebuilding.
     */
    public static final d1.e_2 getVideocam() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = videocamIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Videocam", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(17.0f, 10.5f);
        pathBuilder.n(7.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.g(4.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(10.0f);
        pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(12.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.o(-3.5f);
        pathBuilder.j(2.29f, 2.29f);
        pathBuilder.d(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f);
        pathBuilder.n(8.91f);
        pathBuilder.d(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        pathBuilder.i(17.0f, 10.5f);
        pathBuilder.a();
        // The finished path is added with solidBrush before b() builds the vector; if any step
        // throws, the field stays null and the next call tries again.
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        videocamIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern as getVideocam, using shareIcon and the name "Rounded.Share".
     */
    public static final d1.e_2 getShare() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = shareIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Share", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(18.0f, 16.08f);
        pathBuilder.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
        pathBuilder.i(8.91f, 12.7f);
        pathBuilder.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
        pathBuilder.m(-0.04f, -0.47f, -0.09f, -0.7f);
        pathBuilder.j(7.05f, -4.11f);
        pathBuilder.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
        pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.m(-1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.m(-3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
        pathBuilder.i(8.04f, 9.81f);
        pathBuilder.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
        pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.m(1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
        pathBuilder.j(7.12f, 4.16f);
        pathBuilder.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        pathBuilder.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
        pathBuilder.m(2.92f, -1.31f, 2.92f, -2.92f);
        pathBuilder.m(-1.31f, -2.92f, -2.92f, -2.92f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        shareIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using qrCodeScannerIcon; the path is many separate subpaths,
     * each ended by a call to a before the next k starts.
     */
    public static final d1.e_2 getQrCodeScanner() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = qrCodeScannerIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.QrCodeScanner", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(9.5f, 6.5f);
        pathBuilder.o(3.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.g(9.5f);
        pathBuilder.k(11.0f, 5.0f);
        pathBuilder.g(5.0f);
        pathBuilder.o(6.0f);
        pathBuilder.h(6.0f);
        pathBuilder.n(5.0f);
        pathBuilder.i(11.0f, 5.0f);
        pathBuilder.a();
        pathBuilder.k(9.5f, 14.5f);
        pathBuilder.o(3.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.g(9.5f);
        pathBuilder.k(11.0f, 13.0f);
        pathBuilder.g(5.0f);
        pathBuilder.o(6.0f);
        pathBuilder.h(6.0f);
        pathBuilder.n(13.0f);
        pathBuilder.i(11.0f, 13.0f);
        pathBuilder.a();
        pathBuilder.k(17.5f, 6.5f);
        pathBuilder.o(3.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.g(17.5f);
        pathBuilder.k(19.0f, 5.0f);
        pathBuilder.h(-6.0f);
        pathBuilder.o(6.0f);
        pathBuilder.h(6.0f);
        pathBuilder.n(5.0f);
        pathBuilder.i(19.0f, 5.0f);
        pathBuilder.a();
        pathBuilder.k(13.0f, 13.0f);
        pathBuilder.h(1.5f);
        pathBuilder.o(1.5f);
        pathBuilder.g(13.0f);
        pathBuilder.n(13.0f);
        pathBuilder.a();
        pathBuilder.k(14.5f, 14.5f);
        pathBuilder.g(16.0f);
        pathBuilder.n(16.0f);
        pathBuilder.h(-1.5f);
        pathBuilder.n(14.5f);
        pathBuilder.a();
        pathBuilder.k(16.0f, 13.0f);
        pathBuilder.h(1.5f);
        pathBuilder.o(1.5f);
        pathBuilder.g(16.0f);
        pathBuilder.n(13.0f);
        pathBuilder.a();
        pathBuilder.k(13.0f, 16.0f);
        pathBuilder.h(1.5f);
        pathBuilder.o(1.5f);
        pathBuilder.g(13.0f);
        pathBuilder.n(16.0f);
        pathBuilder.a();
        pathBuilder.k(14.5f, 17.5f);
        pathBuilder.g(16.0f);
        pathBuilder.n(19.0f);
        pathBuilder.h(-1.5f);
        pathBuilder.n(17.5f);
        pathBuilder.a();
        pathBuilder.k(16.0f, 16.0f);
        pathBuilder.h(1.5f);
        pathBuilder.o(1.5f);
        pathBuilder.g(16.0f);
        pathBuilder.n(16.0f);
        pathBuilder.a();
        pathBuilder.k(17.5f, 14.5f);
        pathBuilder.g(19.0f);
        pathBuilder.n(16.0f);
        pathBuilder.h(-1.5f);
        pathBuilder.n(14.5f);
        pathBuilder.a();
        pathBuilder.k(17.5f, 17.5f);
        pathBuilder.g(19.0f);
        pathBuilder.n(19.0f);
        pathBuilder.h(-1.5f);
        pathBuilder.n(17.5f);
        pathBuilder.a();
        pathBuilder.k(21.0f, 7.0f);
        pathBuilder.i(21.0f, 7.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.n(4.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.o(0.0f);
        pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.o(3.0f);
        pathBuilder.c(22.0f, 6.55f, 21.55f, 7.0f, 21.0f, 7.0f);
        pathBuilder.a();
        pathBuilder.k(22.0f, 21.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.h(0.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(2.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(0.0f);
        pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.c(21.55f, 22.0f, 22.0f, 21.55f, 22.0f, 21.0f);
        pathBuilder.a();
        pathBuilder.k(3.0f, 22.0f);
        pathBuilder.h(3.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.o(0.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.g(4.0f);
        pathBuilder.o(-2.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.h(0.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(3.0f);
        pathBuilder.c(2.0f, 21.55f, 2.45f, 22.0f, 3.0f, 22.0f);
        pathBuilder.a();
        pathBuilder.k(2.0f, 3.0f);
        pathBuilder.o(3.0f);
        pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(0.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.n(4.0f);
        pathBuilder.h(2.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.o(0.0f);
        pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.g(3.0f);
        pathBuilder.c(2.45f, 2.0f, 2.0f, 2.45f, 2.0f, 3.0f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        qrCodeScannerIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using micIcon and the name "Rounded.Mic".
     */
    public static final d1.e_2 getMic() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = micIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Mic", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(12.0f, 14.0f);
        pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.i(15.0f, 5.0f);
        pathBuilder.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.l(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.o(6.0f);
        pathBuilder.d(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.a();
        pathBuilder.k(17.91f, 11.0f);
        pathBuilder.d(-0.49f, 0.0f, -0.9f, 0.36f, -0.98f, 0.85f);
        pathBuilder.c(16.52f, 14.2f, 14.47f, 16.0f, 12.0f, 16.0f);
        pathBuilder.m(-4.52f, -1.8f, -4.93f, -4.15f);
        pathBuilder.d(-0.08f, -0.49f, -0.49f, -0.85f, -0.98f, -0.85f);
        pathBuilder.d(-0.61f, 0.0f, -1.09f, 0.54f, -1.0f, 1.14f);
        pathBuilder.d(0.49f, 3.0f, 2.89f, 5.35f, 5.91f, 5.78f);
        pathBuilder.i(11.0f, 20.0f);
        pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.m(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.o(-2.08f);
        pathBuilder.d(3.02f, -0.43f, 5.42f, -2.78f, 5.91f, -5.78f);
        pathBuilder.d(0.1f, -0.6f, -0.39f, -1.14f, -1.0f, -1.14f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        micIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using favoriteIcon and the name "Rounded.Favorite".
     */
    public static final d1.e_2 getFavorite() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = favoriteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Favorite", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(13.35f, 20.13f);
        pathBuilder.d(-0.76f, 0.69f, -1.93f, 0.69f, -2.69f, -0.01f);
        pathBuilder.j(-0.11f, -0.1f);
        pathBuilder.c(5.3f, 15.27f, 1.87f, 12.16f, 2.0f, 8.28f);
        pathBuilder.d(0.06f, -1.7f, 0.93f, -3.33f, 2.34f, -4.29f);
        pathBuilder.d(2.64f, -1.8f, 5.9f, -0.96f, 7.66f, 1.1f);
        pathBuilder.d(1.76f, -2.06f, 5.02f, -2.91f, 7.66f, -1.1f);
        pathBuilder.d(1.41f, 0.96f, 2.28f, 2.59f, 2.34f, 4.29f);
        pathBuilder.d(0.14f, 3.88f, -3.3f, 6.99f, -8.55f, 11.76f);
        pathBuilder.j(-0.1f, 0.09f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        favoriteIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using deleteSweepIcon and the name "Rounded.DeleteSweep".
     */
    public static final d1.e_2 getDeleteSweep() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = deleteSweepIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.DeleteSweep", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(16.0f, 16.0f);
        pathBuilder.h(2.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.a();
        pathBuilder.k(16.0f, 8.0f);
        pathBuilder.h(5.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-5.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.a();
        pathBuilder.k(16.0f, 12.0f);
        pathBuilder.h(4.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-4.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.a();
        pathBuilder.k(3.0f, 18.0f);
        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(6.0f);
        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(13.0f, 8.0f);
        pathBuilder.i(3.0f, 8.0f);
        pathBuilder.o(10.0f);
        pathBuilder.a();
        pathBuilder.k(13.0f, 5.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.j(-0.71f, -0.71f);
        pathBuilder.d(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
        pathBuilder.i(6.41f, 4.0f);
        pathBuilder.d(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
        pathBuilder.i(5.0f, 5.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.m(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(10.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        deleteSweepIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using callEndIcon and the name "Rounded.CallEnd".
     */
    public static final d1.e_2 getCallEnd() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = callEndIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.CallEnd", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(4.51f, 15.48f);
        pathBuilder.j(2.0f, -1.59f);
        pathBuilder.d(0.48f, -0.38f, 0.76f, -0.96f, 0.76f, -1.57f);
        pathBuilder.o(-2.6f);
        pathBuilder.d(3.02f, -0.98f, 6.29f, -0.99f, 9.32f, 0.0f);
        pathBuilder.o(2.61f);
        pathBuilder.d(0.0f, 0.61f, 0.28f, 1.19f, 0.76f, 1.57f);
        pathBuilder.j(1.99f, 1.58f);
        pathBuilder.d(0.8f, 0.63f, 1.94f, 0.57f, 2.66f, -0.15f);
        pathBuilder.j(1.22f, -1.22f);
        pathBuilder.d(0.8f, -0.8f, 0.8f, -2.13f, -0.05f, -2.88f);
        pathBuilder.d(-6.41f, -5.66f, -16.07f, -5.66f, -22.48f, 0.0f);
        pathBuilder.d(-0.85f, 0.75f, -0.85f, 2.08f, -0.05f, 2.88f);
        pathBuilder.j(1.22f, 1.22f);
        pathBuilder.d(0.71f, 0.72f, 1.85f, 0.78f, 2.65f, 0.15f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        callEndIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Same cache-then-build pattern, using alternateEmailIcon and the name
     * "Rounded.AlternateEmail".
     */
    public static final d1.e_2 getAlternateEmail() {
        d1.e_2 imageVectorBuild;
        d1.e_2 imageVector = alternateEmailIcon;
        if (imageVector != null) {
            return imageVector;
        }
        d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.AlternateEmail", false);
        int i = d1.A_2.a;
        Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
        B.p0_2 pathBuilder = new B.p0_2(2);
        pathBuilder.k(12.72f, 2.03f);
        pathBuilder.c(6.63f, 1.6f, 1.6f, 6.63f, 2.03f, 12.72f);
        pathBuilder.c(2.39f, 18.01f, 7.01f, 22.0f, 12.31f, 22.0f);
        pathBuilder.g(16.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.h(-3.67f);
        pathBuilder.d(-3.73f, 0.0f, -7.15f, -2.42f, -8.08f, -6.03f);
        pathBuilder.d(-1.49f, -5.8f, 3.91f, -11.21f, 9.71f, -9.71f);
        pathBuilder.c(17.58f, 5.18f, 20.0f, 8.6f, 20.0f, 12.33f);
        pathBuilder.o(1.1f);
        pathBuilder.d(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f);
        pathBuilder.m(-1.5f, -0.78f, -1.5f, -1.57f);
        pathBuilder.o(-1.25f);
        pathBuilder.d(0.0f, -2.51f, -1.78f, -4.77f, -4.26f, -5.12f);
        pathBuilder.d(-3.4f, -0.49f, -6.27f, 2.45f, -5.66f, 5.87f);
        pathBuilder.d(0.34f, 1.91f, 1.83f, 3.49f, 3.72f, 3.94f);
        pathBuilder.d(1.84f, 0.43f, 3.59f, -0.16f, 4.74f, -1.33f);
        pathBuilder.d(0.89f, 1.22f, 2.67f, 1.86f, 4.3f, 1.21f);
        pathBuilder.d(1.34f, -0.53f, 2.16f, -1.9f, 2.16f, -3.34f);
        pathBuilder.o(-1.09f);
        pathBuilder.d(0.0f, -5.31f, -3.99f, -9.93f, -9.28f, -10.29f);
        pathBuilder.a();
        pathBuilder.k(12.0f, 15.0f);
        pathBuilder.d(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.m(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.m(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.m(-1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.a();
        d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
        imageVectorBuild = imageVectorBuilder.b();
        alternateEmailIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Reads one frame in wire order: two header bytes, an optional extended length, an optional
     * four-byte mask, then the payload. Bit 7 of the first byte becomes fin and its low four bits
     * the opcode; bits 4 to 6 are read but dropped. An early end of stream surfaces as
     * EOFException from the DataInputStream reads.
     */
    public static WebSocketFrame readFrame(DataInputStream input) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        int firstByte = input.readUnsignedByte();
        int secondByte = input.readUnsignedByte();
        boolean fin = (firstByte & 128) != 0;
        int opcode = firstByte & 15;
        boolean masked = (secondByte & 128) != 0;
        byte[] mask = null;
        // Bit 7 of the second byte flags a mask and the low seven bits hold the length or an
        // escape; a second byte of 0xFE means a masked frame whose length follows in two bytes.
        long payloadLength = secondByte & 127;
        // 126 and 127 mean that a 16-bit or 64-bit length follows
        if (payloadLength == 126) {
            payloadLength = input.readUnsignedShort();
        } else if (payloadLength == 127) {
            // readLong is signed, so a 64-bit length with its top bit set comes out negative and
            // is rejected by the check below.
            payloadLength = input.readLong();
        }
        // The cap is 2097152 bytes, 2 MiB, checked before allocation, so no header can ask for a
        // larger buffer; it also keeps the int cast below exact.
        if (payloadLength < 0 || payloadLength > 2097152) {
            throw new IOException("frame too large: " + payloadLength);
        }
        // The mask key sits after the extended length on the wire, so it must be read here, before
        // the payload.
        if (masked) {
            byte[] maskKey = new byte[4];
            input.readFully(maskKey);
            mask = maskKey;
        }
        int length = (int) payloadLength;
        byte[] payload = new byte[length];
        input.readFully(payload);
        // Unmasking XORs in place with mask[index & 3], cycling through the four key bytes: index
        // 5 uses mask[1]. Unmasked frames are returned as read.
        if (mask != null) {
            int payloadSize = payload.length;
            for (int index = 0; index < payloadSize; index++) {
                payload[index] = (byte) (payload[index] ^ mask[index & 3]);
            }
        }
        return new WebSocketFrame(opcode, payload, fin);
    }

    /**
     * Builds the header in memory, then writes header and payload and flushes. The capacity 14 is
     * the largest header: 1 opcode byte, 1 length byte, 8 extended-length bytes and 4 mask bytes.
     * opcode is OR-ed in without masking, so only 0..15 leaves bits 4 to 6 clear. The try exists
     * because ByteArrayOutputStream.write(byte[]) and the OutputStream calls declare IOException
     * while this method declares none.
     */
    public static void writeFrame(OutputStream output, int opcode, byte[] payload, boolean masked) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
            ByteArrayOutputStream header = new ByteArrayOutputStream(14);
            // FIN bit is always set
            header.write(opcode | 128);
            int length = payload.length;
            int maskBit = masked ? 128 : 0;
            // Lengths below 126 fit the second byte; 126..65535 use the 126 escape and two
            // big-endian bytes, so 300 becomes 0x7E, 0x01, 0x2C; anything larger uses 127 and
            // eight big-endian bytes. maskBit shares the second byte in every case.
            if (length < 126) {
                header.write(maskBit | length);
            } else if (length <= 65535) {
                header.write(maskBit | 126);
                header.write(length >>> 8);
                header.write(length & 255);
            } else {
                header.write(maskBit | 127);
                // Writes from most to least significant byte; length is an int, so the first four
                // bytes are always zero and 70000 gives 00 00 00 00 00 01 11 70.
                for (int shift = 7; -1 < shift; shift--) {
                    header.write((int) ((((long) length) >>> (shift * 8)) & 255));
                }
            }
            // Unmasked frames send the caller's payload array directly.
            if (!masked) {
                output.write(header.toByteArray());
                output.write(payload);
            } else {
                SecureRandom secureRandom = crypto.CryptoUtils.RANDOM;
                // The four key bytes go into the header right after the length, the order
                // readFrame reads them in.
                byte[] maskKey = crypto.CryptoUtils.randomBytes(4);
                header.write(maskKey);
                // Masking goes into a new array, so the caller's payload is not modified; the XOR
                // uses maskKey[index & 3] exactly as readFrame does, so reading the frame back
                // restores the original bytes.
                byte[] maskedPayload = new byte[length];
                for (int index = 0; index < length; index++) {
                    maskedPayload[index] = (byte) (payload[index] ^ maskKey[index & 3]);
                }
                output.write(header.toByteArray());
                output.write(maskedPayload);
            }
            // Flush runs for both branches so the frame leaves any buffering in output before the
            // method returns.
            output.flush();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports the whole text as one full update: startOffset is 0 and partialStartOffset is -1,
     * which ExtractedText defines as the full text being present rather than a changed range.
     */
    public static final ExtractedText toExtractedText(D1.B_2 textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.a_2.a;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.b;
        extractedText.selectionStart = x1.I_2.e(selection);
        extractedText.selectionEnd = x1.I_2.d(selection);
        // single-line flag when the text holds no line break
        extractedText.flags = !j4.n_2.X0(textFieldValue.a_2.a, '\n') ? 1 : 0;
        return extractedText;
    }

    // Strategy, strictness and word break are packed one byte each.
    public static String lineBreakToString(int packed) {
        // Appends a name for each byte field, giving text of the form LineBreak(strategy=...,
        // strictness=..., wordBreak=...). Each shift is followed by & 0xff, so even a negative
        // packed value yields fields in 0..255.
        StringBuilder builder = new StringBuilder("LineBreak(strategy=");
        int strategy = packed & 0xff;
        // Strategy codes are tried in the order 1, 2, 3, 0 through z.c_2.k, and a code matching
        // none of them prints "Invalid".
        boolean isSimple = z.c_2.k(strategy, 1);
        String wordBreakName = "Invalid";
        StringBuilder withStrategy = builder.append((Object) (isSimple ? "Strategy.Simple"
                : z.c_2.k(strategy, 2) ? "Strategy.HighQuality"
                : z.c_2.k(strategy, 3) ? "Strategy.Balanced" : z.c_2.k(strategy, 0) ? "Strategy.Unspecified" : "Invalid"))
                .append(", strictness=");
        int strictness = packed >> 8 & 0xff;
        // Strictness is tried against 1, 2, 3, 4 and then 0 through E.g_2.q, falling back to
        // "Invalid" in the same way.
        StringBuilder withStrictness = withStrategy.append((Object) (E.g_2.q(strictness, 1) ? "Strictness.None"
                : E.g_2.q(strictness, 2) ? "Strictness.Loose"
                : E.g_2.q(strictness, 3) ? "Strictness.Normal"
                : E.g_2.q(strictness, 4) ? "Strictness.Strict" : E.g_2.q(strictness, 0) ? "Strictness.Unspecified" : "Invalid"))
                .append(", wordBreak=");
        int wordBreak = packed >> 16 & 0xff;
        // Word break uses plain equality: a packed value of 0x020000 gives wordBreak 2 and prints
        // "WordBreak.Phrase", while any value above 2 keeps the "Invalid" default set earlier.
        if (wordBreak == 1) {
            wordBreakName = "WordBreak.None";
        } else if (wordBreak == 2) {
            wordBreakName = "WordBreak.Phrase";
        } else if (wordBreak == 0) {
            wordBreakName = "WordBreak.Unspecified";
        }
        return withStrictness.append((Object) wordBreakName).append(')').toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original Throwable is thrown unchanged. The RuntimeException return type only
        // lets callers write throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }
}
