// Stand-in for kotlinx.serialization.json.JsonBuilder under a made-up name, as the code's copy of a Json { } builder
// lambda writes it: encodeDefaults. The app's Json instance (D2.a) is built with the real builder.
package app.json;

public class JsonOptions {
    public boolean encodeDefaults;
}
