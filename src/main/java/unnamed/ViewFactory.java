/*
 * Builds a view for the host view receiver from a packed position and a callback, using the
 * receiver's display density and font scale.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class ViewFactory extends ReceiverFunction implements ContentFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only a null first argument is supported
        if (obj == null) {
            // The second argument must be a Point2D, and its packed long is passed on unchanged as
            // the position.
            long position = ((Point2D) obj2).packedValue;
            UnaryFunction callback = (UnaryFunction) obj3;
            View receiver = (HostView) this.receiver;
            Resources resources = receiver.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            DensityInfo densityInfo = new DensityInfo(density, fontScale);
            LegacyViewSpec spec = new LegacyViewSpec(densityInfo, position, callback);
            return ViewInflater.INSTANCE.create(receiver, null, spec);
        }
        // A non-null first argument reaches this failure call.
        Failures.fail();
        return null;
    }

    protected ViewFactory() {
        super(0, null, null, null, 0);
    }
}
