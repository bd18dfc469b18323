package json;

/** Where the app's callers find its one Json instance, under the names they use. */
public final class JsonFormat {
    public static final D2.a json = D2.a.a;
    public static final D2.a Default = json;
}
