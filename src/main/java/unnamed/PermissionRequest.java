/*
 * Holds a list of permission items and lazily derived state. isGranted reads the granted lazy
 * value, computed by a StateLambda of kind 1. launch collects each item's permission name into a
 * string array and hands it to the launcher, which must be assigned beforehand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PermissionRequest implements PermissionState {
   public final List permissions;
   public final List permissionList;
   public final Lazy2 rationale;
   public final Lazy2 granted;
   public ActivityResultLauncher launcher;

   public PermissionRequest(List permissionList) {
      super();
      this.permissions = permissionList;
      this.permissionList = this.permissions;
      this.rationale = Lazies.lazy(new StateLambda(this, (byte) 0));
      this.granted = Lazies.lazy(new StateLambda(this, (byte) 1));
      Lazies.lazy(new StateLambda(this, (byte) 2));
   }

   @Override
   public boolean isGranted() {
      return (Boolean) this.granted.getValue();
   }

   @Override
   public void launch() {
      ActivityResultLauncher launcher = this.launcher;
      if (launcher != null) {
         Iterable items = this.permissionList;
         // The initial capacity comes from Lists.sizeOrDefault with 10 as the default; an empty
         // permission list still launches, with an empty array.
         Collection permissionNames = new ArrayList(Lists.sizeOrDefault(items, 10));
         Iterator iterator = items.iterator();

         while (iterator.hasNext()) {
            PermissionItem item = (PermissionItem)iterator.next();
            permissionNames.add(item.getPermission());
         }

         launcher.launch((String[])permissionNames.toArray(new String[0]));
      } else {
         // With no launcher set, nothing is launched and this message goes to Checks.fail.
         Checks.fail("ActivityResultLauncher cannot be null");
      }
   }
}
