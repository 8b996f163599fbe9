/*
 * Holds one row of the Room table named tag and lets kotlinx.serialization read and write it in
 * any format. A shared serializer object owns a descriptor with two elements, tagId at index 0 and
 * tag at index 1. serialize passes field writing to the static write method. deserialize collects
 * the fields plus a bitmask of which ones it saw, then hands them to the three-argument
 * constructor, which fills in the tagId default and rejects a missing tag.
 */
package selmerex.com.diablostoragemanager.db.tag;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "tag")
@kotlinx.serialization.Serializable
public final class TagEntity implements Serializable {

    /**
     * With Room's autoGenerate, a tagId of 0 on insert lets the database assign the key; 0 is also
     * the serialization default, so a new tag can leave it out.
     */
    @PrimaryKey(autoGenerate = true)
    private final int tagId;

    private final String tag;

    public TagEntity(int tagId, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tagId = tagId;
        this.tag = tag;
    }

    /**
     * Callers get the serializer through Companion.serializer(), which returns the shared
     * TagEntitySerializer instance.
     */
    public static final TagEntityCompanion Companion = new TagEntityCompanion(null);

    // Writes tagId only when it differs from its default or the format asks for defaults.
    public static final void write(TagEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: tagId 0 is skipped unless the encoder asks for defaults, so a fresh tag
        // serializes only its text, while tagId 7 is always written; tag has no default and is
        // written every time.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || entity.tagId != 0) {
            output.encodeIntElement(serialDesc, 0, entity.tagId);
        }
        output.encodeStringElement(serialDesc, 1, entity.tag);
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getTagId() {
        return this.tagId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TagEntity) {
            TagEntity entity = (TagEntity) obj;
            // Two tags are equal only when both id and text match; a different id returns false
            // without comparing the text.
            if (this.tagId == entity.tagId) {
                if (Intrinsics.areEqual(this.tag, entity.tag)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes both fields to match equals; for tagId 2 the result is tag.hashCode() + 62.
        return this.tag.hashCode() + (this.tagId * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TagEntity(tagId=");
        sb.append(this.tagId);
        sb.append(", tag=");
        return sb.append(this.tag).append(')').toString();
    }

    // Used by the serializer: bit 0 of seen marks tagId as present, bit 1 marks tag.
    public TagEntity(int seen, int tagId, String tag) {
        // Example: seen 2 (only tag read) forces tagId to 0 whatever value was passed in; seen 3
        // keeps both values.
        if ((seen & 1) == 0) {
            tagId = 0;
        }
        this.tagId = tagId;
        // Without bit 1 no object is built: seen 1 throws MissingFieldException naming tag.
        if ((seen & 2) != 0) {
            this.tag = tag;
        } else {
            throw new MissingFieldException("tag");
        }
    }

    public static final class TagEntityCompanion {
        public TagEntityCompanion() {
        }

        /**
         * The marker argument is ignored, so this acts like the no-argument constructor; the
         * Companion field calls it with null.
         */
        public TagEntityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TagEntity> serializer() {
            return TagEntitySerializer.INSTANCE;
        }
    }

    public static final class TagEntitySerializer implements GeneratedSerializer {
        public static final TagEntitySerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            TagEntitySerializer tagEntitySerializer = new TagEntitySerializer();
            INSTANCE = tagEntitySerializer;
            // The order of addElement calls fixes the indices that deserialize, write and
            // childSerializers rely on; reordering them would break all three. The true flag marks
            // tagId optional, which matches the 0 default used when it is absent.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "selmerex.com.diablostoragemanager.db.tag.TagEntity", tagEntitySerializer, 2);
            pluginDescriptor.addElement("tagId", true);
            pluginDescriptor.addElement("tag", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int tagId;
            String tag;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Formats that decode sequentially deliver both elements in index order, so both are
            // read directly and seen is set to 3.
            if (compositeDecoder.decodeSequentially()) {
                tagId = compositeDecoder.decodeIntElement(desc, 0);
                tag = compositeDecoder.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                tag = null;
                tagId = 0;
                seen = 0;
                boolean readMore = true;
                while (readMore) {
                    // Otherwise elements may arrive in any order or be missing. The loop reads
                    // indices until -1 marks the end of the structure, sets one seen bit per
                    // element and rejects any index above 1 with UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                tag = compositeDecoder.decodeStringElement(desc, 1);
                                seen |= 2;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            tagId = compositeDecoder.decodeIntElement(desc, 0);
                            seen |= 1;
                        }
                    } else {
                        readMore = false;
                    }
                }
            }
            // endStructure runs before construction, so a missing tag is reported only after the
            // whole structure has been consumed.
            compositeDecoder.endStructure(desc);
            return new TagEntity(seen, tagId, tag);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            TagEntity entity = (TagEntity) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(entity, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Element writing goes through the static write method, which keeps the rule for
            // skipping the tagId default in one place.
            TagEntity.write(entity, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in element-index order: int for tagId, string for tag.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE};
        }
    }
}
