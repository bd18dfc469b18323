// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo under a made-up name: whether the use case is active and
// whether it stays attached (retained).
package usecase;

public class UseCaseBinding {
    public boolean active;
    public boolean retained;
}
