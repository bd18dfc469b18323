package app.markdown;

import j4.Regex;

/**
 * Finds "#tag" words in plain text. Group 1 is the tag with its '#'; splitHashtags then keeps only
 * tags of 2..40 letters, digits or '_' with at least one letter. A '#' inside a word or right
 * after another '#' starts no tag.
 */
public abstract class Hashtags {
    public static final Regex pattern = new Regex("(?<![\\p{L}\\p{N}_#])(#[\\p{L}\\p{N}_]+)");
}
