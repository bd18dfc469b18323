// Stand-in for the kotlin.Deprecated annotation under another name (marks generated $serializer classes).
package runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
}
