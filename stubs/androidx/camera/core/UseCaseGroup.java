// Stand-in for CameraX's UseCaseGroup: use cases bound together under one view port.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class UseCaseGroup {
    public final List<UseCase> useCases = new ArrayList<>();

    public static final class Builder {
        private final UseCaseGroup group = new UseCaseGroup();

        /**
         * Ignores the view port, which CameraX's builder keeps for cropping.
         */
        public Builder setViewPort(ViewPort viewPort) {
            return this;
        }

        public Builder addUseCase(UseCase useCase) {
            group.useCases.add(useCase);
            return this;
        }

        public UseCaseGroup build() {
            return group;
        }
    }
}
