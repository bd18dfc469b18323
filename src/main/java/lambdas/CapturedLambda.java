/*
 * Turns the captured key ring plus a KeyType into an EC key pair on the curve from
 * CryptoUtils.CURVE_PARAMS. The type's lower-cased name goes into the derivation label, so each
 * type draws different bytes from the same seed and salt. Those bytes become the private scalar,
 * and the public point is the curve generator times it.
 */
package lambdas;

import crypto.CryptoUtils;
import crypto.KeyType;
import crypto.SecretKeyHolder;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;

/**
 * Lambdas that capture one value. Kind 18 (captures the key ring): the key pair of a KeyType,
 * derived from the ring's seed, so the same password always gives the same keys.
 */
public final class CapturedLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public CapturedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        SecretKeyHolder keyRing = (SecretKeyHolder) captured;
        KeyType type = (KeyType) arg;
        try {
            ECNamedCurveParameterSpec curve = (ECNamedCurveParameterSpec) CryptoUtils.CURVE_PARAMS.getValue();
            String label = "key/" + type.name().toLowerCase(Locale.ROOT) + "/v1";
            BigInteger order = curve.getN();
            // The 48 bytes are read as an unsigned number, reduced mod n−1, then one is added.
            // This keeps d in 1..n−1: a remainder of 0 gives 1 and a remainder of n−2 gives n−1,
            // so d is never zero.
            BigInteger d = new BigInteger(1, CryptoUtils.deriveKey(label, keyRing.key, keyRing.kdf.salt, 48))
                    .mod(order.subtract(BigInteger.ONE)).add(BigInteger.ONE);
            KeyFactory factory = (KeyFactory) CryptoUtils.KEY_FACTORY.getValue();
            return new KeyPair(factory.generatePublic(new ECPublicKeySpec(curve.getG().multiply(d).normalize(), curve)),
                    factory.generatePrivate(new ECPrivateKeySpec(d, curve)));
        } catch (Exception e) {
            // Curve, factory and derivation failures all come out as an unchecked
            // IllegalStateException, because invoke declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
