/*
 * A LinkedHashMap from String keys to byte[] values that evicts its eldest entry once the byte
 * count in totalBytes passes 64 MiB. The lookup and removal overrides return null, false or the
 * default for keys that are not Strings and values that are not byte arrays, without reaching the
 * parent map. With accessOrder set to true, reads move an entry to the end, so the eldest entry is
 * the least recently used one.
 */
package app.sync;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ByteLruMap extends LinkedHashMap {
    /**
     * Running byte total that removeEldestEntry compares with the limit; inside this class it is
     * only ever lowered, by the length of each evicted value.
     */
    public long totalBytes;

    public ByteLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (byte[]) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof byte[])) {
            return false;
        }
        return super.remove((String) key, (byte[]) value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof byte[])) {
            return false;
        }
        return super.containsValue((byte[]) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (byte[]) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // defaultValue is cast to byte[], so it must be null or a byte array even though the
        // parameter type is Object.
        return (byte[]) super.getOrDefault((String) key, (byte[]) defaultValue);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        b4.i_2.e(eldest, "eldest");
        final long maxBytes = 67108864L;
        long totalBytes = this.totalBytes;
        if (totalBytes <= maxBytes) {
            return false;
        }
        this.totalBytes = totalBytes - ((byte[]) eldest.getValue()).length;
        return true;
    }
}
