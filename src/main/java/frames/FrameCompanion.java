package frames;

import com.velrotix.klich.net.proto.Frame;

import java.nio.charset.StandardCharsets;

import json.JsonFormat;
import kotlinx.serialization.KSerializer;

/** Frame's companion: the polymorphic serializer over every wire frame, and the way back from bytes. */
public final class FrameCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Frame.lazySerializer.getValue();
    }

    /** The inverse of {@link Frame#toBytes()}; an unknown frame kind or a bad field throws SerializationException. */
    public final Frame fromBytes(byte[] bytes) {
        return (Frame) JsonFormat.json.decodeFromString(serializer(), new String(bytes, StandardCharsets.UTF_8));
    }
}
