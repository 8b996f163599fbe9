/*
 * Reads the elements of one structure or collection once a Decoder has begun it. A caller either
 * asks which element comes next or reads the elements in order, decodes each one by descriptor and
 * index, and finishes with endStructure.
 */
package app.serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface CompositeDecoder {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    int decodeCollectionSize(SerialDescriptor descriptor);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previousValue);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    boolean decodeSequentially();

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    SerializersModule getSerializersModule();

    /**
     * Static helper for callers that pass a bit mask and a marker along with a previous value. It
     * forwards the call to decodeSerializableElement on the decoder it is given.
     */
    public final class CompositeDecoderDefaults {
        // The passed value, mask and marker are ignored; decoding always starts from null.
        public static Object decodeSerializableElementDefault(CompositeDecoder decoder, SerialDescriptor descriptor, int index,
                DeserializationStrategy deserializer, Object value, int mask, Object marker) {
            return decoder.decodeSerializableElement(descriptor, index, deserializer, null);
        }
    }
}
