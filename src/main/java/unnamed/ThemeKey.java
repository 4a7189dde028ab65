/*
 * Value key that pairs a theme with a resource id; equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
   public final Resources.Theme theme;
   public final int resourceId;

   public ThemeKey(Resources.Theme theme, int resourceId) {
      super();
      this.theme = theme;
      this.resourceId = resourceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;

      if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey key = (ThemeKey)other;
         // Themes are compared through Builders.equal, ids by value.
         if (!Builders.equal(this.theme, key.theme)) {
            return false;
         } else {
            return this.resourceId == key.resourceId;
         }
      }
   }

   @Override // java.lang.Object
   public final int hashCode() {
      // Requires a non-null theme. Example: a theme hash of 7 and id 5 give 7 * 31 + 5 = 222.
      return this.theme.hashCode() * 31 + Integer.hashCode(this.resourceId);
   }

   @Override // java.lang.Object
   public final String toString() {
      return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
   }
}
