// Stand-in for androidx.compose.ui.unit.TextUnitType under its shrunk name (Compose is not served here).
package J1;

public final class n_2 {
    public final long type;

    public n_2(long type) {
        this.type = type;
    }
}
