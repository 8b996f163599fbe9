package app.serial;

import t7.a_2;
import u7.e_2;
import z7.b_2;

/**
 * Reads the elements of one structure. Each call names the descriptor and the element index;
 * endStructure closes it.
 */
public interface CompositeDecoder {
    boolean decodeBooleanElement(e_2 descriptor, int i);

    byte decodeByteElement(e_2 descriptor, int i);

    char decodeCharElement(e_2 descriptor, int i);

    int decodeCollectionSize(e_2 descriptor);

    double decodeDoubleElement(e_2 descriptor, int i);

    int decodeElementIndex(e_2 descriptor);

    float decodeFloatElement(e_2 descriptor, int i);

    int decodeIntElement(e_2 descriptor, int i);

    long decodeLongElement(e_2 descriptor, int i);

    <T> T decodeSerializableElement(e_2 descriptor, int i, a_2<T> deserializationStrategy, T t);

    short decodeShortElement(e_2 descriptor, int i);

    boolean decodeSequentially();

    String decodeStringElement(e_2 descriptor, int i);

    void endStructure(e_2 descriptor);

    b_2 getSerializersModule();

    /**
     * Static helpers that take the decoder as an explicit argument.
     */
    public final class CompositeDecoderDefaults {
        // The passed value, mask and marker are ignored; decoding always starts from null.
        public static Object decodeSerializableElementDefault(CompositeDecoder decoder, e_2 descriptor, int index,
                a_2 deserializer, Object value, int mask, Object marker) {
            return decoder.decodeSerializableElement(descriptor, index, deserializer, null);
        }
    }
}
