/*
 * Static helpers that turn byte arrays into lowercase hex, standard Base64 or unpadded URL-safe
 * Base64, and check that a string is hex of a given byte length.
 */
package app.vault;

import java.util.Base64;

public abstract class Codecs {

    /** True if {@code s} is lowercase hex encoding exactly {@code byteCount} bytes. */
    public static boolean isHexOfLength(int byteCount, String s) {
        if (s.length() != byteCount * 2) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only '0'..'9' and 'a'..'f' pass, so with byteCount 2 "0aff" is accepted and "0AFF"
            // is not.
            if (!((c >= '0' && c < ':') || (c >= 'a' && c < 'g'))) return false;
        }
        return true;
    }

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns a negative byte such as -1 into 255, which gives the index pair 15 and
            // 15 and the output "ff" instead of a negative array index.
            int v = b & 0xFF;
            sb.append(hexDigits[v >>> 4]);
            sb.append(hexDigits[v & 0x0F]);
        }
        return sb.toString();
    }

    public static String toBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] fromBase64(String str) {
        return Base64.getDecoder().decode(str);
    }

    public static String toBase64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
