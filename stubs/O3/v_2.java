// Stand-in for kotlin.collections.EmptyList under its shrunk name: holds the real shared EmptyList object.
package O3;

public class v_2 {
    public static final kotlin.collections.EmptyList a = kotlin.collections.EmptyList.INSTANCE;
}
