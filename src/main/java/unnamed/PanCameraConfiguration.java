/*
 * A value type pairing an enabled flag with a Momentum. Equality, hashing and the text form each
 * cover both fields.
 */
package unnamed;

public final class PanCameraConfiguration {
    public final boolean enabled;
    public final Momentum momentum;

    public PanCameraConfiguration(final boolean enabled, final Momentum momentum) {
        this.enabled = enabled;
        this.momentum = momentum;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PanCameraConfiguration) {
                final PanCameraConfiguration panCameraConfiguration = (PanCameraConfiguration)o;
                // Calls equals on this.momentum, so a null momentum throws NullPointerException.
                if (this.enabled == panCameraConfiguration.enabled && this.momentum.equals(panCameraConfiguration.momentum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, when enabled is true, Boolean.hashCode gives 1231, so the hash is 31*1231
        // plus momentum's hash.
        return 31 * Boolean.hashCode(this.enabled) + this.momentum.hashCode();
    }

    @Override
    public String toString() {
        return "PanCameraConfiguration(enabled=" + this.enabled + ", momentum=" + this.momentum + ")";
    }
}
