/*
 * Exposes a single value through getValue2.
 */
package unnamed;

public interface ValueSource extends LambdaType {
   Object getValue2();
}
