/*
 * Holds one shared NoopCharacterStyle, created once when the class loads.
 */
package richtext;

public abstract class DefaultStyles {
    public static final NoopCharacterStyle noopStyle = new NoopCharacterStyle();
}
