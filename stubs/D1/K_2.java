// Stand-in for androidx.compose.ui.text.input.VisualTransformation's companion under its shrunk name: a is
// VisualTransformation.None.
package D1;

import androidx.compose.ui.text.input.VisualTransformation;

public final class K_2 {
    public static final L_2 a = text -> VisualTransformation.Companion.getNone().filter(text);
}
