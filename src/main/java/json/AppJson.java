package json;

/** The app's Json instance under the names the ledger and group code use. */
public final class AppJson {
    public static final D2.a CODEC = JsonFormat.json;
    public static final D2.a json = JsonFormat.json;
}
