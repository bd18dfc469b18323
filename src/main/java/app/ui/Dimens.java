package app.ui;

/**
 * Sizes in dp that are not spacing. navBarHeight is the height of the bottom TabBar (46 dp tabs in
 * a 5 dp padded pill), which a floating button is lifted above.
 */
public abstract class Dimens {
    public static final float navBarHeight = 56;
}
