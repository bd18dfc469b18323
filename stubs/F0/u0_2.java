// Stand-in for androidx.compose.runtime.ProvidedValue under its shrunk name: what a local's provides (a) gives;
// runtime.ProvidedValue is the class that wraps the real value.
package F0;

public interface u0_2 {
}
