/*
 * Single-method interface for anything that can supply a value on request.
 */
package unnamed;

public interface ValueHolder3 {
    public abstract Object getValue();
}
