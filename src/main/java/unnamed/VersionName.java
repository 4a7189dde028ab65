/*
 * Pairs a name with its source reference and holds one shared regex pattern.
 */
package unnamed;

public final class VersionName {
   public static final Regex IGNORED_PATTERN = new Regex(
      "(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)"
   );
   public final String name;
   public final SourceRef source;

   public VersionName(SourceRef source, String name) {
      this.name = name;
      this.source = source;
   }
}
