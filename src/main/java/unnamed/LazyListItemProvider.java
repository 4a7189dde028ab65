/*
 * Supplies list items. The count comes from the factory's intervals, and content comes from a
 * cached key window in slots before falling back to the factory. renderItem composes each item
 * inside a restart group. Equality and hashing use only the factory.
 */
package unnamed;

public final class LazyListItemProvider implements ItemProvider {
    public final SliderController controller;
    public final ComposableFactory factory;
    public final ItemCache slots;

    public LazyListItemProvider(final SliderController controller, final ListItemFactory factory, final ItemCache slots) {
        this.controller = controller;
        this.factory = factory;
        this.slots = slots;
    }

    @Override
    public final int getItemCount() {
        return this.factory.getIntervals().size;
    }

    @Override
    public final Object getContent(final int index) {
        final ItemCache itemWindow = this.slots;
        final Object[] cachedResult = (Object[]) itemWindow.keys;
        // Maps the index into the cached window. For example, with offset 10 and 5 keys, index 12
        // gives n=2 and a cached entry, while index 9 gives n=-1 and goes to the factory; a null
        // entry inside the window also goes to the factory.
        final int n = index - itemWindow.offset;
        Object o;
        if (n >= 0 && n < cachedResult.length) {
            o = cachedResult[n];
        }
        else {
            o = null;
        }
        if (o == null) {
            return this.factory.getItemContent(index);
        }
        return o;
    }

    @Override
    public final void renderItem(final int index, final Object key, final Composer composer, final int changed) {
      composer.startRestartGroup(-1201380429);
      // Builds the change bits: index gives 4 if changed or 2 if not, key gives 32 or 16, and this
      // gives 256 or 128. These are ORed with the caller's flags.
      int hashChanged2 = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
      // Mask 0x93 equals 0x92 only when index, key and this all report their unchanged bit and bit
      // 0 is clear; only then is the second argument false.
      if (composer.shouldExecute(hashChanged2 & 0x1, (hashChanged2 & 0x93) != 0x92)) {
        // The shifts swap the bit places of key and index to match renderItem's argument order.
        // For example, key-changed 32 >> 3 gives 4, and index-changed 4 << 3 gives 32; 0xC00 is
        // then added.
        FloatUtils.renderItem(key, index, this.controller.scope, ComposableFactory.rememberLayerState(1142237095, new ItemRenderer(this, index, (byte) 1), composer), composer, (hashChanged2 >> 3 & 0xe) | 0xC00 | (hashChanged2 << 3 & 0x70));
      }
      else {
        composer.skipToGroupEnd();
      }
      final RecomposeScope v2 = composer.endRestartGroup();
      // When a restart scope exists, it stores a RecomposeBlock capturing this provider, index,
      // key and the original changed value. When endRestartGroup returns null, nothing is stored.
      if (v2 != null) {
        v2.block = new RecomposeBlock(this, index, key, changed, (byte) 6);
      }
    }

    @Override
    public final int getIndex(final Object next) {
        return this.slots.indexOf(next);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemProvider)) {
            return false;
        }
        // Only the factory is compared; controller and slots are ignored, which matches hashCode.
        final ComposableFactory itemProvider = ((LazyListItemProvider)other).factory;
        return Builders.areEqual(this.factory, itemProvider);
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
