/*
 * Slot body with three branches selected by mode; each takes a scope, a composer and Integer flags
 * and returns b94.a. Each branch asks composer.S whether to emit content and otherwise calls
 * composer.V. Branches 0 and 2 build an action from the shared de2 state once, store it in the
 * composer through P and k0, and pass it on. Branch 1 reads the state's current integer value.
 */
package unnamed;

public final class ComposeSlotLambda implements m41 {
    public final byte mode;
    public final de2 snappingMaxValue;

    public ComposeSlotLambda(de2 snappingMaxValue, byte mode) {
        this.mode = mode;
        this.snappingMaxValue = snappingMaxValue;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        oa2 modifier = oa2.b;
        yh4 empty = c60.a;
        b94 result = b94.a;
        boolean defaultFlag = false;
        de2 state = this.snappingMaxValue;
        switch (mode) {
            case 0:
                {
                    eq1 scope = (eq1) scopeArg;
                    f51 composer = (f51) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                    // example, flags 16 gives false, while 0 or 17 give true; that result and bit
                    // 0 are passed to composer.S.
                    if (composer.S(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        rj3.e(composer, bm3.e(modifier, 16.0F));
                        // P returns the value stored at this position, and c60.a means nothing is
                        // stored yet. In that case the uc action is built once from the state and
                        // saved with k0, and later passes reuse the saved object.
                        Object remembered = composer.P();
                        if (remembered == empty) {
                            remembered = new uc(state, (byte) 10);
                            composer.k0(remembered);
                        }

                        w31 onClick = (w31) remembered;
                        hp alignment = a5.u;
                        b74.l(onClick, ij4.J(new m91(alignment), "addTagButton"), false, null, null, null, null, b74.l, composer, 805306374,
                                508);
                    } else {
                        composer.V();
                    }

                    return result;
                }
            case 1:
                {
                    e22 scope = (e22) scopeArg;
                    f51 composer = (f51) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // When bits 1 and 2 are both clear, they are filled in from the scope: 4 when
                    // composer.h(scope) is true, otherwise 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.h(scope) ? 4 : 2;
                    }

                    // (flags & 0x13) != 18 is false when bits 1 and 4 are set and bit 0 is clear.
                    // For example, 18 or 22 give false, while 19 or 20 give true.
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        b74.g(scope.a(modifier, a5.l), null, null, null, 0.0F, null, null, 0L, null, null, null, 0.0, null, composer, 0);
                        // The state value must be a Number; it is narrowed to int, and any other
                        // type throws ClassCastException.
                        mu.c(((Number) state.getValue()).intValue(), 0, composer, scope.a(modifier, a5.m));
                    } else {
                        composer.V();
                    }

                    return result;
                }
            default:
                {
                    oa3 scope = (oa3) scopeArg;
                    f51 composer = (f51) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.S(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // Same remember pattern as branch 0, building a b12 from the state instead
                        // of a uc.
                        Object remembered = composer.P();
                        if (remembered == empty) {
                            remembered = new b12(state, (byte) 8);
                            composer.k0(remembered);
                        }

                        q42.f((w31) remembered, null, false, null, null, xe2.m, composer, 1572870, 62);
                    } else {
                        composer.V();
                    }

                    return result;
                }
        }
    }
}
