/*
 * Shared map with weakly held keys, synchronized so that several threads can use it.
 */
package app.insets;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewCompatStorage {
    public static final Map weakViewMap = Collections.synchronizedMap(new WeakHashMap<>());
}
