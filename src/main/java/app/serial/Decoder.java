/*
 * Reads single values from an input, and opens a CompositeDecoder through beginStructure for
 * values made of several elements.
 */
package app.serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    Void decodeNull();

    double decodeDouble();

    int decodeEnum(SerialDescriptor enumDescriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    /**
     * Checked before decodeNull or a value is read, to tell whether a nullable value is present.
     */
    boolean decodeNotNullMark();

    <T> T decodeSerializableValue(DeserializationStrategy<T> deserializer);

    short decodeShort();

    String decodeString();
}
