/*
 * Abstract filter that tests a dataset and collects its ranges.
 */
package unnamed;

public abstract class RangeFilter {

    public abstract boolean matches(ObjectPool dataset);

    public abstract s90[] collectRanges(ObjectPool dataset);
}
