// Stand-in for the kotlin.Deprecated annotation that marks generated $serializer classes, under another name.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SynthesizedApi {
}
