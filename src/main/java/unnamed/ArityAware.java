package unnamed;

/**
 * A function that reports how many parameters it takes.
 */
public interface ArityAware extends FunctionType {
    /**
     * Number of parameters the function takes.
     */
    int getArity();
}
