/*
 * Immutable holder for a named media payload and its MIME type. The constructor rejects a null
 * name, mime or bytes, and it always sets width and height to 0.
 */
package app.sync;

import app.jvm.Intrinsics;

public final class MediaBlob {

    public final String name;
    public final String mime;
    public final byte[] bytes;
    public final int width;
    public final int height;

    public MediaBlob(byte[] bytes, String name, String mime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.width = 0;
        this.height = 0;
    }
}
