// Stand-in for androidx.compose.runtime's top-level functions under one of their made-up names (see
// runtime.ComposeNodes).
package runtime;

public class Updater extends runtime.ComposeNodes {
}
