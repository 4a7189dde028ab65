/*
 * Produces a default value, or fails, according to the kind byte fixed at construction, and serves
 * as a ValueSource. Some kinds return shared singletons or Unit, and some build a fresh object on
 * every call. Others throw IllegalStateException naming what was not provided. Unknown kinds,
 * including negative ones, return null.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

public final class LocalProvider implements ValueSource {
    public final byte kind;

    public LocalProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object provide() {
        // Each call runs the chosen case again, so kinds that construct objects return a new
        // instance every time.
        switch (this.kind) {
            case 0:
                return DefaultPalette.INSTANCE;
            case 1:
                return DefaultRipple.INSTANCE;
            case 2:
                // Kinds 2, 5, 6 and 10 always throw, turning a missing value into an immediate
                // error.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                return null;
            case 4: {
                CompositionLocalKey lifecycleLocal = LifecycleLocals.LOCAL;
                return DefaultOwners.FALLBACK;
            }
            case 5:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 6:
                throw new IllegalStateException("SnackbarHostState not provided");
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f);
            case 10:
                throw new IllegalStateException("Geographic placement requires a MaplibreMap overlay");
            case 11:
                return DefaultPlacement.INSTANCE;
            case 12:
            case 13:
            case 14:
                return Unit.INSTANCE;
            case 15: {
                // The message names the thread that asked for the value.
                String name = Thread.currentThread().getName();
                return "Created the MapLibre runtime on ".concat(name);
            }
            case 16:
                return UUID.randomUUID();
            case 17: {
                // Loads the graphics backends. A load failure is rethrown as RuntimeInitException
                // with the cause kept. A set holding neither Vulkan nor OpenGl fails with the set
                // joined as text, or "none" when the set is empty.
                int loaderState = RuntimeLoader.state;
                Serializable backends = MathUtils.loadBackends();
                Throwable failure = ResultUtils.exceptionOf(backends);
                if (failure != null) {
                    throw new RuntimeInitException("Could not load the MapLibre Native FFI runtime", failure);
                }
                Set set = (Set) backends;
                if ((set.contains(GraphicsDevice.Vulkan) ? new BackendFactory((byte) 26)
                        : set.contains(GraphicsDevice.OpenGl) ? new BackendFactory((byte) 26) : null) == null) {
                    String joined = CollectionUtils.joinToString((Iterable) set, null, null, null, null, 63);
                    String message = "No compatible offscreen snapshot backend is available from "
                            + String.valueOf(joined.length() == 0 ? "none" : joined);
                    throw new RuntimeInitException(message, null);
                }
                // Reached only when at least one of the two backends is present.
                SnapshotRuntime runtime = new SnapshotRuntime((byte) 22);
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                return runtime;
            }
            case 18:
                return new SnapshotStore();
            case 19: {
                ModuleBuilder builder = new ModuleBuilder((byte) 0);
                EntryFactory factory = new EntryFactory((byte) 0);
                // The returned module has one registration, mapping SnapshotEntry to the factory.
                builder.register(ClassRefs.of(SnapshotEntry.class), factory);
                return builder.build();
            }
            case 20: {
                float spacing = OptionItems.ITEM_SPACING;
                return EmptyDecoration.INSTANCE;
            }
            case 21: {
                // The scope is passed to Scopes.cancel before it is returned.
                TaskScope scope = Scopes.create(PreferencesStore.context);
                Scopes.cancel(scope, null);
                return scope;
            }
            case 22:
                return DefaultMapOptions.INSTANCE;
            case 23:
                return EmptyRegistry.INSTANCE;
            case 24: {
                DescriptorKind descriptorKind = DescriptorKind.OBJECT;
                Descriptor[] descriptors = new Descriptor[0];
                // Both checks run on fixed constants: the name is not blank and the kind is
                // OBJECT, so the descriptor branch is taken.
                if (!TextUtils.isBlank("kotlin.Unit")) {
                    if (descriptorKind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        return new DescriptorImpl("kotlin.Unit", descriptorKind, builder.elementNames.size(), ArrayUtils.toList(descriptors), builder);
                    }
                    Preconditions.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Preconditions.fail("Blank serial names are prohibited");
                }
                return null;
            }
            case 25: {
                // Kind 25 wraps a config built from fresh ClientOptions, while kind 26 reuses the
                // shared AppInfo.clientConfig.
                ClientConfig config = new ClientConfig(new ClientOptions());
                return new ClientProvider(config);
            }
            case 26: {
                ClientConfig config = AppInfo.clientConfig;
                return new ClientProvider(config);
            }
            case 27:
                return new TransformState();
            case 28:
                // Each call wraps a new PathMeasure.
                return new PathMeasureWrapper(new PathMeasure());
            default:
                return null;
        }
    }

    /**
     * The Object argument is ignored; only the kind byte is kept.
     */
    public LocalProvider(Object o, byte b) {
        this.kind = b;
    }
}
