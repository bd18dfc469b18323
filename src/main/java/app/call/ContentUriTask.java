package app.call;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * The reader of a picked or gallery file (Attachment.read), by kind. Kind 1 reads all the bytes
 * behind the Uri through the content resolver, when the file is sent.
 */
public final class ContentUriTask implements Function0 {
    public final int kind;
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentUriTask(ContentResolver resolver, Uri uri, int kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        InputStream in;
        try {
            in = this.resolver.openInputStream(this.uri);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + this.uri, e);
        }
        // A provider that gives no stream for the Uri fails the send with its name.
        if (in == null) {
            throw new IllegalStateException("cannot open " + this.uri);
        }
        try {
            byte[] bytes = ByteStreamsKt.readBytes(in);
            CloseableKt.closeFinally(in, null);
            return bytes;
        } catch (Throwable t) {
            CloseableKt.closeFinally(in, t);
            throw t;
        }
    }
}
