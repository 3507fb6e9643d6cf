package unnamed;

/**
 * Wraps one object so that it can be handed on as an opaque value.
 */
public class ObjectWrapper<T> {

    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
