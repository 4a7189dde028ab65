/*
 * A value object pairing a role with a double-tap flag. equals compares the role by reference and
 * the flag by value. hashCode is the role's hash times 31 plus the flag's hash, so equal pairings
 * hash alike.
 */
package unnamed;

public final class Pairing {
   public final Role role;
   public final boolean doubleTap;

   public Pairing(Role role, boolean doubleTap) {
      this.role = role;
      this.doubleTap = doubleTap;
   }

   @Override
   public final String toString() {
      return "Pairing(role=" + this.role + ", doubleTap=" + this.doubleTap + ")";
   }

   @Override
   public final int hashCode() {
      int roleHash = this.role.hashCode() * 31;
      return Boolean.hashCode(this.doubleTap) + roleHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Pairing) {
            Pairing that = (Pairing) other;
            if (this.role == that.role && this.doubleTap == that.doubleTap) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
