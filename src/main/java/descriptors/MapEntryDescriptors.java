package descriptors;

import encoding.FieldInfo;

/** The two fields a map entry is encoded as. */
public final class MapEntryDescriptors {
    /**
     * Shared static descriptors, one per map entry field.
     */
    public static final FieldInfo keyField = new FieldInfo("key");
    public static final FieldInfo valueField = new FieldInfo("value");
}
