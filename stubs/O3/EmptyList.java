// Stand-in for kotlin.collections.EmptyList under another name: holds the real shared EmptyList object (as O3.v_2).
package O3;

public class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
