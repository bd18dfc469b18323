// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under a made-up name in this package (the
// receiver of buildSerialDescriptor's builder block): wraps the real builder (a final class), which whoever runs the
// code's builder block hands it as this.
package app.gestures;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SwipeableState {
    public final ClassSerialDescriptorBuilder real;

    public SwipeableState(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }
}
