/*
 * Immutable record of one observer signal (an item, an error or completion), so the signal can be
 * stored and replayed later through emit against an ItemObserver. Factories build the three kinds,
 * and completion is one cached instance shared by all types. equals, hashCode and toString work
 * from the kind plus whichever value or throwable is present.
 */
package unnamed;

public final class ItemNotification<T> {

    /**
     * One instance serves every element type. The unchecked casts in the completion factories work
     * because it holds neither a value nor a throwable.
     */
    private static final ItemNotification<Void> COMPLETED = new ItemNotification<Void>(Kind.OnCompleted, null, null);

    private final T value;
    private final Throwable throwable;
    private final Kind kind;

    private ItemNotification(Kind kind, T value, Throwable throwable) {
        this.value = value;
        this.throwable = throwable;
        this.kind = kind;
    }

    public static <T> ItemNotification<T> ofCompleted() {
        return (ItemNotification<T>) COMPLETED;
    }

    /**
     * itemType is ignored; the same shared completion instance is returned.
     */
    @Deprecated
    public static <T> ItemNotification<T> ofCompletedType(Class<T> itemType) {
        return (ItemNotification<T>) COMPLETED;
    }

    /**
     * A null throwable is accepted; hasThrowable then returns false and toString omits the
     * message.
     */
    public static <T> ItemNotification<T> ofError(Throwable throwable) {
        return new ItemNotification<T>(Kind.OnError, null, throwable);
    }

    public static <T> ItemNotification<T> ofNext(T value) {
        return new ItemNotification<T>(Kind.OnNext, value, null);
    }

    /**
     * Any kind other than OnNext and OnCompleted is delivered as onError, with the stored
     * throwable, which may be null.
     */
    public void emit(ItemObserver<? super T> itemObserver) {
        if (kind == Kind.OnNext) {
            itemObserver.onNext(getValue());
        } else if (kind == Kind.OnCompleted) {
            itemObserver.onCompleted();
        } else {
            itemObserver.onError(getThrowable());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        // Requires the exact class; any other type, even with the same fields, is unequal.
        if (o.getClass() != ItemNotification.class) {
            return false;
        }

        ItemNotification<T> other = (ItemNotification<T>) o;
        // The comparison is null-safe on both fields. Two ofNext(null) are equal, and two
        // ofNext("a") are equal through String.equals even when they are distinct instances.
        if (other.getKind() == getKind()) {
            boolean valEqual = value == other.value || (value != null && value.equals(other.value));
            boolean throwableEqual = throwable == other.throwable || (throwable != null && throwable.equals(other.throwable));
            return valEqual && throwableEqual;
        }
        return false;
    }

    public Kind getKind() {
        return kind;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public T getValue() {
        return value;
    }

    @Override
    public int hashCode() {

        // Starts from the enum's identity hash and mixes in the value or throwable only when
        // present. For example, ofNext("a") gives kindHash*31 + 97, where 97 is "a".hashCode().
        int code = getKind().hashCode();

        if (hasValue()) {
            code = code * 31 + getValue().hashCode();
        }

        if (hasThrowable()) {
            code = code * 31 + getThrowable().hashCode();
        }
        return code;
    }

    public boolean hasThrowable() {
        return isOnError() && throwable != null;
    }

    public boolean hasValue() {
        return isOnNext() && value != null;
    }

    public boolean isOnCompleted() {
        return getKind() == Kind.OnCompleted;
    }

    public boolean isOnError() {
        return getKind() == Kind.OnError;
    }

    public boolean isOnNext() {
        return getKind() == Kind.OnNext;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        // The output includes the object's default identity string. An error prints only its
        // message, so the output looks like "[<identity> OnError <message>]".
        sb.append('[').append(super.toString()).append(' ').append(getKind());
        if (hasValue()) {
            sb.append(' ').append(getValue());
        }
        if (hasThrowable()) {
            sb.append(' ').append(getThrowable().getMessage());
        }
        sb.append(']');
        return sb.toString();
    }

    public enum Kind {
        OnNext, OnError, OnCompleted
    }
}
