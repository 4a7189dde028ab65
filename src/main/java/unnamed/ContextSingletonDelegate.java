/*
 * A property delegate that builds one holder per delegate instance on first read, using
 * double-checked locking: the volatile field is read without the lock, and only when it is null
 * does the producer run under the lock. The producer gets the application context rather than the
 * caller's context, and its list, the stored migrations and a callback go to
 * NativeResultChecker.create.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContextSingletonDelegate implements ValueDelegate {
    public volatile Holder2 instance;
    public final UnaryFunction producer;
    public final Context2 migrations;
    public final Object lock = new Object();

    public ContextSingletonDelegate(UnaryFunction function1, Context2 migrations) {
        this.producer = function1;
        this.migrations = migrations;
    }

    @Override
    public final Object getValue(Object thisRef, Property property) {
        Context context = (Context) thisRef;
        Holder2 current = this.instance;
        if (current == null) {
            Holder2 holder2;
            synchronized (this.lock) {
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    UnaryFunction function1 = this.producer;
                    this.instance = NativeResultChecker.create((List) function1.invoke(applicationContext), this.migrations, new ContextCallback(applicationContext, this));
                }
                holder2 = this.instance;
            }
            return holder2;
        }
        return current;
    }
}
