/*
 * Annotation carrying one ct1 value, retained at runtime so it can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
   ct1 value();
}
