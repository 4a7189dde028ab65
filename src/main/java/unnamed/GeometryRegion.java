/*
 * Value object describing a region by style URL, geometry bytes, zoom range, pixel ratio and an
 * ideograph flag. Equality and hashing cover all six fields and compare the geometry by content,
 * not by array identity. toString prints the bytes as a bracketed list.
 */
package unnamed;

import java.util.Arrays;

public final class GeometryRegion implements RegionSpec {
    public final String styleUrl;
    public final byte[] geometry;

    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;
    public final boolean includeIdeographs;

    public GeometryRegion(String str, byte[] bArr, double d, double d2, float f, boolean z) {
        this.styleUrl = str;
        this.minZoom = d;
        this.maxZoom = d2;
        this.pixelRatio = f;
        this.includeIdeographs = z;
        // The array is copied, so later changes to the caller's array cannot alter equality or the
        // hash. A null array fails here with a NullPointerException.
        this.geometry = Arrays.copyOf(bArr, bArr.length);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof GeometryRegion) {
            GeometryRegion geometryRegion = (GeometryRegion) obj;
            // Arrays.equals compares bytes one by one, while the doubles and the float are
            // compared with ==.
            if (this.styleUrl.equals(geometryRegion.styleUrl) && Arrays.equals(this.geometry, geometryRegion.geometry) && this.minZoom == geometryRegion.minZoom && this.maxZoom == geometryRegion.maxZoom && this.pixelRatio == geometryRegion.pixelRatio && this.includeIdeographs == geometryRegion.includeIdeographs) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier chain: styleUrl, then the geometry's content hash, then both zooms and
        // the pixel ratio are mixed in, and the boolean's hash is added last.
        int hashCode = this.styleUrl.hashCode() * 31;
        byte[] bArr = this.geometry;
        int hashCode2 = (Arrays.hashCode(bArr) + hashCode) * 31;
        double d = this.minZoom;
        int m2 = StringFormat2.mixDouble(d, hashCode2, 31);
        double d2 = this.maxZoom;
        int m22 = StringFormat2.mixDouble(d2, m2, 31);
        float f = this.pixelRatio;
        return Boolean.hashCode(this.includeIdeographs) + (HashUtils.mixFloat(f, m22, 31));
    }

    public final String toString() {
        // Arrays.toString gives the byte values, such as [1, 2], instead of an array identity.
        String arrays = Arrays.toString(this.geometry);
        arrays.getClass();
        StringBuilder startRecord = HashUtils.startRecord("GeometryRegion(styleUrl=", this.styleUrl, ", geometry=", arrays, ", minZoom=");
        startRecord.append(this.minZoom);
        startRecord.append(", maxZoom=");
        startRecord.append(this.maxZoom);
        startRecord.append(", pixelRatio=");
        startRecord.append(this.pixelRatio);
        startRecord.append(", includeIdeographs=");
        startRecord.append(this.includeIdeographs);
        startRecord.append(")");
        return startRecord.toString();
    }
}
