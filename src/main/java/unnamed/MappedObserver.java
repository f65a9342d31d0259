/*
 * Changes run as tasks on executor; each task maps and compares inside synchronized (lock), so
 * overlapping tasks update value one at a time.
 */
package unnamed;

// Maps each new value on the executor and passes it on only when it differs from the last one.
public final class MappedObserver implements Observer2 {

    public final TrackerConfig executor;
    public final Object lock;
    public final Function mapper;
    public final ValueSink target;

    /**
     * Last result forwarded to target; stays null until the first non-null result.
     */
    public Object value;

    public MappedObserver(TrackerConfig executor, Object lock, Function mapper, ValueSink target) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.target = target;
        this.value = null;
    }

    @Override
    public void onChanged(final Object newValue) {
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            // mapper must be a Mappers.InstanceMapper, or this cast throws
                            // ClassCastException.
                            Object res = ((Mappers.InstanceMapper) mapper).apply(newValue);
                            // A null result is never forwarded while value is null; once value is
                            // set, a null result counts as different, so null is forwarded and
                            // value resets to null.
                            if (value == null && res != null) {
                                value = res;
                                target.setValue(value);
                            } else if (value != null && !value.equals(res)) {
                                value = res;
                                target.setValue(value);
                            }
                        }
                    }
                });
    }
}
