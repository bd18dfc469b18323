// Stand-in for kotlin.Unit under one of its made-up names (see N3.A_2).
package util;

public interface UnitValue {
    N3.A_2 INSTANCE = N3.A_2.a;
    N3.A_2 a = N3.A_2.a;
}
