package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A picked or recorded file on its way into a message: its name, type and size, and read, which
 * gives its bytes. The bytes are read only when the file is sent, so a picked file stays on the
 * device until then.
 */
public final class Attachment {
    public final String name;
    public final String mimeType;
    public final long size;
    public final Function0 read;

    public Attachment(String name, String mimeType, long size, Function0 read) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mime");
        Intrinsics.checkNotNullParameter(read, "read");
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.read = read;
    }
}
