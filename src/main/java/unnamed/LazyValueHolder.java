/*
 * Builds a value binding on the first resolve and caches it in an observable state. Later calls
 * reuse that binding, refresh its accessors and dispatch it again.
 */
package unnamed;

public final class LazyValueHolder {
   public final ValueSession session;
   public final FunctionPair factory;
   public final ObservableState cachedValue;

   public LazyValueHolder(ValueSession session, FunctionPair factory, String label) {
      super();
      this.session = session;
      this.factory = factory;
      this.cachedValue = SnapshotStates.create(null);
   }

   public final ValueBinding resolve(ValueFunction valueAccessor, Object templateId, ValueSink mode, ValueFunction keyAccessor) {
      ObservableState cachedValue = this.cachedValue;
      ValueBinding binding = (ValueBinding)cachedValue.getValue();
      ValueSession session = this.session;
      // On the first call, both the key and the factory input come from applying keyAccessor to
      // the session's current source. The factory's first function makes a sink, which is
      // initialised before being wrapped in a target and a binding. The target is then added to
      // the session's bindings.
      if (binding == null) {
         Object key = keyAccessor.invoke(session.source.current());
         Object factoryInput = keyAccessor.invoke(session.source.current());
         FunctionPair factory = this.factory;
         ValueSink sink = (ValueSink)factory.first.invoke(factoryInput);
         sink.initialize();
         BinderTarget target = new BinderTarget(session, key, sink, factory);
         binding = new ValueBinding(this, target, valueAccessor, keyAccessor);
         cachedValue.setValue(binding);
         session.bindings.add(target);
      }

      // The accessors are overwritten on every call, so the ones passed most recently take effect
      // even for a cached binding.
      binding.keyAccessor = keyAccessor;
      binding.valueAccessor = valueAccessor;
      // Every call dispatches with a fresh session snapshot, whether or not the binding was just
      // created.
      binding.dispatch(session.snapshot(), templateId, mode);
      return binding;
   }
}
