package encoding;

/** Describes one field of an encoded object by its name. */
public final class FieldInfo {
    /**
     * Only the name describes a field; equals is not overridden, so equal names don't make equal
     * instances.
     */
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
