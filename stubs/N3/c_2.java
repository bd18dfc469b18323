// Stand-in for the kotlin.Deprecated annotation under its shrunk name (marks generated $serializer classes).
package N3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
