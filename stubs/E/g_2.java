// Stand-in for a class the shrinker merged from several library parts, under its shrunk name: LineBreak.Strictness
// equality (q), Constraints() (b, every bound at its default), material icon getters (r Add, t Delete, v
// FavoriteBorder, see icons.MaterialIcons) and the caches the code fills with icons it builds itself (e, k, l, p).
package E;

import icons.MaterialIcons;

public class g_2 {
    public static d1.e_2 e;
    public static d1.e_2 k;
    public static d1.e_2 l;
    public static d1.e_2 p;

    public static boolean q(int a, int b) {
        return a == b;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with mask bits 1, 2, 4, 8 for the defaulted ones. */
    public static long b(int minWidth, int maxWidth, int mask) {
        return X0.Geometry.constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                0, Integer.MAX_VALUE);
    }

    public static d1.e_2 r() {
        return MaterialIcons.icon("Filled.Add", MaterialIcons.ADD);
    }

    public static d1.e_2 t() {
        return MaterialIcons.icon("Filled.Delete", MaterialIcons.DELETE);
    }

    public static d1.e_2 v() {
        return MaterialIcons.icon("Filled.FavoriteBorder", MaterialIcons.FAVORITE_BORDER);
    }
}
