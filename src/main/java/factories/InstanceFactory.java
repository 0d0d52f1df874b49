package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A component factory that always gives the one value it was made with. */
public final class InstanceFactory implements ComponentFactory {
    public final Object value;
    public final int kind;

    public InstanceFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The same instance on every call; the container is never consulted.
        return value;
    }
}
