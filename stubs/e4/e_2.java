// Stand-in for kotlin.random.XorWowRandom under its shrunk name: seeded with the two halves of a long, as
// Random(seed: Long) seeds the real one (which it is).
package e4;

public final class e_2 extends d_2 {
    public e_2(int seedLow, int seedHigh) {
        super(kotlin.random.RandomKt.Random(((long) seedHigh << 32) | (seedLow & 0xffffffffL)));
    }
}
