// Stand-in for CameraX's UseCaseAttachState under a made-up name. Plain stand-in for the camera device: the bindings
// by use case name; contains(name) is isUseCaseAttached.
package capture;

import java.util.LinkedHashMap;

public class UseCases {
    public final LinkedHashMap<String, usecase.UseCaseBinding> bindings = new LinkedHashMap<>();

    public boolean contains(String name) {
        usecase.UseCaseBinding b = bindings.get(name);
        return b != null && b.retained;
    }
}
