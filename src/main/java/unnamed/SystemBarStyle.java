/*
 * Carries two colour integers and a one-argument function for a system bar style, and only stores
 * them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
   public final int lightColor;
   public final int darkColor;
   public final Function1 darkModeDetector;

   public SystemBarStyle(int lightColor, int darkColor, Function1 darkModeDetector) {
      this.lightColor = lightColor;
      this.darkColor = darkColor;
      this.darkModeDetector = darkModeDetector;
   }
}
