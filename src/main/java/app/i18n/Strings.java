package app.i18n;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class Strings extends Messages {
}
