// Stand-in for the type of a static field the shrinker merged into MiscUtilsKt (cachedInstance). Nothing reads or
// writes it, and its real type is not known.
package app.util;

public final class CachedInstance {
}
