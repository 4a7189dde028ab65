/*
 * Resolves resource requests by URI scheme and loads custom-scheme resources on a background
 * coroutine scope. resolve passes through URIs with no usable scheme or a web scheme; any other
 * scheme is completed by a coroutine launched on the reader scope. close clears the running flag
 * and cancels the provider's scope, after which resolve completes each handled request immediately
 * with an error.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceProvider implements AutoCloseable {

    public final ValueSource stateProvider;
    public final ComposableLambda loader;
    /**
     * Starts true; once close sets it false, resolve stops launching loads.
     */
    public final AtomicBoolean running;
    public final ResourceScope scope;
    /**
     * Uses the IO dispatcher and is the scope that loads are launched on.
     */
    public final CoroutineScope resourceReader;

    public ResourceProvider(ValueSource stateProvider, ResourceConfig resourceConfig) {
        ComposableLambda loader = new ResourceLoader(stateProvider, (byte) 5);
        this.stateProvider = stateProvider;
        this.loader = loader;
        this.running = new AtomicBoolean(true);
        ResourceScope resourceScope = new ResourceScope(null);
        this.scope = resourceScope;
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        IntrinsicUtils.attach(CoreUtils.createScope(resourceScope, Defaults.DISPATCHER)
                .plus(new NamedContext("maplibre-compose-resource-provider")));
        Dispatcher dispatcher = ResourceDispatchers.io();
        this.resourceReader = IntrinsicUtils.attach(CoreUtils.createScope(dispatcher, Defaults.DISPATCHER)
                .plus(new NamedContext("maplibre-compose-resource-reader")));
    }

    /**
     * Reads the current state from stateProvider on every call, so it can return null.
     */
    public final ShapeHolder currentState() {
        return (ShapeHolder) this.stateProvider.getValue2();
    }

    public final ResolveResult resolve(ResourceRequest request, ResolveContext context) {
        Object resource;
        String uri = (String) request.uri;
        Set set = ErrorFactory.webSchemes;
        IntrinsicUtils.requireNonNull(request.params);
        int colonIndex = StringUtils.indexOf$default(uri, ':', 0, 6);
        // The scheme is the lowercased prefix before ':' when it is well-formed and the URI has no invalid characters
        String scheme = null;
        // A colonIndex below 1 means there is no ':' or nothing before it, so scheme stays null.
        if (colonIndex >= 1) {
            char firstChar = uri.charAt(0);
            // The first character must be an ASCII letter; '{' and '[' are the characters just
            // past 'z' and 'Z'.
            if (('a' <= firstChar && firstChar < '{') || ('A' <= firstChar && firstChar < '[')) {
                boolean valid = true;
                // Later scheme characters may be ASCII letters, digits ('0' up to ':'), '+', '-'
                // or '.'; for "my.app:x" the scheme is "my.app".
                for (int i = 1; i < colonIndex; i++) {
                    char schemeChar = uri.charAt(i);
                    if (!(('a' <= schemeChar && schemeChar < '{') || ('A' <= schemeChar && schemeChar < '[')
                            || ('0' <= schemeChar && schemeChar < ':') || StringUtils.contains("+-.", schemeChar))) {
                        valid = false;
                        break;
                    }
                }
                // The whole URI is scanned, so a backslash or any character
                // CoordinateUtils.isInvalid rejects anywhere discards the scheme.
                for (int i = 0; valid && i < uri.length(); i++) {
                    char uriChar = uri.charAt(i);
                    if (CoordinateUtils.isInvalid(uriChar) || uriChar == '\\') {
                        valid = false;
                    }
                }
                if (valid) {
                    scheme = uri.substring(0, colonIndex).toLowerCase(Locale.ROOT);
                }
            }
        }
        // A valid scheme that is not in webSchemes yields an ExternalResource carrying the full
        // URI; a null or web scheme yields NoSchemeResource, and resolve returns PASS_THROUGH for
        // it.
        if (scheme != null && !ErrorFactory.webSchemes.contains(scheme)) {
            resource = new ExternalResource(uri);
        } else {
            resource = NoSchemeResource.INSTANCE;
        }
        if (resource.equals(NoSchemeResource.INSTANCE)) {
            return ResolveResult.PASS_THROUGH;
        }
        if (!(resource instanceof ExternalResource)) {
            Checks.fail();
            return null;
        }
        ResourceCallback callback = new ResourceCallback(context);
        String url = ((ExternalResource) resource).url;
        String name = (String) request.name;
        // After close, the callback is completed with an error instead of starting a load, and
        // closeFinally closes it whether or not completing it threw.
        if (!this.running.get()) {
            try {
                try {
                    if (!callback.isCompleted()) {
                        callback.complete(ErrorFactory.createError(url, name, 5, "was requested after the resource provider shut down", null, currentState()));
                    }
                } catch (Throwable error) {
                    SelectionDisplay.closeFinally(callback, error);
                    throw error;
                }
                SelectionDisplay.closeFinally(callback, null);
            } catch (Throwable error) {
                // VirtualMachineError is rethrown; any other failure is logged only when a current
                // state exists and is otherwise dropped, so resolve still returns HANDLE.
                if (error instanceof VirtualMachineError) {
                    throw (VirtualMachineError) error;
                }
                if (currentState() != null) {
                    MessageLambda message = new MessageLambda(url, (byte) 4);
                    ShapeHolder.log(LogLevel.ERROR, error, message, LogTags.TAG, null);
                }
            }
        } else {
            // The load runs on resourceReader, and resolve returns HANDLE without waiting for it.
            Builders.launch(this.resourceReader, null, null, new ArtworkCoroutine(this, callback, url, name, null, (byte) 5), 3);
        }
        return ResolveResult.HANDLE;
    }

    @Override
    public final void close() {
        ResourceScope coroutineScope = this.scope;

        // running is cleared before the scope is cancelled, so a resolve that reads the flag after
        // this line takes the error path rather than launching.
        this.running.set(false);
        coroutineScope.cancel(null);
    }
}
