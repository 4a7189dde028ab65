/*
 * Item subclass whose getTileReader returns the reader held by ItemBase.
 */
package unnamed;

public final class ProcessedItem extends ItemBase {
    public ProcessedItem(TileReader tileReader, ScopeContext taskContext, int i, SuspendStep step) {
        super(tileReader, taskContext, i, step);
    }

    @Override
    public final TileReader getTileReader() {
        return this.tileReader;
    }
}
