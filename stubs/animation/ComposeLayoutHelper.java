// Stand-in for the shrinker's outlined helpers under another name: the data-class hashCode/toString helpers and the
// outlined composer runs all come from e0.a (the key hash write under each name the code gives it, the remembered
// coroutine scope holder, the DrawScope transform restore); midpoint is the outlined binary-search step.
package animation;

public class ComposeLayoutHelper extends e0.a {
    public static void updateCompositeKeyHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void setCompositeKeyHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void applyKeyHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void materializeAndUpdate(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void updateHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void updateKeyHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void applyCompositeKeyHash(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static void reconcileKey(int value, Object composer, int hash, Object setter) {
        t(value, composer, hash, setter);
    }

    public static F0.A_2 rememberScopeHolder(Object scope, Object composer) {
        return g(scope, composer);
    }

    public static F0.A_2 scopeCanceller(Object scope, Object composer) {
        return g(scope, composer);
    }

    public static F0.A_2 rememberedValue(Object scope, Object composer) {
        return g(scope, composer);
    }

    public static void restoreDrawState(Object drawContext, long savedSize) {
        v(drawContext, savedSize);
    }

    public static void restoreState(Object drawContext, long savedSize) {
        v(drawContext, savedSize);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    /** (high - low) / 2 + low: the middle of a search range. */
    public static int midpoint(int high, int low, int divisor, int base) {
        return (high - low) / divisor + base;
    }
}
