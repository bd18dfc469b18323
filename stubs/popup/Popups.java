// Stand-in for androidx.compose.ui.window's Popup under a made-up name: Popup(positionProvider, onDismissRequest,
// properties, content) with its defaults mask (bit 1 onDismissRequest, bit 2 properties); the code's provider and
// content are handed on as real ones (PopupBridge.provider, the adapter composer for the content).
package popup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Popups {
    private Popups() {
    }

    public static void Popup(Object positionProvider, Object onDismissRequest, Object properties, Object content, Object composer,
            int changed, int defaults) {
        androidx.compose.ui.window.Popup_skikoKt.Popup(PopupBridge.provider(positionProvider), (Function0) onDismissRequest,
                properties == null ? null : (androidx.compose.ui.window.PopupProperties) F0.d_2.unwrap(properties),
                (Function2) N0.b_2.wrap(content), (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
