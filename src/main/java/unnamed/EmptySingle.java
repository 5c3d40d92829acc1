package unnamed;

/**
 * Stateless, so one shared instance serves everyone; call() always returns null.
 */
public final class EmptySingle extends mu1<Object> implements ky1<Object> {

    public static final mu1<Object> EMPTY = new EmptySingle();

    private EmptySingle() {
    }

    @Override
    public void c6(az3<? super Object> subscriber) {
        pk2.complete(subscriber);
    }

    @Override
    public Object call() {
        return null;
    }
}
