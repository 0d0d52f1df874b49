package encoding;

/** Encodes an object as named fields into a StructContext. */
public interface StructEncoder extends BaseEncoder {
}
