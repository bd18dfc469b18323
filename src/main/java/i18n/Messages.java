package i18n;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class Messages extends app.i18n.Messages {
}
