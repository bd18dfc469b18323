package app.media;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The shrinker's merged adapters whose target is picked by kind (the Kotlin copy, TaggedAdapter.kt,
 * holds the library kinds no Java caller builds and stays out). Kind 9 is the emoji font's load
 * state: enqueueRequest gives the state that reads true once the emoji font is loaded.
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
}
