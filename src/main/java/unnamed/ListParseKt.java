/*
 * Turns a string into a list by running a newly made ListParser over it, returning the parser's
 * item list or the shared empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ListParseKt {

    public static final int initialValue;

    static {
        initialValue = 0;
        // reading the field makes sure Defaults is initialized
        int level = Defaults.level;
    }

    public static final List parseList(String str) {
        // Null input returns EmptyList.INSTANCE without creating a parser.
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        ListParser parser = new ListParser((byte) 10);
        // Any items the parser already holds are cleared, so the result contains only what this
        // string produced.
        ArrayList items = (ArrayList) parser.items;
        if (items == null) {
            items = new ArrayList();
            parser.items = items;
        } else {
            items.clear();
        }
        parser.parse(str, items);
        ArrayList parsed = (ArrayList) parser.items;
        if (parsed != null) {
            return parsed;
        }
        // If parse left the item list null, the shared empty list is returned.
        return EmptyList.INSTANCE;
    }
}
