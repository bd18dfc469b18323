// Stand-in for kotlin.random.Random.Default under its shrunk name: draws from the real default Random.
package e4;

public final class c_2 extends d_2 {
    c_2() {
        super(kotlin.random.Random.Default);
    }
}
