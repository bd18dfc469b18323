// Stand-in for kotlin.random.Random under its shrunk name: a subclass of the real class whose bits come from a real
// Random (so every draw is the real one's); b is nextFloat, d nextInt(until). a_2 is Random.Default (e4.c_2).
package e4;

public abstract class d_2 extends kotlin.random.Random {
    public static final c_2 a_2 = new c_2();

    private final kotlin.random.Random real;

    protected d_2(kotlin.random.Random real) {
        this.real = real;
    }

    @Override
    public int nextBits(int bitCount) {
        return real.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return real.nextInt();
    }

    public float b() {
        return real.nextFloat();
    }

    public int d(int until) {
        return real.nextInt(until);
    }
}
