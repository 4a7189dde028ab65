/*
 * Defers one of two results behind the Callable interface, picked by the kind byte given at
 * construction.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {
    public final byte kind;
    public final Object payload;

    public CallableAdapter(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte kind = this.kind;
        Object payload = this.payload;
        // Kind 0 calls getValue2 on the payload as a ValueSource each time call runs; every other
        // kind returns the payload itself, cast to AssetFileDescriptor.
        switch (kind) {
            case 0:
                return (((ValueSource) payload)).getValue2();
            default:
                return (((AssetFileDescriptor) payload));
        }
    }
}
