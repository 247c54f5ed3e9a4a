/*
 * Protobuf message with eleven optional fields that is read-only to callers;
 * RecordBuilder.buildPartial writes the values straight into its package-private fields. Each
 * field's presence is one bit of bitField0, and writeTo, getSerializedSize and the hasX methods
 * all test that same bit. String fields are held as either String or ByteString and are converted
 * lazily in both directions, with the result cached in place. Serialized size and initialization
 * status are memoized on first use, and writeTo calls getSerializedSize before it writes anything.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Record extends GeneratedMessage implements DecisionOrBuilder {
    
    /**
     * Presence bits: field number n uses bit 1 << (n - 1), so rank (field 9) is 256 and extra
     * (field 11) is 1024. Getters return the stored value whether or not the bit is set, so
     * callers need hasX to tell an explicit zero or empty value from an absent field.
     */
    int bitField0;
    Category category;
    /**
     * Holds a String or a ByteString; the same applies to description, reference and extra.
     */
    Object label;
    int index;
    Object description;
    int level;
    Gender priority;
    Address address;
    Decision scope;
    int rank;
    Object reference;
    Object extra;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not; the first isInitialized call
     * sets it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that, that method returns the cached
     * total.
     */
    private int memoizedSerializedSize = -1;
    private static final Record DEFAULT_INSTANCE;

    static {
        // bitField0 stays 0 here, so every hasX on the default instance is false even though each
        // field holds a value.
        DEFAULT_INSTANCE = new Record();
        DEFAULT_INSTANCE.category = Category.E;
        DEFAULT_INSTANCE.label = "";
        DEFAULT_INSTANCE.index = 0;
        DEFAULT_INSTANCE.description = "";
        DEFAULT_INSTANCE.level = 0;
        DEFAULT_INSTANCE.priority = Gender.F;
        DEFAULT_INSTANCE.address = Address.getDefaultInstance();
        DEFAULT_INSTANCE.scope = Decision.V;
        DEFAULT_INSTANCE.rank = 0;
        DEFAULT_INSTANCE.reference = "";
        DEFAULT_INSTANCE.extra = "";
    }

    private Record() {
    }

    /**
     * The byte argument is ignored; this package-private overload is how RecordBuilder reaches the
     * private constructor.
     */
    Record(RecordBuilder builder, byte b) {
        this(builder);
    }

    private Record(RecordBuilder builder) {
        super(builder);
    }

    /**
     * Only fields whose presence bits are set in the prototype are copied, plus its unknown
     * fields.
     */
    public static RecordBuilder newBuilder(Record prototype) {
        return new RecordBuilder().mergeFrom(prototype);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return Descriptors.recordDescriptor;
    }

    public final Decision getScope() {
        return this.scope;
    }

    public final boolean hasRank() {
        return (this.bitField0 & 256) == 256;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean hasReference() {
        return (this.bitField0 & 512) == 512;
    }

    /**
     * Decodes a ByteString as UTF-8 on demand and caches the String only when the bytes are valid
     * UTF-8. Malformed bytes come back with replacement characters on every call, while the
     * original bytes stay stored for serialization.
     */
    public final String getReference() {
        Object ref = this.reference;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.reference = s;
            }
            return s;
        }
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final String getExtra() {
        Object ref = this.extra;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.extra = s;
            }
            return s;
        }
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        // parent::markDirty adapts the runtime's BuilderParent to Record.Parent, so the new
        // builder can tell its enclosing builder about changes.
        return new RecordBuilder(parent::markDirty, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Runs first so the size memo is filled and every set string field is left in ByteString
        // form, which the writes below then reuse.
        getSerializedSize();
        // Fields are written in ascending field-number order and only when their presence bit is
        // set; an unset field adds no bytes.
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.category.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeEnum(6, this.priority.getNumber());
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeMessage(7, this.address);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeEnum(8, this.scope.getNumber());
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(9, this.rank);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeBytes(10, getReferenceBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeBytes(11, getExtraBytes());
        }
        // Unknown fields kept from parsing are written after all known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Mirror of getLabel: encodes the String once and caches the ByteString, so alternating string
     * and byte access swaps the cached form each time.
     */
    private ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getReferenceBytes() {
        Object ref = this.reference;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.reference = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getExtraBytes() {
        Object ref = this.extra;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.extra = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only an address that is present but uninitialized can make this false; with no address
        // the message counts as initialized.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasAddress() || this.address.isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sums the same fields writeTo emits, using the same bit tests, so the total matches the
        // bytes written. An empty message with no unknown fields gives 0.
        int size2 = (this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.computeEnumSize(1, this.category.getNumber()) : 0;
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeInt32Size(3, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size2 += CodedOutputStream.computeInt32Size(5, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            size2 += CodedOutputStream.computeEnumSize(6, this.priority.getNumber());
        }
        if ((this.bitField0 & 64) == 64) {
            size2 += CodedOutputStream.computeMessageSize(7, this.address);
        }
        if ((this.bitField0 & 128) == 128) {
            size2 += CodedOutputStream.computeEnumSize(8, this.scope.getNumber());
        }
        if ((this.bitField0 & 256) == 256) {
            size2 += CodedOutputStream.computeInt32Size(9, this.rank);
        }
        if ((this.bitField0 & 512) == 512) {
            size2 += CodedOutputStream.computeBytesSize(10, getReferenceBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            size2 += CodedOutputStream.computeBytesSize(11, getExtraBytes());
        }
        int e2 = size2 + getUnknownFields().getSerializedSize();
        // The memo is never recomputed after this, so field values must not change once the size
        // is cached.
        this.memoizedSerializedSize = e2;
        return e2;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        // The builder uses the same table, so reflection over the message and over its builder
        // sees the same field layout.
        return Descriptors.recordAccessorTable;
    }

    public final boolean hasCategory() {
        return (this.bitField0 & 1) == 1;
    }

    public final Category getCategory() {
        return this.category;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.label = s;
            }
            return s;
        }
    }

    public final boolean hasIndex() {
        return (this.bitField0 & 4) == 4;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 8) == 8;
    }

    public final String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.description = s;
            }
            return s;
        }
    }

    public static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new RecordBuilder();
    }

    /**
     * The new builder starts from defaults and merges this message, so only set fields and unknown
     * fields carry over.
     */
    @Override
    public final Message.Builder toBuilder() {
        return new RecordBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 16) == 16;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean hasPriority() {
        return (this.bitField0 & 32) == 32;
    }

    public final Gender getPriority() {
        return this.priority;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 64) == 64;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final boolean hasScope() {
        return (this.bitField0 & 128) == 128;
    }

    // GeneratedMessage keeps alwaysUseFieldBuilders and BuilderParent protected; RecordBuilder, a
    // top-level class here, reaches them through this method and this interface.
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    interface Parent extends BuilderParent {
    }
}
