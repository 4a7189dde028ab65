/*
 * Wraps a CancellableJob as a RequestDelegate with value semantics: two delegates are equal and
 * hash alike exactly when their jobs are equal, and toString shows the job.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {
    public final CancellableJob job;

    public BaseRequestDelegate(CancellableJob job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BaseRequestDelegate) {
            CancellableJob object2 = ((BaseRequestDelegate) object).job;
            return this.job.equals(object2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
