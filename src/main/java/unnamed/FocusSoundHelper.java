/*
 * Singleton that turns a focus direction and a repeat flag into a sound-effect constant by
 * delegating to Android's SoundEffectConstants.getConstantForFocusDirection.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundHelper {
  public static final FocusSoundHelper INSTANCE = new FocusSoundHelper();

    public final int getFocusSoundConstant(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
