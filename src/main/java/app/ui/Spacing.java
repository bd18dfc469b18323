package app.ui;

/**
 * The spacing scale the shared widgets and the screens pad with, in dp: xs 4, sm 8, md 16 (the
 * screen's side margin, a card's inset from it and a row's inset inside a card), lg 24, xl 32.
 * Read off the widgets: a section header starts at xl, where a card row's text starts (md + md),
 * and the uppercase section label 4 further in. statusTop is the inset of the status line under
 * a field.
 */
public abstract class Spacing {
    public static final float xs = 4;
    public static final float sm = 8;
    public static final float md = 16;
    public static final float lg = 24;
    public static final float xl = 32;
    public static final float statusTop = 4;
}
