/*
 * Renders one string through one of three helpers chosen by variant: 0 uses ChatUi.emptyMessage, 1
 * uses AppHelpers.RenderLabel, and any other value uses ChatUtils.captionText.
 */
package app.chat.ui2;

import app.chat.media.AppHelpers;
import app.chat.ChatUi;

public final class DelegatingContent implements a4.e_2 {
    public final int variant;
    public final String text;
    /**
     * Recorded at construction and forwarded on every call.
     */
    public final int changedFlags;

    public DelegatingContent(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.changedFlags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.variant;
        F0.r_2 composer = (F0.r_2) obj;
        switch (variant) {
            case 0: {
                // Each branch sets the lowest bit of changedFlags before F0.d_2.d0; for example, 6
                // becomes 7 and 7 stays 7.
                int updateChangedFlags = F0.d_2.d0(this.changedFlags | 1);
                ChatUi.emptyMessage(this.text, composer, updateChangedFlags);
                return N3.A_2.a;
            }
            case 1: {
                int updateChangedFlags = F0.d_2.d0(this.changedFlags | 1);
                AppHelpers.RenderLabel(this.text, composer, updateChangedFlags);
                return N3.A_2.a;
            }
            default: {
                int updateChangedFlags = F0.d_2.d0(this.changedFlags | 1);
                ChatUtils.captionText(this.text, composer, updateChangedFlags);
                return N3.A_2.a;
            }
        }
    }
}
