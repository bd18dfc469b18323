// The app's one Json instance (D2.a.a) under a made-up name.
package app.json;

public final class JsonFormat {
    public static final D2.a json = D2.a.a;

    private JsonFormat() {
    }
}
