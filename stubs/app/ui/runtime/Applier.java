// Stand-in for androidx.compose.runtime.Applier under one of its made-up names (see F0.e_2).
package app.ui.runtime;

public interface Applier {
}
