/*
 * View model factory that ignores creation extras: both creation paths end in createViewModel,
 * which hands the requested class to SizeUtils.createInstance. Subclasses can override the two
 * non-final steps.
 */
package unnamed;

public class ViewModelProviderFactory implements ViewModelFactory {
    public static ViewModelProviderFactory FACTORY;

    @Override
    public final ViewModel createFor(TypeToken vm, CreationExtras creationExtras) {
        return this.createViewModelWithContext(vm.javaClass, creationExtras);
    }

    @Override
    public ViewModel createViewModel(Class type) {
        return SizeUtils.createInstance(type);
    }

    @Override
    public ViewModel createViewModelWithContext(Class type, CreationExtras creationExtras) {
        return this.createViewModel(type);
    }
}
