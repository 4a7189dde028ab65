/*
 * An abstract base whose two untyped fields change role with how a subclass uses it. As a
 * broadcast helper, _broadcasts holds a BroadcastHost and _context the receiver. As a menu
 * wrapper, _broadcasts holds a MenuCache and _context a Context. The no-argument constructor makes
 * _broadcasts a reusable int[2] for packRange, and getText reads _context as a String. Each method
 * casts the fields to the type it expects, so the methods called must match how the instance was
 * constructed.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class BroadcastBinder {
    public Object _broadcasts;
    public Object _context;

    public BroadcastBinder() {
        this._broadcasts = new int[2];
    }

    public void unregister() {
        ReceiverImpl receiver = (ReceiverImpl) this._context;
        // A null receiver means nothing is registered. _context is cleared afterward, so a
        // repeated unregister does nothing.
        if (receiver != null) {
            try {
                ((BroadcastHost) this._broadcasts).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
            this._context = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof ActionItem) {
            ActionItem actionItem = (ActionItem) menuItem;
            MenuCache cache = (MenuCache) this._broadcasts;
            if (cache == null) {
                cache = new MenuCache(0);
                this._broadcasts = cache;
            }
            // Wrappers are cached per ActionItem, so repeated calls with the same item return the
            // same wrapper object.
            MenuItem wrapped = (MenuItem) cache.get(actionItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) this._context, actionItem);
                ((MenuCache) this._broadcasts).put(actionItem, wrapped);
            }
            return wrapped;
        }
        // Items that are not ActionItems are returned unchanged and not cached.
        return menuItem;
    }

    public int[] packRange(int i, int i2) {
        // Negative bounds or equal bounds yield null. Otherwise the same array is filled and
        // returned on every call, so packRange(2, 5) gives [2, 5] until the next call overwrites
        // it.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] range = (int[]) this._broadcasts;
        range[0] = i;
        range[1] = i2;
        return range;
    }

    public String getText() {
        String text = (String) this._context;
        if (text == null) {
            // A null text is reported through throwUninitialized under the name "text"; the
            // following throw ends the branch if that call returns.
            Builders.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    public void register() {
        // Any earlier registration is removed first, so a receiver is never registered twice.
        unregister();
        IntentFilter filter = createFilter();
        // With no actions in the filter nothing is registered, and the earlier unregister still
        // applies.
        if (filter.countActions() == 0) {
            return;
        }
        ReceiverImpl receiver = (ReceiverImpl) this._context;
        if (receiver == null) {
            // The receiver is created once and reused across later register calls.
            receiver = new ReceiverImpl(this);
            this._context = receiver;
        }
        ((BroadcastHost) this._broadcasts).context.registerReceiver(receiver, filter);
    }

    public BroadcastBinder(Context context) {
        this._context = context;
    }

    public BroadcastBinder(BroadcastHost broadcastHost) {
        this._broadcasts = broadcastHost;
    }

    public abstract Object lookupExtra(String key);

    public abstract IntentFilter createFilter();

    public abstract int[] getIconAt(int i);

    public abstract int getCount();

    public abstract void onDetach();

    public abstract int[] getPrecedingRange(int i);

    public BroadcastBinder(int ignored) {
    }
}
