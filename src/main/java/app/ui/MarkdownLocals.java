/*
 * Holds LocalDepth, one static F0.k0_2 created once by F0.d_2.O from the integer 0.
 */
package app.ui;

public abstract class MarkdownLocals {
    public static final F0.k0_2 LocalDepth = F0.d_2.O(0);
}
