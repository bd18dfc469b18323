// Stand-in for two library top-level functions that the shrinker merged into one class: kotlinx.serialization.json
// JsonKt.Json { ... } and okio.Okio.buffer(Source). Hands on to the real ones. Also merged in: TextUnit helpers (x sp,
// A pack, j the arithmetic check) and material icon getters with the caches the code keeps its own icons in.
package F;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import okio.Source;

public class l_2 {
    // Json(builderAction) with the default "from" (Json.Default).
    public static A4.c_2 c(Function1<? super JsonBuilder, Unit> builderAction) {
        return new A4.c_2(JsonKt.Json(Json.Default, builderAction));
    }

    // Okio.buffer(source)
    public static D4.r_2 i(Source source) {
        return new D4.r_2(source);
    }

    // TextUnitKt.getSp(int)
    public static long x(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    // TextUnit(value, type): pack(type, value)
    public static long A(float value, long unitType) {
        return units.TextUnitKit.pack(value, unitType);
    }

    // checkArithmetic(TextUnit): the unit must be specified
    public static void j(long textUnit) {
        units.TextUnitKit.checkSpecified(textUnit);
    }

    // Caches the code keeps icons it builds once in.
    public static d1.e_2 d;
    public static d1.e_2 e;
    public static d1.e_2 l;
    public static d1.e_2 m;

    // The icons the shrinker merged in (see icons.MaterialIcons): liked (s), share (v), search (y), delete sweep (r),
    // the nickname's at sign (p), the code scanner (u), a file (t).
    public static d1.e_2 s() {
        return icons.MaterialIcons.icon("Filled.Favorite");
    }

    public static d1.e_2 v() {
        return icons.MaterialIcons.icon("Filled.Share");
    }

    public static d1.e_2 y() {
        return icons.MaterialIcons.icon("Filled.Search", icons.MaterialIcons.SEARCH);
    }

    public static d1.e_2 r() {
        return icons.MaterialIcons.icon("Filled.DeleteSweep", icons.MaterialIcons.DELETE_SWEEP);
    }

    public static d1.e_2 p() {
        return icons.MaterialIcons.icon("Filled.AlternateEmail", icons.MaterialIcons.ALTERNATE_EMAIL);
    }

    public static d1.e_2 u() {
        return icons.MaterialIcons.icon("Filled.QrCodeScanner", icons.MaterialIcons.QR_CODE_SCANNER);
    }

    public static d1.e_2 t() {
        return icons.MaterialIcons.icon("Filled.InsertDriveFile", icons.MaterialIcons.INSERT_DRIVE_FILE);
    }
}
