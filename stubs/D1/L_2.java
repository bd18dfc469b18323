// Stand-in for androidx.compose.ui.text.input.VisualTransformation under its shrunk name: the real interface.
package D1;

import androidx.compose.ui.text.input.VisualTransformation;

public interface L_2 extends VisualTransformation {
}
