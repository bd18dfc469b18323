package app.files;

/**
 * The order of a tree walk: a directory before its entries (TOP_DOWN) or after them (BOTTOM_UP).
 * FileTreeIterator reads the ordinal: 0 top-down, 1 bottom-up.
 */
public enum FileWalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
