// Stand-in for kotlin.Unit under its shrunk name (kotlin.Unit is final, so it cannot take this name): a is the
// one value. Unit's other made-up names (base.Unit, core.NoResult, ...) are its interfaces.
package N3;

public final class A_2 implements Unit, app.core.Done, app.core.Unit, app.lang.Unit, base.Unit, core.NoResult, core.Unit, core.UnitValue,
        lang.Unit, lang.VoidResult, langcore.Unit, results.UnitResult, stdlib.UnitValue, types.Unit, util.UnitValue {
    public static final A_2 a = new A_2();

    private A_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
