/*
 * Routes map gestures to registered gesture targets and a tap callback, reading the route list,
 * selected style and tap callbacks from state holders. pointerRoutes pairs, for the camera
 * controller's active route, a still-active check with a handler holding a key-to-target map of
 * targets matching the gesture type. hasHandler tells whether any target or the tap callback would
 * take a type, and dispatchTap runs the tap callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GestureRouter {
    public final MapState2 store;
    public final ValueState routes;
    public final ValueState selected;
    public final ValueState tapState;

    public GestureRouter(MapState2 mapState2, ValueState routes, ValueState selected, ValueState tapState) {
        this.store = mapState2;
        this.routes = routes;
        this.selected = selected;
        this.tapState = tapState;
    }

    // Looks up the registered target with the same key and kind as the given one.
    public static final GestureTarget findMatchingTarget(GestureRouter router, GestureTarget target) {
        RouteList routeList = (RouteList) ((ValueSource) router.routes.getValue()).getValue();
        if (routeList == null) {
            return null;
        }
        // The first match in list order wins, so later targets with the same key and kind are
        // never returned.
        for (Object item : routeList.items) {
            GestureTarget candidate = (GestureTarget) item;
            if (Equality.areEqual(candidate.descriptor.key, target.descriptor.key) && candidate.kind == target.kind) {
                return candidate;
            }
        }
        return null;
    }

    // True while the given route is still the active, enabled one for the given style.
    public static final boolean isStillActive(GestureRouter router, RouteState routeState, MapStyle style) {
        MapState2 store = router.store;
        // All five checks must hold: the store is open, the route's active flag is true, the
        // camera controller still points at this same route object, the selected style is the
        // captured one, and a non-null style has loaded.
        return !store.isClosed()
                && (Boolean) routeState.activeState.getValue()
                && store.cameraController.getActive() == routeState
                && router.selected.getValue() == style
                && (style == null || style.isLoaded());
    }

    public final HandlerPair pointerRoutes(GestureType type) {
        RouteState active = this.store.cameraController.getActive();
        if (active == null) {
            return null;
        }
        MapStyle mapStyle = (MapStyle) this.selected.getValue();
        RouteList routeList = (RouteList) ((ValueSource) this.routes.getValue()).getValue();
        Object targets = null;
        if (routeList != null) {
            ArrayList matching = new ArrayList<>();
            for (Object item : routeList.items) {
                if (Builders.matches((GestureTarget) item, type) != null) {
                    matching.add(item);
                }
            }
            int capacity = MapHelpers.capacityFor(IterableHelpers.sizeOrDefault(matching, 10));
            // A LinkedHashMap keeps targets in list order; when two matching targets share a key,
            // the later one replaces the value but keeps the earlier position. Capacity is raised
            // to at least 16 whatever capacityFor returns.
            Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : matching) {
                map.put(((GestureTarget) item).descriptor.key, item);
            }
            targets = map;
        }
        // With no route list the handler gets NoEntries instead of null; an empty matching list
        // still yields an empty map.
        Object routeTargets = targets == null ? NoEntries.INSTANCE : targets;
        return new HandlerPair(new ActiveRouteCheck(this, active, mapStyle), new PointerRouteLambda(routeTargets, active, mapStyle, this, type, null, (byte) 0));
    }

    public final boolean hasHandler(GestureType pointerEventType) {
        RouteList routeList = (RouteList) ((ValueSource) this.routes.getValue()).getValue();
        if (routeList != null) {
            List list = routeList.items;
            if (!list.isEmpty()) {
                for (Object item : list) {
                    if (Builders.matches((GestureTarget) item, pointerEventType) != null) {
                        return true;
                    }
                }
            }
        }
        // Falls back to the tap callback only for Tap; other types need a matching target.
        return pointerEventType == GestureType.Tap && ((MapInteractions) this.tapState.getValue()).callbacks.onTap != null;
    }

    public final TapResult dispatchTap(GestureType pointerEventType, GestureInput input) {
        TapResult tapResult = TapResult.Pass;
        if (pointerEventType == GestureType.Tap) {
            UnaryFunction onTap = ((MapInteractions) this.tapState.getValue()).callbacks.onTap;
            if (onTap != null) {
                TapResult result = (TapResult) onTap.invoke(input);
                // A null result from the callback is treated as Pass.
                if (result != null) {
                    return result;
                }
            }
        }
        return tapResult;
    }
}
