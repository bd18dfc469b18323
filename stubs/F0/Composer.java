// Stand-in for androidx.compose.runtime.Composer under one of its made-up names (see F0.r_2).
package F0;

public interface Composer {
    boolean D();

    void S();

    Object l(Object local);
}
