/*
 * A named background task for one host: it runs the resolver on the host name and then moves the
 * shared state from a waiting state to DONE, whether resolution succeeded or threw
 * UnknownHostException. The task name is the host followed by " dns", the state starts as PENDING,
 * and runLookup returns -1 on every path.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends BaseTask {
    public final Resolver resolver;
    public final HostInfo hostInfo;
    public final AtomicReference stateRef;

    public DnsLookupTask(TaskRunner runner, Resolver resolver, HostInfo hostInfo) {
        super(hostInfo.host.concat(" dns"), false);
        this.resolver = resolver;
        this.hostInfo = hostInfo;
        this.stateRef = new AtomicReference<>(LookupStates.PENDING);
    }

    @Override
    public final long runLookup() {
        AtomicReference stateRef = this.stateRef;
        String host = this.hostInfo.host;
        try {
            this.resolver.resolve(host);
            // Move a waiting state to DONE; any other state is left as it is.
            while (true) {
                Object result = stateRef.get();
                if (!(result instanceof AwaitingLookup)) {
                    return -1L;
                }
                // The compare-and-set retries only while the reference still holds the same
                // waiting state; if another thread swapped it, the outer loop rereads and rechecks
                // the new state.
                do {
                    if (stateRef.compareAndSet(result, LookupStates.DONE)) {
                        return -1L;
                    }
                } while (stateRef.get() == result);
            }
        } catch (UnknownHostException e) {
            // A failed lookup takes the same path as a successful one.
            while (true) {
                Object result = stateRef.get();
                if (!(result instanceof AwaitingLookup)) {
                    return -1L;
                }
                do {
                    if (stateRef.compareAndSet(result, LookupStates.DONE)) {
                        return -1L;
                    }
                } while (stateRef.get() == result);
            }
        }
    }
}
