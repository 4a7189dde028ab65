/*
 * Pairs a native render result code with a repaint flag as a value object with field-wise
 * equality.
 */
package unnamed;

public final class RenderUpdate {
    public final int result;
    public final boolean needsRepaint;

    public RenderUpdate(int result, boolean needsRepaint) {
        this.result = result;
        this.needsRepaint = needsRepaint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderUpdate)) {
            return false;
        }
        RenderUpdate renderUpdate = (RenderUpdate) obj;
        return this.result == renderUpdate.result && this.needsRepaint == renderUpdate.needsRepaint;
    }

    public final int hashCode() {
        // Computes result * 31 plus the Boolean hash, consistent with equals.
        return Boolean.hashCode(this.needsRepaint) + (Integer.hashCode(this.result) * 31);
    }

    public final String toString() {
        // The result is shown wrapped as RenderResult(nativeValue=...) through
        // StringFormat2.format.
        return "RenderUpdate(result=" + StringFormat2.format("RenderResult(nativeValue=", this.result, ")") + ", needsRepaint=" + this.needsRepaint + ")";
    }
}
