/*
 * Builds the default ImageAnalysisConfig once, at class initialization, and shares it through
 * DEFAULT_CONFIG. It fills a ConfigBuilder with a 640×480 default resolution, surface occupancy
 * priority 1, target aspect ratio 0, a resolution selector, capture type IMAGE_ANALYSIS and
 * dynamic range SDR. It then hands the builder to ConfigFactory.from.
 */
package render;

import android.util.Size;

import camera.ConfigBuilder;
import camera.ConfigFactory;
import camera.ImageAnalysisOptions;
import camera.ImageConfigKeys;
import camera.ImageOutputOptions;
import camera.OutputFormat;

public final class ImageAnalysisDefaults {
    public static final camera.ImageAnalysisConfig DEFAULT_CONFIG;

    static {
        Size size = new Size(640, 480);
        BluetoothMeshController bluetoothMeshController = BluetoothMeshController.SDR;
        resolution.ResolutionStrategy resolutionStrategy = resolution.ResolutionStrategy.DEFAULT;
        Size defaultSize = sizing.SizeDefaults.DEFAULT_SIZE;
        // The selector pairs the default strategy with a builder bounded by
        // SizeDefaults.DEFAULT_SIZE and fallback rule 1, separate from the fixed 640×480 default
        // resolution.
        resolution.ResolutionSelectorBuilder resolutionSelectorBuilder = new resolution.ResolutionSelectorBuilder();
        resolutionSelectorBuilder.boundSize = defaultSize;
        resolutionSelectorBuilder.fallbackRule = 1;
        resolution.ResolutionSelector resolutionSelector = new resolution.ResolutionSelector(resolutionStrategy, resolutionSelectorBuilder, 0);
        usecase.ConfigBuilderFactory configBuilderFactory = new usecase.ConfigBuilderFactory(5);
        ConfigBuilder configBuilder = configBuilderFactory.builder;
        configBuilder.put(ImageAnalysisOptions.DEFAULT_RESOLUTION, size);
        configBuilder.put(ImageConfigKeys.SURFACE_OCCUPANCY_PRIORITY, 1);
        configBuilder.put(ImageAnalysisOptions.TARGET_ASPECT_RATIO, 0);
        configBuilder.put(ImageAnalysisOptions.RESOLUTION_SELECTOR, resolutionSelector);
        configBuilder.put(ImageConfigKeys.CAPTURE_TYPE, OutputFormat.IMAGE_ANALYSIS);
        if (!bluetoothMeshController.equals(bluetoothMeshController)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        // The dynamic range is written only after the SDR check above passes.
        configBuilder.put(ImageOutputOptions.DYNAMIC_RANGE, bluetoothMeshController);
        DEFAULT_CONFIG = new camera.ImageAnalysisConfig(ConfigFactory.from(configBuilder));
    }
}
