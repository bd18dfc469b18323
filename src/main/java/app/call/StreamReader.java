/*
 * Reads all the bytes behind a content URI each time produce() is called, and returns an empty
 * array when the resolver gives no stream. Both kinds run identical steps. A failure, including a
 * checked IOException, reaches the caller as it is through sneakyThrow and is not wrapped.
 */
package app.call;

import android.content.ContentResolver;
import android.net.Uri;

import app.chat.ui.UiHelpersKt;
import app.functional.Producer;


import java.io.InputStream;

public final class StreamReader implements Producer
{
    public final int kind;
    public final ContentResolver resolver;
    public final Uri uri;

    public StreamReader(final ContentResolver resolver, final Uri uri, final int kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final Object produce() {
        try {
            switch (this.kind) {
                case 0: {
                    // openInputStream can throw FileNotFoundException, which reaches the caller
                    // through the outer catch.
                    final InputStream inputStream = this.resolver.openInputStream(this.uri);
                    byte[] array;
                    if (inputStream != null) {
                        try {
                            array = kotlin.io.ByteStreamsKt.readBytes(inputStream);
                        }
                        catch (final Throwable t) {
                            // The read error is passed to closeSafely before it is rethrown, and
                            // on success closeSafely gets null, so the stream is handed over for
                            // closing on both paths.
                            UiHelpersKt.closeSafely(inputStream, t);
                            throw t;
                        }
                        UiHelpersKt.closeSafely(inputStream, null);
                    }
                    else {
                        array = new byte[0];
                    }
                    return array;
                }
                default: {
                    final InputStream inputStream2 = this.resolver.openInputStream(this.uri);
                    byte[] array2;
                    if (inputStream2 != null) {
                        try {
                            array2 = kotlin.io.ByteStreamsKt.readBytes(inputStream2);
                        }
                        catch (final Throwable t2) {
                            UiHelpersKt.closeSafely(inputStream2, t2);
                            throw t2;
                        }
                        UiHelpersKt.closeSafely(inputStream2, null);
                    }
                    else {
                        array2 = new byte[0];
                    }
                    return array2;
                }
            }
        }
        catch (final Throwable t) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws the
            // original throwable.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
