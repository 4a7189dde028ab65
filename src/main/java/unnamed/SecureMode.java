/*
 * Three modes with fixed ordinals: Inherit, SecureOn and SecureOff.
 */
package unnamed;

public enum SecureMode {
   Inherit,
   SecureOn,
   SecureOff;

   private SecureMode() {
   }
}
