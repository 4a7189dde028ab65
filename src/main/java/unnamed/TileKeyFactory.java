/*
 * Identifies an offset applier by column, row and options, and creates a new OffsetApplier from
 * these on each request.
 */
package unnamed;

public final class TileKeyFactory implements KeyFactory {
    public final int column;
    public final int row;
    public final TileOptions options;

    public TileKeyFactory(int column, int row, TileOptions options) {
        this.column = column;
        this.row = row;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TileKeyFactory)) {
            return false;
        }
        TileKeyFactory tileKeyFactory = (TileKeyFactory) obj;
        return tileKeyFactory.column == this.column && tileKeyFactory.row == this.row && Builders.areEqual(tileKeyFactory.options, this.options);
    }

    public final int hashCode() {
        // Computes (options * ... + column * 31) * 31 + row; for example options hash 5, column 2
        // and row 3 give (5 + 62) * 31 + 3 = 2080. options must be non-null.
        return (this.options.hashCode() + (this.column * 31)) * 31 + this.row;
    }

    @Override // unnamed.KeyFactory
    public final Applier create(FunctionPair functionPair) {
        // The function pair argument is ignored, so every call returns a new applier built only
        // from this key's fields.
        return new OffsetApplier(this.column, this.row, this.options);
    }
}
