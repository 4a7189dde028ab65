/*
 * A value type for a pair of native handles, display and config. equals, hashCode and toString
 * also fold in fixed values: zero for shareContext and getProcAddress, ownership 1 and client API
 * 2. Because these never vary, two instances differ only by display and config.
 */
package unnamed;

public final class EglContextHandles {
    public final long display;
    public final long config;

    public EglContextHandles(final long display, final long config) {
        this.display = display;
        this.config = config;
    }

    @Override
    public final boolean equals(final Object other) {
        // zeroEqual reads no field, so it can never tell two instances apart; only display and
        // config decide equality.
        final boolean zeroEqual = FloatUtils.equalsHandle(0L, 0L);
        if (this == other) {
            return true;
        }
        if (other instanceof EglContextHandles) {
            final EglContextHandles eglContextHandles = (EglContextHandles)other;
            if (FloatUtils.equalsHandle(this.display, eglContextHandles.display) && FloatUtils.equalsHandle(this.config, eglContextHandles.config) && zeroEqual && zeroEqual) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from display's hash times 31, folds in config, two zero longs and the
        // int 1 with multiplier 31, then adds Integer.hashCode(2). This matches the fields that
        // toString prints.
        int hash = HashFormat.combineWithInt(1, StringFormat2.combineWithLong(StringFormat2.combineWithLong(StringFormat2.combineWithLong(Long.hashCode(this.display) * 31, 31, this.config), 31, 0L), 31, 0L), 31);
        return Integer.hashCode(2) + hash;
    }

    @Override
    public final String toString() {
        final String string = FloatUtils.toStringValue(this.display);
        final String string2 = FloatUtils.toStringValue(this.config);
        final String string3 = FloatUtils.toStringValue(0L);
        final String stringValue = FloatUtils.toStringValue(0L);
        // The ownership and clientApi parts are fixed text, the same for every instance.
        return HashFormat.stringBuilder("EglContextHandles(display=", string, ", config=", string2, ", shareContext=").append(string3)
                .append(", getProcAddress=").append(stringValue)
                .append(", ownership=OpenGLContextOwnership(nativeValue=1), clientApi=OpenGLClientApi(nativeValue=2))")
                .toString();
    }
}
