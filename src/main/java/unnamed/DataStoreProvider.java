/*
 * Builds a Context-keyed DataStore delegate once, in the static initializer, using a coroutine
 * scope made from a context element plus a new job. getDataStore then asks that delegate for the
 * value bound to the given Context and the recorded dataStore property reference.
 */
package unnamed;

import android.content.Context;

public abstract class DataStoreProvider {
    /**
     * Describes the dataStore property and its getter signature; getDataStore passes element 0 so
     * the delegate knows which property it serves.
     */
    public static final PropertyRef[] delegates = {new PropertyRefImpl(Reflection.NO_RECEIVER, DataStoreProvider.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ContextSingletonDelegate dataStoreDelegate;

    static {
        AnchorFunction2 migrations = new AnchorFunction2((byte) 4);
        DefaultDispatcher dispatcher = Settings.a;
        BridgeUtil context = BridgeUtil.h;
        JobHandle job = Canvas2.a();
        // The scope combines the context element with the fresh job, so work started in it is tied
        // to that job.
        CoroutineScope scope = CoroutineScopes.a(Exceptions.plus(context, job));
        dataStoreDelegate = new ContextSingletonDelegate(migrations, scope);
    }

    public static final DataStore getDataStore(Context context) {
        // Throws NullPointerException for a null context before the delegate is touched.
        context.getClass();
        PropertyRef propertyRef = delegates[0];
        return (DataStore) dataStoreDelegate.getValue(context, propertyRef);
    }
}
