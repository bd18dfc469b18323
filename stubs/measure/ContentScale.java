// Stand-in for androidx.compose.ui.layout.ContentScale under one of its made-up names (see m1.K_2, the one content
// scale wrapper).
package measure;

public interface ContentScale {
}
