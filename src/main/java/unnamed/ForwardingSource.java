/*
 * Holds a DataSource as its delegate for the SourceInterface contract.
 */
package unnamed;

public final class ForwardingSource implements SourceInterface {
    public final DataSource delegate;

    public ForwardingSource(DataSource source) {
        this.delegate = source;
    }
}
