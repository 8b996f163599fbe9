package app.serial;

import t7.a_2;
import u7.e_2;

/**
 * Reads single values. beginStructure opens a CompositeDecoder for element-wise reading.
 */
public interface Decoder {
    CompositeDecoder beginStructure(e_2 descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    Void decodeNull();

    double decodeDouble();

    int decodeEnum(e_2 descriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    <T> T decodeSerializableValue(a_2<T> deserializationStrategy);

    short decodeShort();

    String decodeString();
}
