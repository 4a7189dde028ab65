/*
 * Reads the current value from a StateSource and returns null while it is still a PendingMarker;
 * otherwise variant 0 casts the value to ValueEntry and any other variant casts it to Extent.
 */
package unnamed;

public final class SupplierAdapter implements ValueSource {
  public final byte variant;
  public final StateSource source;

  public SupplierAdapter(StateSource readerState, byte id) {
    super();
    this.variant = id;
    this.source = readerState;
  }

  @Override
  public final Object getValue2() {
    switch (variant) {
      case 0 -> {
        Object it = this.source.read();
        return (ValueEntry) (it instanceof PendingMarker ? null : it);
      }
      default -> {
        Object it = this.source.read();
        return (Extent) (it instanceof PendingMarker ? null : it);
      }
    }
  }
}
