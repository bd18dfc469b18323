package permissions;

/**
 * A kind of access the app asks the system for through PlatformBridge.request. MEDIA: the gallery's
 * photos and videos (PlatformBridge.getRequiredMediaPermissions).
 */
public enum PermissionType {
    MEDIA
}
