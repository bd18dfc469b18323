package crypto;

/** The two key pairs an account derives from its seed. */
public enum KeyType {
    SIGNING,
    ENCRYPTION
}
