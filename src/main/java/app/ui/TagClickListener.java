/*
 * Handles a click on a "tag:" link built by MarkdownRenderer.buildAnnotatedText: a checks its
 * argument with Intrinsics.e and calls onClick.g with j4.n_2.n1(tag, "tag:").
 */
package app.ui;

import b4.Intrinsics;

public final class TagClickListener implements x1.n_2 {
    public final a4.c_2 onClick;
    public final String tag;

    public TagClickListener(a4.c_2 onClick, String tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public final void a(x1.m_2 it) {
        Intrinsics.e(it, "it");
        String tagName = j4.n_2.n1(this.tag, "tag:");
        this.onClick.g(tagName);
    }
}
