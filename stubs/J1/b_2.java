// Stand-in for androidx.compose.ui.unit.Density under its shrunk name: the interface of the Density wrapper
// (J1.c_2); v0 is toDp(Int).
package J1;

public interface b_2 {
    float v0(int px);
}
