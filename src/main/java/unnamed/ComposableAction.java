/*
 * Bundles four unrelated two-argument callbacks in one class, selected by the kind byte. Kind 0
 * lays out a box around modifier-based content, and sizes it from a packed width and height when
 * value is not the unspecified marker. Kind 1 fetches an offline region's status from the native
 * runtime and reports it to an observer. Kind 2 renders keyed content, and any other kind draws an
 * icon vector. The meaning of payload and value depends on kind, so a payload whose type does not
 * match its kind's cast makes invoke throw ClassCastException.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class ComposableAction implements ComposableLambda {
    public final byte kind;
    public final long value;
    public final Object payload;

    /**
     * Primary constructor. The other two constructors fix kind to 0 or 2, so within this class
     * kind 1 and every kind above 2 can only be created here.
     */
    public ComposableAction(Object payload, long value, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    public ComposableAction(long value, Modifier modifier) {
        this(modifier, value, (byte) 0);
    }

    /**
     * The int parameter is never read.
     */
    public ComposableAction(long value, ComposableLambda body, int ignored) {
        this(body, value, (byte) 2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The composer decides from bit 0 of changed and from whether the low two bits
                // equal 2. For example, changed = 2 passes (0, false). When it returns false, the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long handle = this.value;
                    // packed "unspecified" size: no explicit size is applied
                    if (handle == 9205357640488583168L) {
                        composer.startReplaceableGroup(-1243644858);
                        ContentHelper.callContent(0, 0, composer, modifier);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1244013944);
                        // Width and height are both unpacked from the same long value and fed into
                        // sizeIn. The content is then placed with a top-centre box measure policy.
                        Modifier contentModifier = SizeModifiers.sizeIn(modifier, SizeHelper.widthOf(handle), SizeHelper.heightOf(handle), 0.0f, 0.0f, 12);
                        MeasurePolicy measure = LayoutHelper.boxMeasurePolicy(CommonStatics.TOP_CENTER, false);
                        // The hash is captured before startReusableNode and written to the node
                        // below through SET_COMPOSITE_KEY_HASH.
                        int hash0 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext ctx = composer.compositionContext();
                        Modifier finalModifier = FloatUtils.wrapSize(composer, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting. On recomposition
                        // the existing node is reused, and the Updater calls below refresh its
                        // measure policy, locals, key hash and modifier.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(CommonStatics.SET_MEASURE_POLICY, composer, measure);
                        Updater.set(CommonStatics.SET_LOCALS, composer, ctx);
                        Integer hashInt = hash0;
                        Updater.set(CommonStatics.SET_COMPOSITE_KEY_HASH, composer, hashInt);
                        Updater.endUpdate(composer);
                        Updater.set(CommonStatics.SET_MODIFIER, composer, finalModifier);
                        ContentHelper.callContent(0, 1, composer, null);
                        // endGroup(true) closes the reusable node and endGroup(false) closes the
                        // replaceable group opened above. The other branch opens no node, so it
                        // needs only its single endGroup(false).
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: { // reads the status of an offline region and reports it to the observer
                OfflineRegionObserver observer = (OfflineRegionObserver) this.payload;
                NativeRuntime runtime = (NativeRuntime) p1;
                NativeCall call = (NativeCall) p2;
                // The returned request id is what the take-result call below consumes. call.end()
                // runs only if that call succeeds.
                long request = call.begin(runtime, 7, 4);
                MaplibreNativeC.mln_offline_region_status status = new MaplibreNativeC.mln_offline_region_status();
                int downloadState;
                long completedResourceCount;
                long completedResourceSize;
                long completedTileCount;
                long completedTileSize;
                long requiredResourceCount;
                boolean requiredResourceCountIsPrecise;
                boolean complete;
                try {
                    // Stores the struct's own byte size in its size field before the native call
                    // fills the struct.
                    status.size(status.sizeof());
                    NativeStatus.check(MaplibreNativeC.mln_runtime_offline_region_get_status_take_result(runtime.handle(), request,
                            status));
                    call.end();
                    downloadState = status.download_state();
                    completedResourceCount = status.completed_resource_count();
                    completedResourceSize = status.completed_resource_size();
                    completedTileCount = status.completed_tile_count();
                    status.required_tile_count();
                    completedTileSize = status.completed_tile_size();
                    requiredResourceCount = status.required_resource_count();
                    requiredResourceCountIsPrecise = status.required_resource_count_is_precise();
                    complete = status.complete();
                } catch (Throwable e) {
                    // On any failure the struct is closed with the original throwable attached,
                    // and that same throwable then propagates. The status fields are therefore
                    // read only on the success path.
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(status, e);
                    }
                }
                // Every needed field was already copied into locals, so closing the native struct
                // here does not affect the status object built below.
                Closeables.closeFinally(status, null);
                // complete takes precedence over downloadState. A complete region always reports
                // CompleteDownloadState. Otherwise 1 maps to active, 0 maps to inactive, and any
                // other value, for example 2, is wrapped in OtherDownloadState.
                observer.onStatus(this.value, new OfflineRegionStatus(completedResourceCount, completedResourceSize, completedTileCount,
                        completedTileSize,
                        complete ? CompleteDownloadState.INSTANCE
                        : downloadState == 1 ? ActiveDownloadState.INSTANCE : downloadState == 0 ? InactiveDownloadState.INSTANCE : new OtherDownloadState(downloadState),
                        requiredResourceCountIsPrecise, requiredResourceCount));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda body = (ComposableLambda) this.payload;
                Composer composer = (Composer) p1;
                // Delegates entirely to KeyedContent.render, and p2 is not read.
                KeyedContent.render(this.value, body, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                ImageVector vector = (ImageVector) this.payload;
                Composer composer = (Composer) p1;
                int bits = (Integer) p2;
                // Uses the same skip test as kind 0. The vector is drawn at the small dimension,
                // with this.value and the fixed arguments 48 and 0 passed through.
                if (composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    IconContent.draw(vector, null, SizeModifiers.size(EmptyModifier.INSTANCE, Dimensions.SMALL), this.value, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
