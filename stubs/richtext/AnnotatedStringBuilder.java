// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under a made-up name: the base of the one Builder
// wrapper (the real class is final; x1.c_2 is the same wrapper under its shrunk name).
package richtext;

public class AnnotatedStringBuilder {
    public final androidx.compose.ui.text.AnnotatedString.Builder real = new androidx.compose.ui.text.AnnotatedString.Builder();

    public void append(String text) {
        real.append(text);
    }

    public int pushLink(Object link) {
        return real.pushLink(text.LinkAnnotation.real(link));
    }

    public void pop() {
        real.pop();
    }

    public x1.f_2 build() {
        return new x1.f_2(real.toAnnotatedString());
    }
}
