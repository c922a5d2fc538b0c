package nc.core.util.enums;

/**
 * Base of enum-like classes whose set of instances subclasses can extend; each instance keeps the
 * value it was created with.
 */
public abstract class InheritableEnum<T> {

    private final T value;

    protected InheritableEnum(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * The registered instance for the value, looked up by the subclass.
     */
    protected abstract InheritableEnum<T> getStaticInstance(T value);
}
