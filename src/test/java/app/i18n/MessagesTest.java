package app.i18n;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The string table hands back the source text with {0}, {1}, ... filled in order. */
public class MessagesTest {
    @Test
    public void fillsArgumentsIntoTheSourceText() {
        assertEquals("@bob уже занят", O3.B_2.M("@{0} уже занят", "bob"));
        assertEquals("2 узла · 3 рядом", Messages.get("{0} · {1} рядом", "2 узла", 3));
        // an argument is not scanned again, a placeholder without one stays as written
        assertEquals("{1} и {1}", Messages.get("{0} и {1}", "{1}"));
        assertEquals("Не больше 10 вложений", TrKt.tr("Не больше {0} вложений", 10));
    }
}
