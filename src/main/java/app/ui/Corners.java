package app.ui;

/**
 * Corner radii in dp. card rounds the shared Card and the input field's box.
 */
public abstract class Corners {
    public static final float card = 16;
}
