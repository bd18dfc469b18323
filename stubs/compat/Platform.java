// Stand-in for androidx.emoji2's EmojiCompat under a made-up name: isSupported is EmojiCompat.isConfigured(). The build
// has no emoji2 (desktop text draws emoji with the platform fonts) and nothing configures an EmojiCompat, so it is not
// configured.
package compat;

public final class Platform {
    private Platform() {
    }

    public static boolean isSupported() {
        return false;
    }
}
