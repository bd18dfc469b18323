package app.media;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The shrinker's merged adapters whose target is picked by kind (the Kotlin copy, TaggedAdapter.kt,
 * holds the library kinds no Java caller builds and stays out). Kind 9 is the emoji font's load
 * state: enqueueRequest gives the state that reads true once the emoji font is loaded. Kind 0 is the
 * Bluetooth link's reassembly of a message from its chunks (assembleChunk).
 */
public final class TaggedAdapter {
    public final int kind;
    public Object target;

    /**
     * The flag is ignored, and target starts as null.
     */
    public TaggedAdapter(int kind, boolean disposeImmediately) {
        this.kind = kind;
        this.target = null;
    }

    /**
     * The emoji font ships with the platform's fonts here, so there is nothing to wait for: the
     * state reads true at once.
     */
    public final Object enqueueRequest() {
        return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A chunk of a message on the Bluetooth link (its first byte: bit 0 starts a message, bit 1 ends
     * it; the message is its length as 4 big-endian bytes, then its bytes, at most 4 MiB): the whole
     * message once its last chunk is in, else null. An empty chunk changes nothing; a start drops
     * what was buffered; a chunk with no message open is ignored; a message over the limit or whose
     * length does not match is dropped.
     */
    public final byte[] assembleChunk(byte[] chunk) {
        if (chunk.length == 0) {
            return null;
        }
        byte flags = chunk[0];
        if ((flags & 1) != 0) {
            this.target = new java.io.ByteArrayOutputStream();
        }
        java.io.ByteArrayOutputStream buffer = (java.io.ByteArrayOutputStream) this.target;
        if (buffer == null) {
            return null;
        }
        buffer.write(chunk, 1, chunk.length - 1);
        if (buffer.size() > 4194308) {
            this.target = null;
            return null;
        }
        if ((flags & 2) == 0) {
            return null;
        }
        this.target = null;
        byte[] bytes = buffer.toByteArray();
        if (bytes.length < 4 || java.nio.ByteBuffer.wrap(bytes, 0, 4).getInt() != bytes.length - 4) {
            return null;
        }
        return java.util.Arrays.copyOfRange(bytes, 4, bytes.length);
    }
}
