package in.gov.valberio.proto.messages;

import com.b.a.cd;
import com.b.a.db;
import com.b.a.de;
import com.b.a.dj;
import com.b.a.dr;
import com.b.a.dx;
import com.b.a.dy;
import com.b.a.ea;

import java.io.IOException;

public final class Record extends db implements DecisionOrBuilder {
    
    int bitField0;
    Category category;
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
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final Record DEFAULT_INSTANCE;

    static {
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

    Record(RecordBuilder builder, byte b) {
        this(builder);
    }

    private Record(RecordBuilder builder) {
        super(builder);
    }

    public static RecordBuilder newBuilder(Record prototype) {
        return new RecordBuilder().mergeFrom(prototype);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final cd getDescriptor() {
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

    public final String getReference() {
        Object ref = this.reference;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.b.a.f bs = (com.b.a.f) ref;
            String s = bs.b();
            if (dr.a(bs)) {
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
            com.b.a.f bs = (com.b.a.f) ref;
            String s = bs.b();
            if (dr.a(bs)) {
                this.extra = s;
            }
            return s;
        }
    }

    @Override
    protected final dy a(de parent) {
        return new RecordBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(com.b.a.h output) throws IOException {
        b();
        if ((this.bitField0 & 1) == 1) {
            output.b(1, this.category.y_());
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getLabelBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.a(3, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(4, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.a(5, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            output.b(6, this.priority.y_());
        }
        if ((this.bitField0 & 64) == 64) {
            output.b(7, this.address);
        }
        if ((this.bitField0 & 128) == 128) {
            output.b(8, this.scope.y_());
        }
        if ((this.bitField0 & 256) == 256) {
            output.a(9, this.rank);
        }
        if ((this.bitField0 & 512) == 512) {
            output.a(10, getReferenceBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.a(11, getExtraBytes());
        }
        e_().a(output);
    }

    private com.b.a.f getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            com.b.a.f b = com.b.a.f.a((String) ref);
            this.label = b;
            return b;
        } else {
            return (com.b.a.f) ref;
        }
    }

    private com.b.a.f getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            com.b.a.f b = com.b.a.f.a((String) ref);
            this.description = b;
            return b;
        } else {
            return (com.b.a.f) ref;
        }
    }

    private com.b.a.f getReferenceBytes() {
        Object ref = this.reference;
        if (ref instanceof String) {
            com.b.a.f b = com.b.a.f.a((String) ref);
            this.reference = b;
            return b;
        } else {
            return (com.b.a.f) ref;
        }
    }

    private com.b.a.f getExtraBytes() {
        Object ref = this.extra;
        if (ref instanceof String) {
            com.b.a.f b = com.b.a.f.a((String) ref);
            this.extra = b;
            return b;
        } else {
            return (com.b.a.f) ref;
        }
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasAddress() || this.address.a()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = (this.bitField0 & 1) == 1 ? 0 + com.b.a.h.d(1, this.category.y_()) : 0;
        if ((this.bitField0 & 2) == 2) {
            size2 += com.b.a.h.b(2, getLabelBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += com.b.a.h.c(3, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += com.b.a.h.b(4, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size2 += com.b.a.h.c(5, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            size2 += com.b.a.h.d(6, this.priority.y_());
        }
        if ((this.bitField0 & 64) == 64) {
            size2 += com.b.a.h.d(7, this.address);
        }
        if ((this.bitField0 & 128) == 128) {
            size2 += com.b.a.h.d(8, this.scope.y_());
        }
        if ((this.bitField0 & 256) == 256) {
            size2 += com.b.a.h.c(9, this.rank);
        }
        if ((this.bitField0 & 512) == 512) {
            size2 += com.b.a.h.b(10, getReferenceBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            size2 += com.b.a.h.b(11, getExtraBytes());
        }
        int e2 = size2 + e_().b();
        this.memoizedSerializedSize = e2;
        return e2;
    }

    @Override
    protected final dj b_() {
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
            com.b.a.f bs = (com.b.a.f) ref;
            String s = bs.b();
            if (dr.a(bs)) {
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
            com.b.a.f bs = (com.b.a.f) ref;
            String s = bs.b();
            if (dr.a(bs)) {
                this.description = s;
            }
            return s;
        }
    }

    public static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    @Override
    public final dy q() {
        return new RecordBuilder();
    }

    @Override
    public final ea r() {
        return new RecordBuilder().mergeFrom(this);
    }

    @Override
    public final dx s() {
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
}
