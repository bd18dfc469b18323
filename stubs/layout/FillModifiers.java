// Stand-in for androidx.compose.foundation.layout.SizeKt under one of its made-up names: fillMaxWidth()
// (fillWidth).
package layout;

public final class FillModifiers {
    public static R0.q_2 fillWidth(Object modifier) {
        return androidx.compose.foundation.layout.c_2.f(modifier, 1f);
    }
}
