// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its shrunk name: the Builder wrapper (see
// richtext.AnnotatedStringBuilder) with the shrunk names: append (b), pop(index) (e), pushLink (f), pushStyle (g)
// and toAnnotatedString (h).
package x1;

public final class c_2 extends richtext.AnnotatedStringBuilder {
    public void b(String text) {
        real.append(text);
    }

    public void e(int index) {
        real.pop(index);
    }

    public int f(Object link) {
        return pushLink(link);
    }

    public int g(Object spanStyle) {
        return real.pushStyle(richtext.SpanStyle.real(spanStyle));
    }

    public f_2 h() {
        return build();
    }
}
