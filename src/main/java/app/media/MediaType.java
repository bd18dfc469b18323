package app.media;

/**
 * Which system picker opens: MEDIA the gallery's photos and videos, FILE any document.
 */
public enum MediaType {
    MEDIA,
    FILE
}
