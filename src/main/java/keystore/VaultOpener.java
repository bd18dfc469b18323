package keystore;

import app.persistence.ChainPersistence;
import app.vault.Codecs;

import com.velrotix.klich.common.vault.VaultMetadata;

import crypto.Argon2KeyDeriver;
import crypto.CryptoUtils;
import crypto.SecretKeyHolder;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;

/** Opens a stored vault with a password: the seed is derived again and its check compared with the stored one. */
public final class VaultOpener {
    private VaultOpener() {
    }

    /** Returns (vault, key ring); throws WrongPasswordException when the check differs. */
    public static N3.j_2 open(ChainPersistence storage, char[] password) throws WrongPasswordException {
        VaultMetadata metadata = storage.read();
        byte[] salt = HexFormat.of().parseHex(metadata.saltHex);
        Argon2KeyDeriver kdf = new Argon2KeyDeriver(salt);
        byte[] seed = kdf.deriveKey(password);
        byte[] check = CryptoUtils.deriveKey("vault-check/v1", seed, salt, 16);
        boolean same = MessageDigest.isEqual(Codecs.toHex(check).getBytes(), metadata.checkHex.getBytes());
        Arrays.fill(check, (byte) 0);
        if (!same) {
            Arrays.fill(seed, (byte) 0);
            throw new WrongPasswordException();
        }
        return new N3.j_2(new Vault(metadata), new SecretKeyHolder(seed, kdf));
    }
}
