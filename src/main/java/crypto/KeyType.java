package crypto;

/**
 * The two key pairs an account derives from its seed: both on the app's curve (curveName), each
 * derived under its own label (prefix).
 */
public enum KeyType {
    SIGNING("secp256r1", "key/signing/v1"),
    ENCRYPTION("secp256r1", "key/encryption/v1");

    public final String curveName;
    public final String prefix;

    KeyType(String curveName, String prefix) {
        this.curveName = curveName;
        this.prefix = prefix;
    }
}
