/*
 * Measures one child and, while attached and a positive minimum size read from a composition local
 * is set, grows each side to at least that size. It stores centering offsets as alignment lines in
 * a map kept across measures, then hands the size, those lines and a PaddedPlacement to the layout
 * scope.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentPaddingNode extends SheetBase implements LocalConsumer, MeasuringNode {
  public LinkedHashMap alignmentLines;

  @Override
  public final ProviderListener measure(LayoutScope scope, Provider measurable, long constraints) {
    float f = ((FloatUtils2) HandleUtil.currentValueOf(this, Defaults5.thirdDefault)).value;
    // Negative values are clamped to zero; NaN passes through, since any comparison with NaN is
    // false.
    if (f < 0.0f) {
      f = 0.0f;
    }
    MeasuredItem placeable = measurable.measure(constraints);
    int none = 0;
    // Enforcing needs all three: attached, not NaN, strictly positive. So zero never enforces.
    int enforce = (isAttached && !Float.isNaN(f) && FloatUtils2.compare(f, 0.0f) > 0) ? 1 : 0;
    int minSize = Float.isNaN(f) ? 0 : scope.roundToPx(f);
    int size = placeable.width;
    // Example: width 30 and minSize 48 give 48. Width 60 stays 60.
    int max1 = enforce != 0 ? Math.max(size, minSize) : size;
    size = placeable.height;
    int max2 = enforce != 0 ? Math.max(size, minSize) : size;
    if (enforce != 0) {
      LinkedHashMap linkedHashMap = this.alignmentLines;
      if (linkedHashMap == null) {
        linkedHashMap = new LinkedHashMap(2);
        this.alignmentLines = linkedHashMap;
      }
      // With minSize 48 and width 30, the offset is round(18 / 2.0) = 9. A child wider than
      // minSize gets a negative value, which is clamped to 0.
      int round = Math.round((minSize - placeable.width) / 2.0F);
      linkedHashMap.put(Defaults5.secondDefault, Integer.valueOf(round < 0 ? 0 : round));
      int round1 = Math.round((minSize - placeable.height) / 2.0F);
      linkedHashMap.put(Defaults5.firstDefault, Integer.valueOf(round1 >= 0 ? round1 : none));
    }
    // The map is created once and then reused. If it was never created, the shared empty map is
    // passed instead.
    Map lines = this.alignmentLines;
    return scope.layout(max1, max2, lines == null ? EmptyMapHolder.INSTANCE : lines, new PaddedPlacement(max1, placeable, max2));
  }
}
