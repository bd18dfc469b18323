// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt under a made-up name: buildSerialDescriptor hands
// on to the real one.
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class FlowUtils {
    private FlowUtils() {
    }

    @SuppressWarnings("unchecked")
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Object builder) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters,
                (Function1) builder);
    }

    // A material icon getter merged in too: leave (see icons.MaterialIcons).
    public static d1.e_2 getLeaveIcon() {
        return icons.MaterialIcons.icon("AutoMirrored.Filled.ExitToApp", icons.MaterialIcons.EXIT_TO_APP);
    }
}
