/*
 * Joins a list's elements into one string, and offers two helpers that throw
 * NoSuchElementException or UnsupportedOperationException with a given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionStrings {
    public static String joinToString(
            List list, String separator, DispatchFunction4 dispatchFunction4, int i) {
        // Bits of i choose defaults: bit 1 sets the separator to ", ", bits 2 and 4 make the
        // prefix and suffix empty instead of "[\n\t" and "\n]", and bit 32 drops the mapping
        // function; with i = 7 and the list [a, b] the result is "a, b".
        if ((i & 1) != 0) {
            separator = ", ";
        }
        CharSequence charSequence2 = "";
        CharSequence charSequence3 = (i & 2) != 0 ? charSequence2 : "[\n\t";
        CharSequence charSequence4 = (i & 4) != 0 ? charSequence2 : "\n]";

        if ((i & 32) != 0) {
            dispatchFunction4 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(charSequence3);
        int i2 = 0;
        for (Object next : list) {
            // Counting elements puts the separator only between elements, never before the first.
            i2++;
            if (i2 > 1) {
                sb.append(separator);
            }
            if (dispatchFunction4 != null) {
                sb.append((CharSequence) dispatchFunction4.invoke(next));
            } else if (next == null ? true : next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else if (next instanceof Character) {
                sb.append(((Character) next).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(next));
            }
        }
        sb.append(charSequence4);
        return sb.toString();
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
