/*
 * Contract for reading line count, density, font scale, text style and flags, plus createDrawable,
 * which takes an int and a VersionRecorder.
 */
package unnamed;

public interface LineMetrics {
   public int getLineCount();

	public float getDensity();

	public StyleSpec getTextStyle();

	public Object createDrawable(int i, VersionRecorder ham);

	public int getFlags();

    public float getFontScale();
}
