package app.markdown;

/**
 * What a parsed Markdown block is. MarkdownRenderer switches on the ordinal: 0 paragraph, 1 quote
 * (lines starting with ">"), 2 fenced code.
 */
public enum BlockKind {
    PARAGRAPH,
    QUOTE,
    CODE
}
