// Stand-in for two library top-level functions that the shrinker merged into one class: kotlinx.serialization.json
// JsonKt.Json { ... } and okio.Okio.buffer(Source). Hands on to the real ones.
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
}
