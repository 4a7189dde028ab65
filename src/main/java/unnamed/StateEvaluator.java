/*
 * Provider that derives one of three values from a PermissionRequest's permissions, selected by
 * kind. Kind 0 returns the items that are not granted. Kind 1 returns a readiness flag that also
 * depends on pendingPermissions. The default kind reports whether every non-granted item carries a
 * true flag. An item is granted when its status equals DefaultHolder.INSTANCE, and in the default
 * case every other status must be a FlaggedStatus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateEvaluator implements Provider {
    public final byte kind;
    public final PermissionRequest field;

    public StateEvaluator(PermissionRequest permissionRequest, byte b) {
        this.kind = b;
        this.field = permissionRequest;
    }

    @Override
    public final Object getValue2() {
        byte b = this.kind;
        boolean bl = true;
        PermissionRequest request = this.field;
        DefaultHolder granted = DefaultHolder.INSTANCE;
        switch (b) {
            case 0: {
                // items whose status is not the granted one
                Iterable items = request.permissions;
                ArrayList list = new ArrayList<>();
                for (Object item : items) {
                    if (!Builders.areEqual(((PermissionItem) item).getStatus(), granted)) {
                        list.add(item);
                    }
                }
                return list;
            }
            // Returns true unless some item is not granted while pendingPermissions is non-empty;
            // an empty permissions list gives true.
            case 1: {
                List items = request.permissions;
                if (!items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    PermissionStatus status;
                    // Stops at the first non-granted item; running off the end means every item is
                    // granted.
                    do {
                        if (!iterator.hasNext()) {
                            return bl;
                        }
                        status = ((PermissionItem) iterator.next()).getStatus();
                    } while (status.equals(granted));
                    if (!((List) request.pendingPermissions.getValue()).isEmpty()) {
                        bl = false;
                    }
                }
                return bl;
            }
            // Returns true only when at least one item is flagged and no non-granted item has a
            // false flag. Example: granted plus flagged(true) gives true, flagged(true) plus
            // flagged(false) gives false, and all granted gives false.
            default: {
                List items = request.permissions;
                if (!items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    boolean flagged;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        PermissionStatus status = ((PermissionItem) iterator.next()).getStatus();
                        if (status.equals(granted)) {
                            flagged = false;
                        } else {
                            if (!(status instanceof FlaggedStatus)) {
                                // A non-granted status that is not a FlaggedStatus ends in
                                // Checks.unreachable.
                                Checks.unreachable();
                                return null;
                            }
                            flagged = ((FlaggedStatus) status).flag;
                        }
                    } while (!flagged);
                    if (items.isEmpty()) {
                        return bl;
                    }
                    // Second pass: granted items are skipped, and every other item must carry a
                    // true flag.
                    Iterator iterator2 = items.iterator();
                    while (iterator2.hasNext()) {
                        PermissionItem item = (PermissionItem) iterator2.next();
                        if (!item.getStatus().equals(granted)) {
                            PermissionStatus status = item.getStatus();
                            boolean itemFlagged;
                            if (status.equals(granted)) {
                                itemFlagged = false;
                            } else {
                                if (!(status instanceof FlaggedStatus)) {
                                    Checks.unreachable();
                                    return null;
                                }
                                itemFlagged = ((FlaggedStatus) status).flag;
                            }
                            if (!itemFlagged) {
                                return false;
                            }
                        }
                    }
                    return bl;
                }
                return false;
            }
        }
    }
}
