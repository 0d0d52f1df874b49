package encoding;

/** Encodes an object as one bare value into an InlineContext. */
public interface InlineEncoder extends BaseEncoder {
}
