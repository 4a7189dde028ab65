/*
 * A sheet whose measureContent returns a copy of the previous Measurement, or of a new one,
 * adjusted from state. A disabled state copies with null and 7; otherwise it copies with the
 * state's value and 8.
 */
package unnamed;

public final class PeekSheet extends SheetBase implements SheetCallbacks {
    public SheetState state;

    @Override
    public final Object measureContent(Density density, Object prevMeasurement) {
        // getClass throws NullPointerException when density is null.
        density.getClass();
        Measurement old = null;
        // A previous value that is null or not a Measurement is replaced by a new Measurement.
        if (prevMeasurement instanceof Measurement) {
            old = (Measurement) prevMeasurement;
        }
        if (old == null) {
            old = new Measurement();
        }
        SheetState sheetState = this.state;
        if (sheetState.disabled) {
            return Measurement.copy(old, null, 7);
        }
        return Measurement.copy(old, sheetState.value, 8);
    }

    @Override
    public final void onReset() {
        // Only requires state to be set; it throws NullPointerException if state is null.
        this.state.getClass();
    }

}
