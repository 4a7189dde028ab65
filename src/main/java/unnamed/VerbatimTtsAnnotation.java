/*
 * Text annotation carrying a verbatim string. Equality and hash use only that string, and toString
 * prints VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerbatimTtsAnnotation)) return false;
        // equals is called on this.verbatim, so a null verbatim throws NullPointerException here
        // and in hashCode.
        return this.verbatim.equals(((VerbatimTtsAnnotation) other).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
