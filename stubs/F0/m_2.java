// Stand-in for androidx.compose.runtime.Composer.Companion under its shrunk name: a is Composer.Empty as the
// adapter composer gives it (F0.Z_2.EMPTY).
package F0;

public final class m_2 {
    public static final Z_2 a = Z_2.EMPTY;
}
