// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class) boxed, under the made-up name
// style.LazyItemProvider (the caller passes it as a Text's textAlign): the one TextAlign box, textstyle.TextAlignment.
package style;

public final class LazyItemProvider extends textstyle.TextAlignment {
    public LazyItemProvider(int value) {
        super(value);
    }
}
