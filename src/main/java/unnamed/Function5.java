/*
 * A Kotlin Function type taking five untyped arguments and returning an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface Function5 extends Function {

    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);

}
