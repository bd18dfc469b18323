// Stand-in for kotlin.collections.EmptyList under another name: holds the real shared EmptyList object, as O3.v_2 does.
package O3;

public class EmptyList extends v_2 {
    public static final kotlin.collections.EmptyList INSTANCE = v_2.a;
}
