/*
 * A clickable span that forwards a click to its LinkAnnotation's handler, passing the annotation
 * itself.
 */
package richtext;

import android.text.style.ClickableSpan;
import android.view.View;

import text.LinkAnnotation;
import text.LinkHandler;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation linkAction;

    public LinkSpan(LinkAnnotation linkAnnotation) {
        this.linkAction = linkAnnotation;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        LinkAnnotation linkAnnotation = this.linkAction;
        LinkHandler linkHandler = linkAnnotation.getHandler();
        // A link without a handler makes the click a no-op; the clicked View is never used.
        if (linkHandler != null) {
            linkHandler.onLinkClick(linkAnnotation);
        }
    }
}
