// Stand-in for androidx.compose.ui.unit.Density under the made-up name unit.Density: an interface of the Density
// wrapper, J1.c_2.
package unit;

public interface Density {
}
