/*
 * Collects uniquely named elements for an owner in four lists kept at the same index: names,
 * descriptors, defaults and flags. nameSet enforces that each name appears once. On a duplicate,
 * register throws without adding to any list, so the lists stay aligned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ParameterRegistry {
    public final ArrayList defaults;
    public final ArrayList descriptors;
    public final ArrayList flags;
    public final ArrayList names;
    public final HashSet nameSet;
    public final String ownerName;

    public ParameterRegistry(String ownerName) {
        this.ownerName = ownerName;
        this.names = new ArrayList<>();
        this.nameSet = new HashSet<>();
        this.descriptors = new ArrayList<>();
        this.defaults = new ArrayList<>();
        this.flags = new ArrayList<>();
    }

    public static void register(ParameterRegistry registry, String name, Descriptor descriptor, int mask) {
        // The flag is true when bit 8 of mask is clear. For example, mask 0 or 4 gives true, and
        // mask 8 or 12 gives false.
        boolean flag = (mask & 8) == 0;
        // Calling getClass makes a null descriptor throw before anything is recorded.
        descriptor.getClass();
        // HashSet.add returns false for a name already present, which leads to the failure at the
        // end.
        if (registry.nameSet.add(name)) {
            registry.names.add(name);
            registry.descriptors.add(descriptor);
            // Every new element starts with an empty defaults list.
            registry.defaults.add(EmptyList.INSTANCE);
            registry.flags.add(Boolean.valueOf(flag));
            return;
        }
        // The duplicate error message names both the element and the registry's owner.
        Failures.throwIllegalArgumentTriple("Element with name '", name, "' is already registered in ", registry.ownerName);
    }
}
