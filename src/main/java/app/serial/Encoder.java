package app.serial;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Writes single values. beginStructure and beginCollection return a CompositeEncoder for
 * element-wise writing.
 */
public interface Encoder {
    CompositeEncoder beginCollection(SerialDescriptor descriptor, int i);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeEnum(SerialDescriptor descriptor, int i);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long j);

    void encodeNull();

    <T> void encodeSerializableValue(SerializationStrategy<? super T> serializationStrategy, T t);

    void encodeShort(short s);

    void encodeString(String str);

    void encodeUnit();

    SerializersModule getSerializersModule();
}
