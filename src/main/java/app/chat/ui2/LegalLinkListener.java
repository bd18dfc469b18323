/*
 * Opens one of two fixed legal pages when a rich-text link is tapped. Kind 0 opens the terms page
 * and any other kind opens the privacy page, in both cases through PlatformBridge.openUrl.
 */
package app.chat.ui2;

import app.call.PlatformBridge;

public final class LegalLinkListener implements richtext.LinkListener {
    public final int kind;
    public final PlatformBridge listener;

    public LegalLinkListener(PlatformBridge platformBridge, int i) {
        this.kind = i;
        this.listener = platformBridge;
    }

    @Override
    public final void a(x1.m_2 link) {
        switch (this.kind) {
            case 0:
                // The link is only checked for null. Which page opens depends on kind alone, not
                // on the link, and a null bridge makes the tap do nothing.
                b4.i_2.e(link, "it");
                PlatformBridge platformBridge = this.listener;
                if (platformBridge != null) {
                    platformBridge.openUrl("https://messenger.example/terms.html");
                    return;
                }
                return;
            default:
                b4.i_2.e(link, "it");
                PlatformBridge platformBridge2 = this.listener;
                if (platformBridge2 != null) {
                    platformBridge2.openUrl("https://messenger.example/privacy.html");
                    return;
                }
                return;
        }
    }
}
