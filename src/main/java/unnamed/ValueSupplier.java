/*
 * ValueSource whose branch is fixed by kind at construction; each getValue2 call builds a new
 * object from the same provider.
 */
package unnamed;

// kind 0:新建适配器并注册;其他:包装为 BackCallbackHelper
public final class ValueSupplier implements ValueSource {
    public final byte kind;
    public final ServiceProvider provider;

    public ValueSupplier(ServiceProvider factory, byte handle) {
        this.kind = handle;
        this.provider = factory;
    }

    @Override
    public final Object getValue2() {
        byte k = this.kind;
        ServiceProvider provider = this.provider;
        switch (k) {
            case 0:
                CallbackAdapter adapter = new CallbackAdapter();
                // The adapter is registered with the provider's host before it is returned.
                provider.host().register(adapter);
                return adapter;
            default:
                // Every kind other than 0 takes this branch.
                return new BackCallbackHelper(new ProviderAction(provider, (byte) 5));
        }
    }
}
