/*
 * Abstract base for one-argument functions that adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractLambda implements Function1 {
}
