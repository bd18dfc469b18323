// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (an enum's descriptor) under a made-up
// name, as the code's copy of the enum descriptor's element builder reads it: names are the element names.
package app.serializers;

public class NamedEntries {
    public final String[] names;

    public NamedEntries(String[] names) {
        this.names = names;
    }
}
