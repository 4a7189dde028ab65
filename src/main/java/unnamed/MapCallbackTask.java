/*
 * ObjectFunction whose invoke runs one of five bodies chosen by kind. The first, second and flag
 * fields hold that body's captured arguments, and their types depend on kind. The two typed
 * constructors fix kind 0 and 1, and the general one takes any kind. Kind 0 configures a
 * TextureView, kind 1 registers a dialog click listener and returns a holder for it, kind 2 pushes
 * debug options and possibly a projection mode into a native map, and the remaining bodies set
 * semantic properties on a receiver.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Iterator;
import java.util.List;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapCallbackTask implements ObjectFunction {
    // Selects which of the callback bodies in invoke runs.
    public final byte kind;
    /**
     * Per kind: the view's opacity, the listener's flag, whether to set the projection mode,
     * vertical or horizontal paging, and whether a role is set.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    public MapCallbackTask(TextureSurfaceListener textureSurfaceListener, ObjectFunction function1, boolean z) {
        this.kind = 0;
        this.first = textureSurfaceListener;
        this.second = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int debugMask = 0;
        switch (this.kind) {
            case 0:
                TextureSurfaceListener textureSurfaceListener = (TextureSurfaceListener) this.first;
                ObjectFunction function1 = (ObjectFunction) this.second;
                TextureView textureView = (TextureView) obj;
                boolean isEmpty = LongPair.isEmpty(0L, 0L);
                if (!isEmpty) {
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize(0, 0);
                    }
                }
                // The listener is installed only when the view does not already have it, and
                // function1 receives it first. Repeated calls on the same view therefore skip both
                // steps.
                if (textureView.getSurfaceTextureListener() != textureSurfaceListener) {
                    function1.invoke(textureSurfaceListener);
                    textureView.setSurfaceTextureListener(textureSurfaceListener);
                }
                textureView.setOpaque(this.flag);
                // A null matrix resets the view's content transform to identity.
                textureView.setTransform((Matrix) null);
                return unit;
            case 1:
                ContentHolder2 contentHolder2 = (ContentHolder2) this.first;
                List list = (List) this.second;
                DialogArgs dialogArgs = (DialogArgs) obj;
                DialogClickListener dialogClickListener = new DialogClickListener(contentHolder2, list, this.flag);
                contentHolder2.listeners.register(dialogClickListener);
                // The returned holder carries both the content holder and the registered listener.
                return new ObjectHolder(contentHolder2, dialogClickListener, (byte) 2);
            case 2:
                MapRuntimeHolder mapRuntimeHolder = (MapRuntimeHolder) this.first;
                NativeMapController nativeMapController = (NativeMapController) this.second;
                MapController mapController = (MapController) obj;
                DebugOptionSet debugOptionSet = new DebugOptionSet();
                DebugSettings debugSettings = mapRuntimeHolder.debugSettings;
                if (debugSettings.tileBorders) {
                    debugOptionSet.add(MapDebugOption.TILE_BORDERS);
                }
                if (debugSettings.collision) {
                    debugOptionSet.add(MapDebugOption.COLLISION);
                }
                // The enabled options' bits are ORed into one mask; with neither setting on, the
                // mask passed is 0.
                DebugOptionSet options = SetFactory.copyOf(debugOptionSet);
                NativeGuard.check();
                long handle = mapController.handle();
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    debugMask |= ((MapDebugOption) iterator.next()).bit;
                }
                NativeStatus.check(MaplibreNativeC.mln_map_set_debug_options(handle, debugMask));
                // The flag gates the projection step: the boolean holder is set to FALSE and
                // handed to native code through the LockHolder's pointer. After the call succeeds,
                // listeners receive the map controller and a render is requested.
                if (this.flag) {
                    int defaultMode = ProjectionDefaults.mode;
                    BooleanHolder booleanHolder = new BooleanHolder();
                    ProjectionMode projectionMode = ProjectionMode.INSTANCE;
                    if (projectionMode.equals(projectionMode)) {
                        booleanHolder.value = Boolean.FALSE;
                        NativeGuard.check();
                        LockHolder lockHolder = new LockHolder(booleanHolder);
                        try {
                            NativeStatus.check(MaplibreNativeC.mln_map_set_projection_mode(mapController.handle(), lockHolder.pointer));
                        } catch (Throwable th) {
                            // The LockHolder is closed on both paths, with the failure attached
                            // when the native call throws.
                            LayerCalls.closeFinally(lockHolder, th);
                            throw th;
                        }
                        LayerCalls.closeFinally(lockHolder, null);
                        nativeMapController.listeners.dispatch(mapController);
                        nativeMapController.requestRender();
                    } else {
                        Checks.unreachable();
                        unit = null;
                    }
                }
                return unit;
            case 3:
                ActionOwner actionOwner = (ActionOwner) this.first;
                ContextHolder2 contextHolder2 = (ContextHolder2) this.second;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                // A true flag sets page-up and page-down actions (callback kinds 0 and 1);
                // otherwise it sets page-left and page-right (kinds 2 and 3).
                if (this.flag) {
                    ActionCallback callback = new ActionCallback(actionOwner, contextHolder2, (byte) 0);
                    PropertyRef[] properties = PropertyTable.properties;
                    receiver.set(ValueKeys.pageUp, new CacheKey(null, callback));
                    ActionCallback callback2 = new ActionCallback(actionOwner, contextHolder2, (byte) 1);
                    receiver.set(ValueKeys.pageDown, new CacheKey(null, callback2));
                } else {
                    ActionCallback callback3 = new ActionCallback(actionOwner, contextHolder2, (byte) 2);
                    PropertyRef[] properties2 = PropertyTable.properties;
                    receiver.set(ValueKeys.pageLeft, new CacheKey(null, callback3));
                    ActionCallback callback4 = new ActionCallback(actionOwner, contextHolder2, (byte) 3);
                    receiver.set(ValueKeys.pageRight, new CacheKey(null, callback4));
                }
                return unit;
            default:
                String str2 = (String) this.first;
                StateOwner stateOwner = (StateOwner) this.second;
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                // The role property is set only when the flag is true. The primary action and the
                // string are set in every case.
                if (this.flag) {
                    PropertyRef[] properties3 = PropertyTable.properties;
                    ValueKey2 valueKey2 = TranslationKeys.roleKey;
                    PropertyRef property = PropertyTable.properties[3];
                    RoleValue roleValue = new RoleValue(0);
                    receiver2.set(valueKey2, roleValue);
                }
                StateAction stateAction = new StateAction(stateOwner, (byte) 0);
                PropertyRef[] properties4 = PropertyTable.properties;
                receiver2.set(ValueKeys.primaryAction, new CacheKey(null, stateAction));
                PropertyTable.putString(receiver2, str2);
                return unit;
        }
    }

    /**
     * General constructor: the caller supplies a kind and arguments matching what that kind's body
     * casts them to.
     */
    public MapCallbackTask(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public MapCallbackTask(ContentHolder2 contentHolder2, List list, boolean z) {
        this.kind = 1;
        this.first = contentHolder2;
        this.flag = z;
        this.second = list;
    }
}
