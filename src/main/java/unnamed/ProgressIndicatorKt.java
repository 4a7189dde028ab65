/*
 * Two composables, a spinner and its preview, written directly against the Composer API. Each one
 * opens a restart group and uses per-parameter change bits to decide whether to run its body or to
 * call V instead. It then registers an update object on the restart scope so the function can be
 * run again with the same arguments.
 */
package unnamed;

public abstract class ProgressIndicatorKt
{
	/**
	 * Evaluates to about 20.71 (50 / 2.4142137). SpinnerPreview passes it together with 25 to
	 * PaddingKt.k.
	 */
	public static final float INDICATOR_SIZE = 25.0f * 2f / 2.4142137f;

	public static void Spinner(final ProgressValue progress, ModifierHolder modifier, long color, Composer $composer, int $changed)
	{
		$composer.c0(1776202187);
		int $dirty = $changed;
		// Each parameter has a 3-bit slot in $dirty. For progress, 4 means changed and 2 means
		// unchanged; modifier uses 32 and 16 in the next slot, and 128 always marks color as
		// unchanged.
		$dirty |= ($composer.h(progress) ? 4 : 2);
		$dirty |= $composer.h(modifier) ? 32 : 16;
		$dirty |= 128;
		// Worked example: with progress 2, modifier 16 and color 128, the masked value equals
		// 0b10010010, so the body is skipped. A changed progress (4) clears bit 1 and the body
		// runs.
		if ($composer.S($dirty & 1, ($dirty & 0B10010011) != 0B10010010))
		{
			$composer.X();
			if (($changed & 1) != 0 && !$composer.B())
			{
				$composer.V();
				$dirty = $dirty & ~0B1110000000;
			}
			else
			{
				$dirty = $dirty & ~0B1110000000;
				// In this branch the color argument is replaced by the fixed constant.
				color = 9205357640488583168L;
			}
			$composer.s();
			Object rememberedValue = $composer.P();
			// The remembered SwitchingFunction2 is rebuilt only when progress's slot reads 4 or
			// when nothing has been stored yet.
			boolean invalid = ($dirty & 0B1110) == 4;
			if (invalid || rememberedValue == EmptySlot.INSTANCE)
			{
				rememberedValue = new SwitchingFunction2(progress, (byte) 8);
				$composer.k0(rememberedValue);
			}
			rememberedValue = ModifierUtils.a(modifier, false, (Function1) rememberedValue);
			// The call passes on progress's slot bits (& 14) combined with fixed flag bits.
			ComposeUtilsKt.b(progress, ViewportHelper.alignTopCenter, ComposableFactory.rememberLayerState(-1653527038, new ComposableAction(color, (ModifierHolder) rememberedValue), $composer), $composer, $dirty & 14 | 0B110110000);
		}
		else $composer.V();
		// The stored SpinnerUpdate holds the original arguments so the scope can call Spinner
		// again.
		RecomposeScope endRestartGroup = $composer.v();
		if (endRestartGroup != null)
			endRestartGroup.d = new SpinnerUpdate(progress, modifier, color, $changed);
	}

	public static void SpinnerPreview(int $changed, int $default, Composer $composer, ModifierHolder modifier)
	{
		$composer.c0(694251107);
		int $dirty = $changed;
		// When default bit 0 is set, the modifier slot is marked 6 and the modifier is replaced
		// below by ModifierCompanion.b.
		if (($default & 1) != 0)
		{
			$dirty |= 6;
		}
		else
		{
			$dirty |= ($composer.h(modifier) ? 4 : 2);
		}
		if ($composer.S($dirty & 1, ($dirty & 3) != 2))
		{
			if (($default & 1) != 0)
			{
				modifier = ModifierCompanion.b;
			}
			ModifierHolder modifier1 = PaddingKt.k(modifier, INDICATOR_SIZE, 25.0f);
			// The color comes from the value the composer provides for LocalColor.key.
			long color = ((ColorValue) $composer.l(LocalColor.key)).value;
			SingletonSets.e($composer, DataStoreExtensions.d(modifier1, new TaskDispatcher(color, (byte) 0)));
		}
		else $composer.V();
		RecomposeScope endRestartGroup = $composer.v();
		if (endRestartGroup != null)
			endRestartGroup.d = new SpinnerPreviewUpdate(modifier, $changed, $default);
	}
}
