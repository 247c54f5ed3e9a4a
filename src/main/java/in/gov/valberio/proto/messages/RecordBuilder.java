/*
 * Mutable builder for Record that mirrors its eleven fields, defaults and presence bits. State
 * comes in through mergeFrom on wire input, on another Record or on any Message. buildPartial
 * copies that state into a new Record, and build also rejects an uninitialized nested address. The
 * address value lives either in the address field or, once a SingleFieldBuilder exists, inside
 * addressBuilder, so reads go through getAddressValue and writes check which holder is active.
 * Changes call onChanged so a parent builder learns of them.
 */
package in.gov.valberio.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RecordBuilder extends GeneratedMessage.Builder<RecordBuilder> implements DecisionOrBuilder {
    /**
     * Null unless the runtime forces field builders; once created, it owns the address value and
     * address is set to null.
     */
    private SingleFieldBuilder<Address, AddressBuilder, AddressOrBuilder> addressBuilder;
    private int bitField0;
    /**
     * Initial values match Record's default instance, so a field that is never set builds to the
     * same value the default carries.
     */
    private Category category = Category.E;
    private Object label = "";
    private int index;
    private Object description = "";
    private int level;
    private Gender priority = Gender.F;
    private Address address = Address.getDefaultInstance();
    private Decision scope = Decision.V;
    private int rank;
    private Object reference = "";
    private Object extra = "";

    RecordBuilder() {
        maybeForceBuilderInitialization();
    }

    private RecordBuilder(Record.Parent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument is ignored; it lets Record.newBuilderForType reach the private parent
     * constructor.
     */
    RecordBuilder(Record.Parent parent, byte b) {
        this(parent);
    }

    private void maybeForceBuilderInitialization() {
        if (Record.alwaysUseFieldBuilders()) {
            if (this.addressBuilder == null) {
                // Moves the current address into the field builder, passing getParentForChildren
                // so edits made through it mark this builder dirty.
                this.addressBuilder = new SingleFieldBuilder<>(this.address, getParentForChildren(), isClean());
                this.address = null;
            }
            SingleFieldBuilder<Address, AddressBuilder, AddressOrBuilder> fieldBuilder = this.addressBuilder;
        }
    }

    /**
     * A Record takes the typed merge below; any other message goes through the superclass's
     * generic, descriptor-driven merge.
     */
    public RecordBuilder mergeFrom(Message other) {
        if (other instanceof Record) {
            return mergeFrom((Record) other);
        }
        super.mergeFrom(other);
        return this;
    }

    // Reads tagged fields until the end of input or an unparseable field
    public RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the unknown fields already held, so a second parse adds to them rather than
        // replacing them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        boolean done = false;
        while (!done) {
            // A tag is the field number shifted left by 3, OR'd with the wire type. So 8 is field
            // 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2) and 58 is field 7. Tag 0
            // means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                case 8: {
                    int rawValue = input.readEnum();
                    Category value = Category.forNumber(rawValue);
                    // A number Category does not know is kept as unknown varint field 1, so it
                    // survives re-serialization, and the presence bit and current value stay
                    // untouched. Fields 6 and 8 are handled the same way.
                    if (value == null) {
                        unknownFields.mergeVarintField(1, rawValue);
                    } else {
                        this.bitField0 |= 1;
                        this.category = value;
                    }
                    break;
                }
                case 18:
                    this.bitField0 |= 2;
                    // Raw bytes are stored unchecked; UTF-8 decoding waits for Record's String
                    // getters.
                    this.label = input.readBytes();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.index = input.readInt32();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.description = input.readBytes();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.level = input.readInt32();
                    break;
                case 48: {
                    int rawValue = input.readEnum();
                    Gender value = Gender.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.mergeVarintField(6, rawValue);
                    } else {
                        this.bitField0 |= 32;
                        this.priority = value;
                    }
                    break;
                }
                case 58: {
                    AddressBuilder subBuilder = Address.newBuilder();
                    // An address already present is merged with the new one, so an address field
                    // repeated in the input combines rather than the last occurrence replacing the
                    // earlier ones.
                    if (hasAddressField()) {
                        subBuilder.mergeFrom(getAddressValue());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    // Uses buildPartial rather than build, so an uninitialized nested address is
                    // accepted here and only rejected later by build.
                    Address value = subBuilder.buildPartial();
                    if (this.addressBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.address = value;
                        onChanged();
                    } else {
                        this.addressBuilder.setMessage(value);
                    }
                    this.bitField0 |= 64;
                    break;
                }
                case 64: {
                    int rawValue = input.readEnum();
                    Decision value = Decision.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.mergeVarintField(8, rawValue);
                    } else {
                        this.bitField0 |= 128;
                        this.scope = value;
                    }
                    break;
                }
                case 72:
                    this.bitField0 |= 256;
                    this.rank = input.readInt32();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.reference = input.readBytes();
                    break;
                case 90:
                    this.bitField0 |= 1024;
                    this.extra = input.readBytes();
                    break;
                default:
                    // A false return ends the loop just as tag 0 does; otherwise the field was
                    // recorded in unknownFields.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
            }
        }
        // Collected unknown fields are installed only after the loop. An IOException mid-stream
        // therefore keeps the known fields already read but none of the newly seen unknown ones.
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
    }

    /**
     * Throws UninitializedMessageException when a present address reports itself uninitialized;
     * otherwise the same as buildPartial.
     */
    public Record build() {
        Record result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public final RecordBuilder mergeFrom(Record other) {
        // Identity check only: a different Record with no fields set still runs through every test
        // below, which then change nothing except merging in its unknown fields.
        if (other == Record.getDefaultInstance()) {
            return this;
        }
        // Each field set in other overwrites the value here and sets the matching bit; fields
        // unset in other leave this builder as it was. Only address merges instead of overwriting.
        if (other.hasCategory()) {
            Category value = other.getCategory();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1;
            this.category = value;
            onChanged();
        }
        if (other.hasLabel()) {
            String value2 = other.getLabel();
            if (value2 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.label = value2;
            onChanged();
        }
        if (other.hasIndex()) {
            int value3 = other.getIndex();
            this.bitField0 |= 4;
            this.index = value3;
            onChanged();
        }
        if (other.hasDescription()) {
            String value4 = other.getDescription();
            if (value4 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.description = value4;
            onChanged();
        }
        if (other.hasLevel()) {
            int value5 = other.getLevel();
            this.bitField0 |= 16;
            this.level = value5;
            onChanged();
        }
        if (other.hasPriority()) {
            Gender value6 = other.getPriority();
            if (value6 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 32;
            this.priority = value6;
            onChanged();
        }
        if (other.hasAddress()) {
            Address value7 = other.getAddress();
            if (this.addressBuilder == null) {
                // With no address yet, or only the shared default instance, other's address is
                // taken as is. Otherwise a new Address is built by merging other's address over
                // the current one.
                if ((this.bitField0 & 64) != 64 || this.address == Address.getDefaultInstance()) {
                    this.address = value7;
                } else {
                    this.address = Address.newBuilder(this.address).mergeFrom(value7).buildPartial();
                }
                onChanged();
            } else {
                // With a field builder active, the merge happens inside that builder rather than
                // in the address field.
                this.addressBuilder.mergeFrom(value7);
            }
            this.bitField0 |= 64;
        }
        if (other.hasScope()) {
            Decision value8 = other.getScope();
            if (value8 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 128;
            this.scope = value8;
            onChanged();
        }
        if (other.hasRank()) {
            int value9 = other.getRank();
            this.bitField0 |= 256;
            this.rank = value9;
            onChanged();
        }
        if (other.hasReference()) {
            String value10 = other.getReference();
            if (value10 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 512;
            this.reference = value10;
            onChanged();
        }
        if (other.hasExtra()) {
            String value11 = other.getExtra();
            if (value11 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1024;
            this.extra = value11;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Same rule as Record.isInitialized, read through whichever holder currently has the
        // address.
        return !hasAddressField() || getAddressValue().isInitialized();
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return Record.getDescriptor();
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.recordAccessorTable;
    }

    @Override
    public final RecordBuilder clone() {
        // Snapshots this builder through buildPartial into a new parentless builder, so the clone
        // starts with the current values but its changes notify no one. The buildPartial call also
        // marks this builder as built.
        return new RecordBuilder().mergeFrom(buildPartial());
    }

    private boolean hasAddressField() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Reads from the field builder when one exists, because address is null in that case.
     */
    private Address getAddressValue() {
        if (this.addressBuilder == null) {
            return this.address;
        }
        return this.addressBuilder.getMessage();
    }

    public final Record buildPartial() {
        Record result = new Record(this, (byte) 0);
        int from_bitField0 = this.bitField0;
        // Presence bits are copied one by one, while every value is copied regardless. For
        // example, from_bitField0 5 (category and index set) gives to_bitField0 5, and the unset
        // label still carries whatever value this builder holds.
        int to_bitField0 = ((from_bitField0 & 1) == 1 ? 1 : 0) | 0;
        result.category = this.category;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.label = this.label;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.index = this.index;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.description = this.description;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.level = this.level;
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        result.priority = this.priority;
        if ((from_bitField0 & 64) == 64) {
            to_bitField0 |= 64;
        }
        // When a field builder exists, its build() produces the message; the address field itself
        // is null then.
        if (this.addressBuilder == null) {
            result.address = this.address;
        } else {
            result.address = this.addressBuilder.build();
        }
        if ((from_bitField0 & 128) == 128) {
            to_bitField0 |= 128;
        }
        result.scope = this.scope;
        if ((from_bitField0 & 256) == 256) {
            to_bitField0 |= 256;
        }
        result.rank = this.rank;
        if ((from_bitField0 & 512) == 512) {
            to_bitField0 |= 512;
        }
        result.reference = this.reference;
        if ((from_bitField0 & 1024) == 1024) {
            to_bitField0 |= 1024;
        }
        result.extra = this.extra;
        result.bitField0 = to_bitField0;
        // Marks this builder clean so the next change reports to the parent again.
        onBuilt();
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Record.getDefaultInstance();
    }
}
