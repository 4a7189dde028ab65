/*
 * Maps reflected observer methods to the lifecycle event each one handles, and invokes them when
 * that event occurs. The constructor inverts the method-to-event map into a handler list per
 * event. A caller hands one of those lists to dispatchEvent together with the host, the event and
 * the receiver object. dispatchEvent then invokes each method by reflection, with as many
 * arguments as its callType asks for.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry {
    public final HashMap<ObserverMethod, LifecycleEvent> methodEvents;
    public final HashMap<LifecycleEvent, List<ObserverMethod>> eventObservers;

    public ObserverRegistry(
            HashMap<ObserverMethod, LifecycleEvent> methodEvents
    ) {
        this.methodEvents = methodEvents;
        eventObservers = new HashMap<>();

        // Handlers for one event are appended in HashMap iteration order, which is unspecified, so
        // list order is not registration order.
        for (Map.Entry<ObserverMethod, LifecycleEvent> entry : methodEvents.entrySet()) {
            LifecycleEvent event = entry.getValue();
            List<ObserverMethod> handlers = eventObservers.get(event);
            if (handlers == null) {
                handlers = new ArrayList<ObserverMethod>();
                eventObservers.put(event, handlers);
            }

            handlers.add(entry.getKey());
        }
    }

    public static void dispatchEvent(
            List<ObserverMethod> handlers,
            LifecycleHost owner,
            LifecycleEvent event,
            ObserverTarget receiver
    ) {
        if (handlers != null) {
            ObserverTarget receiver1 = receiver;

            // Walks from the last handler to the first. A null list means no observers and does
            // nothing, and callType values other than 0, 1 and 2 invoke nothing.
            for (int index = handlers.size() - 1; index >= 0; index--) {
                ObserverMethod method = handlers.get(index);
                Method invokable = method.javaMethod;

                try {
                    int call = method.callType;
                    if (call != 0) {
                        if (call != 1) {
                            if (call == 2) {
                                invokable.invoke(
                                        receiver1,
                                        owner,
                                        event
                                );
                            }
                        } else {
                            invokable.invoke(
                                    receiver1,
                                    owner
                            );
                        }
                    } else {
                        // The bare null reaches Method.invoke as a null argument array, which it
                        // treats as no arguments.
                        invokable.invoke(
                                receiver1,
                                null
                        );
                    }
                } catch (InvocationTargetException e) {
                    // The method's own exception is unwrapped and handed on, and the return stops
                    // any handlers not yet called.
                    Logger3.throwRuntimeCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
