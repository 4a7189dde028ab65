/*
 * Builds a ProviderListener from an item measurable provider and a long argument.
 */
package unnamed;

public interface SnapshotFactory {
    ProviderListener createSnapshot(ItemMeasurableProvider measurableProvider, long l);
}
