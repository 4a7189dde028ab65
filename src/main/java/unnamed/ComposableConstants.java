/*
 * Holds one shared ComposableContent with a fixed key, wrapping DispatchLambda.defaultBody.
 */
package unnamed;

public abstract class ComposableConstants {

    public static final ComposableContent defaultContent = new ComposableContent(-91331245,
            false, DispatchLambda.defaultBody);

}
