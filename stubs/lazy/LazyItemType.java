// Stand-in for the default content type of LazyListScope.items / LazyGridScope.items (`{ null }`) under a made-up
// name: every item has the null content type.
package lazy;

import kotlin.jvm.functions.Function1;

public final class LazyItemType implements Function1<Object, Object> {
    public static final LazyItemType DEFAULT = new LazyItemType();

    private LazyItemType() {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
