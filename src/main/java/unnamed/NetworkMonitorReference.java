/*
 * A function-reference object that starts a network monitor. It registers a default-network
 * callback with the ConnectivityManager and reports the current network's status to the given
 * handler at once. It then returns a handle holding the manager and the callback.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.maplibre.compose.mlnffi.AndroidContextProvider;

public final class NetworkMonitorReference extends ReceiverFunctionReference implements ComposeCallback {

    public static final NetworkMonitorReference INSTANCE = new NetworkMonitorReference(1, NativeNetworkMonitor.class, "startNativeNetworkMonitor", "startNativeNetworkMonitor(Lkotlin/jvm/functions/Function1;)Ljava/lang/AutoCloseable;", 1);

    @Override
    public final Object invoke(Object block) {
        ComposeCallback handler = (ComposeCallback) block;
        handler.getClass();
        Context appContext = AndroidContextProvider.f;

        ConnectivityManager connectivityManager = ComposeUtils.getApplicationContext().getSystemService(ConnectivityManager.class);
        DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(handler);

        // Locking networkCallback across registration and the first report makes any code that
        // synchronizes on the same callback wait until the initial status is set; the nested lock
        // is reentrant.
        synchronized (networkCallback) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);

            Network activeNetwork = connectivityManager.getActiveNetwork();
            synchronized (networkCallback) {
                networkCallback.network = activeNetwork;
                ComposeCallback callback = networkCallback.callback;
                // Status 1 when getActiveNetwork returns a network, 2 when it returns null.
                int status = (activeNetwork == null) ? 2 : 1;
                callback.invoke(new NetworkStatus(status));
            }
        }

        return new NetworkMonitorHandle(connectivityManager, networkCallback, (byte) 0);
    }

    public NetworkMonitorReference(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
