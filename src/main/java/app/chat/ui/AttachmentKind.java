package app.chat.ui;

/**
 * What the system picker is asked for: pictures and videos from the gallery, or any file.
 */
public enum AttachmentKind {
    MEDIA,
    FILE
}
