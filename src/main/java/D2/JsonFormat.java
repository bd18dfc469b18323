package D2;

/** The app's one Json instance, {@link a#a}, under the name the discovery code uses. */
public final class JsonFormat {
    public static final a DEFAULT = a.a;
}
