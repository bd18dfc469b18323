// Stand-in for CameraX's ImageAnalysis use case: while it is bound, its analyzer gets the camera's frames on its
// executor, one at a time (each after the last was closed, as with STRATEGY_KEEP_ONLY_LATEST).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public Executor boundExecutor;
    public Analyzer boundAnalyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.boundExecutor = executor;
        this.boundAnalyzer = analyzer;
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
