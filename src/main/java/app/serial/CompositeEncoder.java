package app.serial;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes the elements of one structure. Each call names the descriptor and the element index;
 * endStructure closes it.
 */
public interface CompositeEncoder {
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int i);

    void encodeBooleanElement(SerialDescriptor descriptor, int i, boolean z);

    void encodeByteElement(SerialDescriptor descriptor, int i, byte b);

    void encodeCharElement(SerialDescriptor descriptor, int i, char c);

    void encodeDoubleElement(SerialDescriptor descriptor, int i, double d);

    void encodeFloatElement(SerialDescriptor descriptor, int i, float f);

    void encodeIntElement(SerialDescriptor descriptor, int i, int i2);

    void encodeLongElement(SerialDescriptor descriptor, int i, long j);

    <T> void encodeSerializableElement(SerialDescriptor descriptor, int i, SerializationStrategy<? super T> serializationStrategy, T t);

    void encodeShortElement(SerialDescriptor descriptor, int i, short s);

    void encodeStringElement(SerialDescriptor descriptor, int i, String str);

    void endStructure(SerialDescriptor descriptor);
}
