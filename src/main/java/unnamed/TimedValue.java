/*
 * jr3 record holding one long. a copies the value from another TimedValue, and b makes a new
 * record with the given id and the same value.
 */
package unnamed;

public final class TimedValue extends jr3 {

    public long value;

    public TimedValue(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void a(jr3 other) {
        other.getClass();
        this.value = ((TimedValue) other).value;
    }

    @Override
    public final jr3 b(long id) {
        return new TimedValue(id, this.value);
    }
}
