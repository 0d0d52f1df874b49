package app.json;

/** An enum that is encoded as its number instead of its name. */
public interface NumberedValue {
    /**
     * The value written in place of the enum constant's name.
     */
    int getNumber();
}
