package app.serial;

import t7.d_2;
import u7.e_2;
import z7.b_2;

/**
 * Writes single values. beginStructure and beginCollection return a CompositeEncoder for
 * element-wise writing.
 */
public interface Encoder {
    CompositeEncoder beginCollection(e_2 descriptor, int i);

    CompositeEncoder beginStructure(e_2 descriptor);

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeEnum(e_2 descriptor, int i);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long j);

    void encodeNull();

    <T> void encodeSerializableValue(d_2<? super T> serializationStrategy, T t);

    void encodeShort(short s);

    void encodeString(String str);

    void encodeUnit();

    b_2 getSerializersModule();
}
