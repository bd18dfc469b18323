/*
 * Three float constants, 16, 22 and 28, assigned once in the static block.
 */
package app.ui;

public abstract class TextSizes {
    public static final float small;
    public static final float medium;
    public static final float large;

    static {
        small = 16;
        medium = 22;
        large = 28;
    }
}
