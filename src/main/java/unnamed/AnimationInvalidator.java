/*
 * Listens for ValueAnimator updates and, on each one, invalidates the parent view of the owner's
 * target so the parent redraws with the new animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationInvalidator implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatorHost owner;

    public AnimationInvalidator(AnimatorHost owner, View view) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ((View) ((ViewTarget) this.owner.target).view.getParent()).invalidate();
    }
}
