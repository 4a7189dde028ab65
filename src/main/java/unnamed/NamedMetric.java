/*
 * A metric with a name and two gauges, one under that name and one under the name followed by "
 * maximum"; toString gives the bare name.
 */
package unnamed;

public final class NamedMetric implements Metric {
    public final String name;
    public final Gauge current;
    public final Gauge maximum;

    public NamedMetric(String name) {
        this.name = name;
        this.current = new Gauge(name);
        String apply = name.concat(" maximum");
        this.maximum = new Gauge(apply);
    }

    @Override
    public final String toString() {
        return name;
    }
}
