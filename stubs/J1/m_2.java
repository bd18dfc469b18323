// Stand-in for androidx.compose.ui.unit.TextUnit's companion under its shrunk name (Compose is not served here).
package J1;

public final class m_2 {
    // The unit types: Unspecified, Sp, Em (type code in bits 32..39).
    public static final n_2[] b = {new n_2(0L), new n_2(0x100000000L), new n_2(0x200000000L)};
}
