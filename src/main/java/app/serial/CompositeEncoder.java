package app.serial;

import t7.d_2;
import u7.e_2;

/**
 * Writes the elements of one structure. Each call names the descriptor and the element index;
 * endStructure closes it.
 */
public interface CompositeEncoder {
    boolean shouldEncodeElementDefault(e_2 descriptor, int i);

    void encodeBooleanElement(e_2 descriptor, int i, boolean z);

    void encodeByteElement(e_2 descriptor, int i, byte b);

    void encodeCharElement(e_2 descriptor, int i, char c);

    void encodeDoubleElement(e_2 descriptor, int i, double d);

    void encodeFloatElement(e_2 descriptor, int i, float f);

    void encodeIntElement(e_2 descriptor, int i, int i2);

    void encodeLongElement(e_2 descriptor, int i, long j);

    <T> void encodeSerializableElement(e_2 descriptor, int i, d_2<? super T> serializationStrategy, T t);

    void encodeShortElement(e_2 descriptor, int i, short s);

    void encodeStringElement(e_2 descriptor, int i, String str);

    void endStructure(e_2 descriptor);
}
