package app.serial;

import t7.d_2;
import u7.e_2;
import y7.j_2;

/**
 * Every element method calls encodeElement first and then writes the value. The boolean it returns
 * is ignored, so the value is always written.
 */
public abstract class AbstractEncoder implements Encoder, CompositeEncoder {
    @Override
    public final void encodeCharElement(e_2 descriptor, int index, char value) {
        w.d_2.f(descriptor, "descriptor");
        // Both char and int elements cast this to j_2 and throw ClassCastException for any other
        // subclass. A char is written as a one-character string.
        encodeElement(descriptor, index);
        ((j_2) this).encodeString(String.valueOf(value));
    }

    @Override
    public final void encodeIntElement(e_2 descriptor, int index, int value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        j_2 encoder = (j_2) this;
        // When encoder.c is set, the int goes through encodeString. Otherwise its digits are
        // appended directly to encoder.e.c, bypassing encodeString.
        if (encoder.c) {
            encoder.encodeString(String.valueOf(value));
        } else {
            encoder.e.c.append(value);
        }
    }

    @Override
    public abstract void encodeString(String str);

    public abstract boolean encodeElement(e_2 descriptor, int index);

    @Override
    public final void encodeLongElement(e_2 descriptor, int index, long value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public final void encodeFloatElement(e_2 descriptor, int index, float value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public final void encodeStringElement(e_2 descriptor, int index, String value) {
        w.d_2.f(descriptor, "descriptor");
        // value is checked before encodeElement runs, so the element is opened only once value has
        // passed the check.
        w.d_2.f(value, "value");
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public final <T> void encodeSerializableElement(e_2 descriptor, int index, d_2<? super T> serializer, T t) {
        w.d_2.f(descriptor, "descriptor");
        w.d_2.f(serializer, "serializer");
        encodeElement(descriptor, index);
        // t is passed on without a check, unlike descriptor and serializer.
        encodeSerializableValue(serializer, t);
    }

    @Override
    public abstract void encodeFloat(float f);

    @Override
    public final void encodeDoubleElement(e_2 descriptor, int index, double value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public final void encodeShortElement(e_2 descriptor, int index, short value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public abstract <T> void encodeSerializableValue(d_2<? super T> serializationStrategy, T t);

    @Override
    public final void encodeByteElement(e_2 descriptor, int index, byte value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public abstract void encodeLong(long j);

    @Override
    public final void encodeBooleanElement(e_2 descriptor, int index, boolean value) {
        w.d_2.f(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public abstract void encodeDouble(double d);

    @Override
    public abstract void encodeShort(short s);

    @Override
    public abstract void encodeByte(byte b);

    @Override
    public abstract void encodeBoolean(boolean z);
}
