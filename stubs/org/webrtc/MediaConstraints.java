// Stand-in for Android WebRTC's org.webrtc.MediaConstraints: key/value lists. PeerConnection reads "IceRestart" into
// webrtc-java's offer options (webrtc-java takes no constraints).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /**
     * Not in Android's class: the first pair with the key, mandatory first, decides; no such pair
     * gives false.
     */
    boolean isTrue(String key) {
        for (List<KeyValuePair> list : List.of(mandatory, optional)) {
            for (KeyValuePair p : list) {
                if (p.key.equals(key)) {
                    return Boolean.parseBoolean(p.value);
                }
            }
        }
        return false;
    }
}
