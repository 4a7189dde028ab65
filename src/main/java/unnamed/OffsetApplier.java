/*
 * Forwards node operations to a delegate applier and shifts their indices by a fixed offset, but
 * only while depth is 0. down and up raise and lower the depth before forwarding. Index adjustment
 * and slot lookups are forwarded too. Each method casts the delegate to the type it needs, so it
 * works only when the constructor supplied a delegate of that type.
 */
package unnamed;

public final class OffsetApplier implements Applier, SlotTable, SlotStorage {
  public final Object delegate;
  public int depth;
  /**
   * Added to the indices of move, remove and both inserts only while depth is 0.
   */
  public final int offset;

  public OffsetApplier(SlotTable delegate, int offset, int depth) {
    super();
    this.delegate = delegate;
    this.offset = offset;
    this.depth = depth;
  }

  public OffsetApplier(int baseOffset, int initialDepth, SlotHost host) {
    super();
    this.offset = baseOffset;
    this.depth = initialDepth;
    this.delegate = new GestureConfig(new SlotBacking(baseOffset, initialDepth, host));
  }

  @Override
  public Object current() {
    return ((Applier) this.delegate).current();
  }

  @Override
  public void down(Object node) {
    this.depth++;
    ((Applier) this.delegate).down(node);
  }

  @Override
  public void move(int from, int to, int count) {
    // With offset 5 at depth 0, move(1, 3, 2) becomes move(6, 8, 2); after one down call the
    // indices pass through unchanged.
    int base = this.depth == 0 ? this.offset : 0;
    ((Applier) this.delegate).move(from + base, to + base, count);
  }

  @Override
  public void remove(int index, int count) {
    int base = this.depth == 0 ? this.offset : 0;
    ((Applier) this.delegate).remove(index + base, count);
  }

  @Override
  public void clear() {
    ((Applier) this.delegate).clear();
  }

  @Override
  public void up() {
    int updatedDepth = this.depth;
    // The warning does not stop the call: depth is still decremented and the delegate's up still
    // runs.
    if (updatedDepth <= 0) {
      Diagnostics.warn("OffsetApplier up called with no corresponding down");
    }
    this.depth = updatedDepth - 1;
    ((Applier) this.delegate).up();
  }

  @Override
  public void insertBottomUp(int index, Object instance) {
    int base = this.depth == 0 ? this.offset : 0;
    ((Applier) this.delegate).insertBottomUp(index + base, instance);
  }

  @Override
  public void insertTopDown(int index, Object instance) {
    int base = this.depth == 0 ? this.offset : 0;
    ((Applier) this.delegate).insertTopDown(index + base, instance);
  }

  @Override
  public int getBaseOffset() {
    return this.offset;
  }

  @Override
  public int getDepth() {
    return this.depth;
  }

  @Override
  public int adjustIndex(int unadjustedIndex) {
    int adjust = ((SlotTable) this.delegate).adjustIndex(unadjustedIndex);
    // Validation runs only for indices from 0 to depth inclusive, and receives the delegate's
    // result, the offset and the original index.
    if (unadjustedIndex >= 0 && unadjustedIndex <= this.depth) {
      GroupValidator.validateInsert(adjust, this.offset, unadjustedIndex);
    }
    return adjust;
  }

  @Override
  public int reverseAdjustIndex(int maybeAdjustedIndex) {
    int adjusted = ((SlotTable) this.delegate).reverseAdjustIndex(maybeAdjustedIndex);
    // Here the checked range is 0 to offset inclusive, and the validator receives depth where
    // adjustIndex passes offset.
    if (maybeAdjustedIndex >= 0 && maybeAdjustedIndex <= this.offset) {
      GroupValidator.validateRemove(adjusted, this.depth, maybeAdjustedIndex);
    }
    return adjusted;
  }

  @Override
  public void updateNode(ComposableLambda node, Object instance) {
    ((Applier) this.delegate).updateNode(node, instance);
  }

  @Override
  public ValueSink resolveSlotOrCreate(long key, ValueSink action, ValueSink check, ValueSink wasCancelled) {
    // Requires the delegate to be a GestureConfig, as built by the SlotHost constructor.
    return ((GestureConfig) this.delegate).resolveSlotOrCreate(key, action, check, wasCancelled);
  }

  @Override public ValueSink resolveSlot(long key, ValueSink action, ValueSink state, ValueSink chunk) { return ((GestureConfig) this.delegate).resolveSlot(key, action, state, chunk); }

  /**
   * Depth keeps its default of 0.
   */
  public OffsetApplier(Applier delegate, int offset) {
    super();
    this.delegate = delegate;
    this.offset = offset;
  }

  public OffsetApplier() {
    super();
    this.delegate = new OffsetApplier[256];
    this.offset = 0;
    this.depth = 0;
  }

  // Depth takes the low three bits of the given value, where zero stands for eight.
  public OffsetApplier(int offset, int bits) {
    super();
    this.delegate = null;
    this.offset = offset;
    // For example, bits 13 gives 5, while bits 16 gives 0 and so depth 8.
    int low = bits & 7;
    this.depth = low == 0 ? 8 : low;
  }

  public OffsetApplier(int offset, int depth, Object delegate) {
    super();
    this.offset = offset;
    this.depth = depth;
    this.delegate = delegate;
  }
}
