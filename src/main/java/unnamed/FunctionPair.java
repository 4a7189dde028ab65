/*
 * Holds two h41 values together in final fields, set once at construction.
 */
package unnamed;

public final class FunctionPair {
    public final h41 first;
    public final h41 second;

    public FunctionPair(h41 first, h41 second) {
        this.first = first;
        this.second = second;
    }
}
