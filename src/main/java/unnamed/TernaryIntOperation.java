/*
 * Combines two ints under a direction mode into one int.
 */
package unnamed;

public interface TernaryIntOperation {
   int combine(int first, int second, DirectionMode direction);
}
