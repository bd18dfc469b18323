// Stand-in for kotlin.collections.EmptyList under a made-up name: INSTANCE is the real shared object (as O3.EmptyList).
package util;

public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
