package app.markdown;

/**
 * The inline styles a Run carries. InlineMarkup.parseInline relies on this order: ordinal 1 is
 * italic (text in group 1 or 2) and ordinal 4 a link (url in group 2).
 */
public enum InlineKind {
    BOLD,
    ITALIC,
    STRIKE,
    CODE,
    LINK
}
