/*
 * SheetBase whose activate and deactivate only turn tailMode on and off, and which always prints
 * as "<tail>".
 */
package unnamed;

public final class TailMarker extends SheetBase {
    public boolean tailMode;

    @Override // unnamed.SheetBase
    public final void activate() {
        this.tailMode = true;
    }

    @Override // unnamed.SheetBase
    public final void deactivate() {
        this.tailMode = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
