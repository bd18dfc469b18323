// Stand-in for kotlin.Unit under one of its made-up names (see N3.A_2).
package app.core;

public interface Done {
    N3.A_2 INSTANCE = N3.A_2.a;
    N3.A_2 a = N3.A_2.a;
}
