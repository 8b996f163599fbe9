/*
 * Implements each typed element write of CompositeEncoder in the same way: check the descriptor,
 * call encodeElement for that element, then pass the value to the matching single-value write.
 * Subclasses supply encodeElement and the single-value writers, which are not implemented here.
 * The char and int writes instead reach the writer through a cast to StreamingJsonEncoder. In
 * every element method, encodeElement runs before the value is written, so whatever it emits for
 * the element comes before the value.
 */
package app.serial;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEncoder implements Encoder, CompositeEncoder {
    @Override
    public final void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Both char and int elements cast this to StreamingJsonEncoder and throw
        // ClassCastException for any other subclass. A char is written as a one-character string.
        encodeElement(descriptor, index);
        ((StreamingJsonEncoder) (Object) this).encodeString(String.valueOf(value));
    }

    @Override
    public final void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        // The cast runs after encodeElement, so if this object is not a StreamingJsonEncoder,
        // encodeElement has already run when the ClassCastException is thrown.
        StreamingJsonEncoder encoder = (StreamingJsonEncoder) (Object) this;
        // When forceQuoting is set, the int goes through encodeString. Otherwise its digits are
        // printed by the composer, bypassing encodeString: StreamingJsonEncoder.encodeInt, whose
        // fields are private.
        encoder.encodeInt(value);
    }

    @Override
    public abstract void encodeString(String value);

    /**
     * Called first by each element method with the element's descriptor and index. No caller in
     * this class uses the boolean it returns, so the value is written whether it returns true or
     * false.
     */
    public abstract boolean encodeElement(SerialDescriptor descriptor, int index);

    @Override
    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public final void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The string element is the only element value checked for null here, so a null string
        // fails before encodeElement is called, and this method writes nothing.
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public final <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        // value is passed on without a check, unlike descriptor and serializer.
        encodeSerializableValue(serializer, value);
    }

    @Override
    public abstract void encodeFloat(float value);

    @Override
    public final void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public final void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    /**
     * Receives nested values from encodeSerializableElement after encodeElement has run; how the
     * value is walked is left to the subclass.
     */
    @Override
    public abstract <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value);

    @Override
    public final void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public abstract void encodeLong(long value);

    @Override
    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public abstract void encodeDouble(double value);

    @Override
    public abstract void encodeShort(short value);

    @Override
    public abstract void encodeByte(byte value);

    @Override
    public abstract void encodeBoolean(boolean value);
}
