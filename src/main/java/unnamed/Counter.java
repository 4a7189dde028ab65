/*
 * Abstract counter whose static increment reads the count, adds one and writes it back, with no
 * locking.
 */
package unnamed;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getValue();

    public abstract void setCount(int i);

    public abstract int getCount();
}
