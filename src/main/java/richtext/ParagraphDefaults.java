/*
 * Builds one TaggedAdapter at class load, setting its target from enqueueRequest only when
 * Platform.isSupported(), otherwise to null.
 */
package richtext;

import app.media.TaggedAdapter;

import compat.Platform;

public final class ParagraphDefaults {
    public static final TaggedAdapter defaultFontWeight;

    static {
        TaggedAdapter taggedAdapter = new TaggedAdapter(9, false);
        taggedAdapter.target = Platform.isSupported() ? taggedAdapter.enqueueRequest() : null;
        defaultFontWeight = taggedAdapter;
    }
}
