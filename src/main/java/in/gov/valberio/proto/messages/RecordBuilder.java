package in.gov.valberio.proto.messages;

import com.b.a.cd;
import com.b.a.cx;
import com.b.a.dc;
import com.b.a.de;
import com.b.a.dj;
import com.b.a.dx;
import com.b.a.dy;
import com.b.a.dz;
import com.b.a.ea;
import com.b.a.ei;
import com.b.a.ex;
import com.b.a.ey;

public final class RecordBuilder extends dc implements DecisionOrBuilder {
    private ei<Address, AddressBuilder, AddressOrBuilder> addressBuilder;
    private int bitField0;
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

    private RecordBuilder(de parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    RecordBuilder(de parent, byte b) {
        this(parent);
    }

    private void maybeForceBuilderInitialization() {
        if (Record.a_4) {
            if (this.addressBuilder == null) {
                this.addressBuilder = new ei<>(this.address, q(), p());
                this.address = null;
            }
            ei<Address, AddressBuilder, AddressOrBuilder> fieldBuilder = this.addressBuilder;
        }
    }

    private RecordBuilder mergeFrom(dx other) {
        if (other instanceof Record) {
            return mergeFrom((Record) other);
        }
        super.a(other);
        return this;
    }

    // Reads tagged fields until the end of input or an unparseable field
    private RecordBuilder mergeFrom(com.b.a.g input, cx extensionRegistry) {
        ey unknownFields = ex.a(e_());
        boolean done = false;
        while (!done) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                case 8: {
                    int rawValue = input.l();
                    Category value = Category.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.a(1, rawValue);
                    } else {
                        this.bitField0 |= 1;
                        this.category = value;
                    }
                    break;
                }
                case 18:
                    this.bitField0 |= 2;
                    this.label = input.j();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.index = input.e();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.description = input.j();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.level = input.e();
                    break;
                case 48: {
                    int rawValue = input.l();
                    Gender value = Gender.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.a(6, rawValue);
                    } else {
                        this.bitField0 |= 32;
                        this.priority = value;
                    }
                    break;
                }
                case 58: {
                    AddressBuilder subBuilder = Address.newBuilder();
                    if (hasAddressField()) {
                        subBuilder.mergeFrom(getAddressValue());
                    }
                    input.a(subBuilder, extensionRegistry);
                    Address value = subBuilder.buildPartial();
                    if (this.addressBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.address = value;
                        r();
                    } else {
                        this.addressBuilder.a(value);
                    }
                    this.bitField0 |= 64;
                    break;
                }
                case 64: {
                    int rawValue = input.l();
                    Decision value = Decision.forNumber(rawValue);
                    if (value == null) {
                        unknownFields.a(8, rawValue);
                    } else {
                        this.bitField0 |= 128;
                        this.scope = value;
                    }
                    break;
                }
                case 72:
                    this.bitField0 |= 256;
                    this.rank = input.e();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.reference = input.j();
                    break;
                case 90:
                    this.bitField0 |= 1024;
                    this.extra = input.j();
                    break;
                default:
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
            }
        }
        c(unknownFields.b());
        r();
        return this;
    }

    private Record build() {
        Record result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    @Override
    public final com.b.a.c a(dx other) {
        return mergeFrom(other);
    }

    @Override
    public final com.b.a.c a(com.b.a.g input, cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    public final RecordBuilder mergeFrom(Record other) {
        if (other == Record.getDefaultInstance()) {
            return this;
        }
        if (other.hasCategory()) {
            Category value = other.getCategory();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1;
            this.category = value;
            r();
        }
        if (other.hasLabel()) {
            String value2 = other.getLabel();
            if (value2 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.label = value2;
            r();
        }
        if (other.hasIndex()) {
            int value3 = other.getIndex();
            this.bitField0 |= 4;
            this.index = value3;
            r();
        }
        if (other.hasDescription()) {
            String value4 = other.getDescription();
            if (value4 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.description = value4;
            r();
        }
        if (other.hasLevel()) {
            int value5 = other.getLevel();
            this.bitField0 |= 16;
            this.level = value5;
            r();
        }
        if (other.hasPriority()) {
            Gender value6 = other.getPriority();
            if (value6 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 32;
            this.priority = value6;
            r();
        }
        if (other.hasAddress()) {
            Address value7 = other.getAddress();
            if (this.addressBuilder == null) {
                if ((this.bitField0 & 64) != 64 || this.address == Address.getDefaultInstance()) {
                    this.address = value7;
                } else {
                    this.address = Address.newBuilder(this.address).mergeFrom(value7).buildPartial();
                }
                r();
            } else {
                this.addressBuilder.b(value7);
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
            r();
        }
        if (other.hasRank()) {
            int value9 = other.getRank();
            this.bitField0 |= 256;
            this.rank = value9;
            r();
        }
        if (other.hasReference()) {
            String value10 = other.getReference();
            if (value10 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 512;
            this.reference = value10;
            r();
        }
        if (other.hasExtra()) {
            String value11 = other.getExtra();
            if (value11 == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1024;
            this.extra = value11;
            r();
        }
        d(other.e_());
        return this;
    }

    @Override
    public final boolean a() {
        return !hasAddressField() || getAddressValue().a();
    }

    @Override
    public final dy c(dx other) {
        return mergeFrom(other);
    }

    @Override
    public final ea c(com.b.a.g input, cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final cd c_() {
        return Record.getDescriptor();
    }

    @Override
    protected final dj d_() {
        return Descriptors.recordAccessorTable;
    }

    @Override
    public final dc g() {
        return new RecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final dx h() {
        return buildPartial();
    }

    @Override
    public final dx i() {
        return build();
    }

    @Override
    public final dz j() {
        return build();
    }

    private boolean hasAddressField() {
        return (this.bitField0 & 64) == 64;
    }

    private Address getAddressValue() {
        if (this.addressBuilder == null) {
            return this.address;
        }
        return this.addressBuilder.b();
    }

    public final Record buildPartial() {
        Record result = new Record(this, (byte) 0);
        int from_bitField0 = this.bitField0;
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
        if (this.addressBuilder == null) {
            result.address = this.address;
        } else {
            result.address = this.addressBuilder.c();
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
        n();
        return result;
    }

    @Override
    public final dx s() {
        return Record.getDefaultInstance();
    }
}
