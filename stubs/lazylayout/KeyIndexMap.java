// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under a made-up name, as the code uses it
// to find an item by key: a subtype of the real interface whose size, key and indexOf are the real item count, getKey
// and getIndex.
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface KeyIndexMap extends LazyLayoutItemProvider {
    default int size() {
        return getItemCount();
    }

    default Object key(int index) {
        return getKey(index);
    }

    default int indexOf(Object key) {
        return getIndex(key);
    }
}
