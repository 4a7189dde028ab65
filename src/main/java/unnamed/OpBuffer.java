/*
 * Queues operations together with their arguments and later runs them in order. Each op declares
 * how many ints and objects it needs; append reserves that room in two flat arrays, and execute
 * walks the ops with an OpIterator whose int and object offsets advance by each op's counts, so
 * every op reads its own arguments. After a full run the buffer is cleared for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class OpBuffer extends ComposableFactory {
    public int count;
    /**
     * totalLength counts used entries of ints and totalAux counts used entries of objects.
     */
    public int totalLength;
    public int totalAux;
    public ContentNodeBase[] ops = new ContentNodeBase[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final void append(ContentNodeBase op) {
        int count = this.count;
        // Arrays grow by their own size, but by at most 1024 entries at a time
        if (count == this.ops.length) {
            // Example: 16 slots grow to 32, while 2048 grow to 3072.
            ContentNodeBase[] grown = new ContentNodeBase[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(this.ops, 0, grown, 0, count);
            this.ops = grown;
        }
        int totalLength = this.totalLength;
        int intCount = op.intCount;
        int objectCount = op.objectCount;
        int requiredInts = totalLength + intCount;
        int[] ints = this.ints;
        if (requiredInts > ints.length) {
            int length = ints.length;
            int newLength = (length > 1024 ? 1024 : length) + length;
            // The new size is raised to the required count when one step is too small, so 16 ints
            // needing 40 grow to 40 rather than 32.
            int[] grownInts = new int[newLength >= requiredInts ? newLength : requiredInts];
            ArrayUtils.copyInto(0, 0, length, ints, grownInts);
            this.ints = grownInts;
        }
        int requiredObjects = this.totalAux + objectCount;
        Object[] objects = this.objects;
        if (requiredObjects > objects.length) {
            int length2 = objects.length;
            int newLength2 = length2 + (length2 > 1024 ? 1024 : length2);
            if (newLength2 < requiredObjects) {
                newLength2 = requiredObjects;
            }
            Object[] result = new Object[newLength2];
            System.arraycopy(objects, 0, result, 0, length2);
            this.objects = result;
        }
        ContentNodeBase[] ops = this.ops;
        int index = this.count;
        this.count = index + 1;
        ops[index] = op;
        // The totals advance by the op's declared counts, so the next op's arguments start after
        // this one's.
        this.totalLength += op.intCount;
        this.totalAux += objectCount;
    }

    public final void clear() {
        this.count = 0;
        this.totalLength = 0;

        // Object slots are nulled so the buffer holds no references after clearing; ints are left
        // as they are.
        Arrays.fill(this.objects, 0, this.totalAux, null);

        this.totalAux = 0;
    }

    public final void execute(Reversible reversible, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
        if (this.count != 0) {
            OpIterator iterator = new OpIterator(this);
            OpBuffer opsBuf = (OpBuffer) iterator.buffer;

            while (true) {
                ContentNodeBase op = opsBuf.ops[iterator.opIndex];
                OpSourceInfo sourceInfo = op.sourceInfo(iterator);
                try {
                    op.execute(iterator, reversible, slots, rememberManager, errorContext);
                } catch (Throwable throwable) {
                    // With an error context, source info taken before the op ran is attached to
                    // the throwable before it is rethrown; a throw also skips the clear at the
                    // end.
                    if (errorContext != null) {
                        ErrorUtils.attachStackTrace(throwable, new ErrorTraceLambda(sourceInfo, slots, errorContext, (byte) 22));
                    }
                    throw throwable;
                }
                int i = iterator.opIndex;
                int iCount = opsBuf.count;
                if (i >= iCount) {
                    break;
                }
                ContentNodeBase current = opsBuf.ops[i];
                // Offsets move past the op that just ran before the index advances, so the next op
                // reads from the right position.
                iterator.intIndex += current.intCount;
                iterator.objectIndex += current.objectCount;
                int i2 = i + 1;
                iterator.opIndex = i2;
                if (i2 >= iCount) {
                    break;
                }
            }
        }
        clear();
    }
}
