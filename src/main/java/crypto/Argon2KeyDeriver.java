/*
 * Derives a 64-byte key from a password with Argon2id through Bouncy Castle, using a salt fixed at
 * construction and fixed cost settings. The constructor validates the salt and makes sure the
 * Bouncy Castle provider is registered. deriveKey builds fresh parameters and a fresh generator on
 * each call, so one instance can be reused.
 */
package crypto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

public final class Argon2KeyDeriver {
    public final int iterations;
    public final int memoryKiB;
    public final int parallelism;
    public final byte[] salt;

    public Argon2KeyDeriver(byte[] salt) {
        this.salt = salt;
        // 64 × 1024 KiB is 65536 KiB, so each derivation needs about 64 MiB of memory.
        this.memoryKiB = 64*1024;
        this.iterations = 3;
        this.parallelism = 1;
        // The salt is stored before this check, but a salt under 16 bytes makes the constructor
        // throw, so no instance is returned with it.
        if (salt.length < 16) {
            throw new IllegalArgumentException("Соль должна быть не короче 16 байт".toString());
        }
        CryptoUtils.registerBouncyCastle();
    }

    public final byte[] deriveKey(char[] password) {

        // Параметры Argon2id
        Argon2Parameters params = new Argon2Parameters.Builder(2) // 2 = Argon2id
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withIterations(iterations)
                .withMemoryAsKB(memoryKiB)
                .withParallelism(parallelism)
                .withSalt(salt)
                .build();

        Argon2BytesGenerator engine = new Argon2BytesGenerator();
        engine.init(params);

        // Аккуратно превращаем char[] -> bytes UTF-8, затем зануляем промежуточные буферы
        ByteBuffer bb = StandardCharsets.UTF_8.encode(CharBuffer.wrap(password));
        byte[] pwd = new byte[bb.remaining()];
        bb.get(pwd);
        // Zeroes the encoder's backing array when it exposes one, so the encoded password does not
        // stay there; the caller's char array is left untouched.
        if (bb.hasArray()) {
            byte[] arr = bb.array();
            Arrays.fill(arr, 0, arr.length, (byte) 0);
        }

        byte[] out = new byte[64];
        try {
            // generateBytes(password bytes, out buffer)
            engine.generateBytes(pwd, out);
        } finally {
            // Чистим временный массив пароля
            Arrays.fill(pwd, 0, pwd.length, (byte) 0);
        }
        return out;
    }
}
