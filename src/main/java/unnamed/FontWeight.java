/*
 * Orders subclasses by a stored byte weight, compared as unsigned 0..255.
 */
package unnamed;

public abstract class FontWeight implements Comparable {
    public final byte weight;

    public FontWeight(int i) {
        this.weight = (byte) i;
    }

    @Override
    public final int compareTo(Object obj) {
        FontWeight other = (FontWeight) obj;
        other.getClass();
        // Masking with 0xFF makes a weight built from 200 (stored as -56) rank above 100.
        return Integer.compare(this.weight & 0xFF, other.weight & 0xFF);
    }
}
