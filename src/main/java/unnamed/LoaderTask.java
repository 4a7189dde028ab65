/*
 * A Callable that fetches fonts by name for a context, with a byte tag choosing how the payload is
 * read. Tag 0 wraps a single FontQuery in a one-element unmodifiable list. Any other tag passes
 * the payload on as an ArrayList and turns any thrown error into a FontResult with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoaderTask implements Callable {
    public final byte tag;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int flags;

    public LoaderTask(String fontName, Context context, Object data, int type, byte tag) {
        this.tag = tag;
        this.name = fontName;
        this.context = context;
        this.payload = data;
        this.flags = type;
    }

    @Override
    public final Object call() {
        switch (this.tag) {
            case 0: {
                Object[] queries = {(FontQuery)this.payload};
                ArrayList list = new ArrayList<>(1);
                Object query = queries[0];
                // A null query throws here, before any fetch.
                Objects.requireNonNull(query);
                list.add(query);
                return FontFetcher.fetch(this.name, this.context, Collections.unmodifiableList(list), this.flags);
            }
            default: {
                try {
                    return FontFetcher.fetch(this.name, this.context, (ArrayList)this.payload, this.flags);
                }
                catch (Throwable error) {
                    return new FontResult(-3);
                }
            }
        }
    }
}
