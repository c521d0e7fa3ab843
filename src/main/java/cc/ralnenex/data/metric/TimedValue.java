package cc.ralnenex.data.metric;

/**
 * An immutable container for timestamped values.
 *
 * @param <T>
 *            the type of values stored in the container
 */
public final class TimedValue<T> {
 
    /**
     * The timestamp and value together define equality and the hash.
     */
    private final long timestampMillis;
    private final T value;
 
    /**
     * Constructs a new timestamped value.
     *
     * @param timestampMillis
     *            a timestamp, in milliseconds
     * @param value
     *            a value
     */
    public TimedValue(long timestampMillis, T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
 
    /**
     * @return the timestamp, in milliseconds
     */
    public long getTime() {
        return timestampMillis;
    }
 
    /**
     * @return the value
     */
    public T getValue() {
        return value;
    }
 
    /**
     * Null values compare equal to each other, and values are compared with their own equals. The
     * type parameter is not checked, so a Timestamped<Integer> and a Timestamped<Long> with equal
     * contents still differ only through the values' equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof TimedValue)) {
            return false;
        }
 
        TimedValue<?> other = (TimedValue<?>) o;
        return ((timestampMillis == other.timestampMillis)
            && ((value == other.value) || ((value != null) && value.equals(other.value))));
    }
 
    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits the way Long.hashCode does, then mixes in the
        // value's hash with 31.
        int result = 31 + ((int) (timestampMillis ^ (timestampMillis >>> 32)));
        return 31 * result + ((value == null) ? 0 : value.hashCode());
    }
 
    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)",
            timestampMillis, value);
    }
}
