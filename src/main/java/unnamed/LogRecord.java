/*
 * Immutable record of a log entry holding severity, event, code and message. Records compare equal
 * only when all four fields match, and toString wraps severity and event in nativeValue labels.
 */
package unnamed;

public final class LogRecord {
    public final int severity;
    public final int event;
    public final long code;
    public final String message;

    public LogRecord(int severity, int event, long code, String message) {
        // Calling getClass on a null message throws NullPointerException, so a record never holds
        // a null message, and hashCode and toString never see one.
        message.getClass();
        this.severity = severity;
        this.event = event;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogRecord)) {
            return false;
        }
        LogRecord other = (LogRecord) o;
        if (this.severity == other.severity && this.event == other.event) {
            if (this.code != other.code) {
                return false;
            }
            if (!Builders.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Severity, event and code are folded in that order with multiplier 31 through the
        // helpers, and the message hash is added last, so records that are equal hash alike.
        int h = Integer.hashCode(this.severity) * 31;
        int h2 = TextHelpers.hashWithInt(this.event, h, 31);
        int h3 = StringFormat2.hashWithLong(h2, 31, this.code);
        return this.message.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return TextHelpers.builderOfFive("LogRecord(severity=", StringFormat2.concatWithInt("LogSeverity(nativeValue=", this.severity, ")"), ", event=",
                StringFormat2.concatWithInt("LogEvent(nativeValue=", this.event, ")"), ", code=").append(this.code).append(", message=").append(this.message).append(")")
                .toString();
    }
}
