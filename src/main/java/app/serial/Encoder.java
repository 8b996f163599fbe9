/*
 * Writes single values to an output, and opens a CompositeEncoder through beginStructure or
 * beginCollection for values made of several elements. AbstractEncoder builds its element writes
 * on these single-value methods.
 */
package app.serial;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface Encoder {
    CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    /**
     * An enum is written as the index of its constant within enumDescriptor.
     */
    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value);

    void encodeShort(short value);

    void encodeString(String value);

    void encodeUnit();

    SerializersModule getSerializersModule();
}
