package app.ui;

/**
 * One built-in sticker of EmojiCatalog: its id, its search keywords (one space-separated string
 * mixing Russian and English words) and, for the emoji pack only, the emoji it shows. A sticker
 * without an emoji is drawn from the bitmap its id names.
 */
public final class StickerItem {
    public final String id;
    public final String keywords;
    public final String emoji;

    public StickerItem(String id, String keywords) {
        this(id, keywords, null);
    }

    public StickerItem(String id, String keywords, String emoji) {
        this.id = id;
        this.keywords = keywords;
        this.emoji = emoji;
    }
}
