/*
 * Immutable pair of an interval in milliseconds and a value, with value-based equals and hashCode.
 * Two instances are equal only if they have the exact same runtime class, the same interval and
 * equal values, with two null values counting as equal.
 */
package unnamed;

public class TimeInterval<T> {

    private final long intervalInMilliseconds;
    private final T value;

    public TimeInterval(long intervalInMilliseconds, T value) {
        this.value = value;
        this.intervalInMilliseconds = intervalInMilliseconds;
    }

    public long getIntervalInMilliseconds() {
        return intervalInMilliseconds;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain TimeInterval.
        if (getClass() != obj.getClass()) return false;
        TimeInterval<?> other = (TimeInterval<?>) obj;
        if (intervalInMilliseconds != other.intervalInMilliseconds)
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The long is folded into an int by XOR of its high and low 32 bits. Example: interval 5
        // folds to 5, and result becomes 31 * 1 + 5 = 36. With a null value the final result is 31
        // * 36 = 1116.
        result = prime * result + (int) (intervalInMilliseconds ^ (intervalInMilliseconds >>> 32));
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimeInterval [intervalInMilliseconds=" + intervalInMilliseconds + ", value=" + value + "]";
    }

}
